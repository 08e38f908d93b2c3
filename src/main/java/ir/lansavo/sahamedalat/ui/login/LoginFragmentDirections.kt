/*
 * Builds the navigation action from the login screen to the verify screen. A private data class
 * puts the code into a Bundle, and only the companion factory exposes it.
 */
package ir.lansavo.sahamedalat.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.lansavo.sahamedalat.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToVerifyFragment(
    val codeMelli: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_verifyFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This key must match the one VerifyFragmentArgs.fromBundle reads, or that read throws.
        result.putString("code_melli", this.codeMelli)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToVerifyFragment(codeMelli: String): NavDirections =
        ActionLoginFragmentToVerifyFragment(codeMelli)
  }
}
