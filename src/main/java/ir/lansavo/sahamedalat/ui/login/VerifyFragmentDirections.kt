/*
 * Exposes the verify screen's two argument-free navigation actions, back to login and on to the
 * drawer activity, as ActionOnlyNavDirections keyed by resource IDs.
 */
package ir.lansavo.sahamedalat.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.lansavo.sahamedalat.R

class VerifyFragmentDirections private constructor() {
  companion object {
    fun actionVerifyFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyFragment_to_loginFragment)

    fun actionVerifyFragmentToDrawerActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyFragment_to_drawerActivity)
  }
}
