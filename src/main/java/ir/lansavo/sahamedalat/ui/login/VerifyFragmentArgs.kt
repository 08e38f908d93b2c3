/*
 * Holds the code passed to the verify screen and converts it to and from a Bundle under the key
 * code_melli.
 */
package ir.lansavo.sahamedalat.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VerifyFragmentArgs(
  val codeMelli: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code_melli", this.codeMelli)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = VerifyFragmentArgs::class.java.classLoader
      // A missing key and a stored null both throw IllegalArgumentException, so the returned args
      // never hold null.
      val __codeMelli : String?
      if (bundle.containsKey("code_melli")) {
        __codeMelli = bundle.getString("code_melli")
        if (__codeMelli == null) {
          throw IllegalArgumentException("Argument \"code_melli\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code_melli\" is missing and does not have an android:defaultValue")
      }
      return VerifyFragmentArgs(__codeMelli)
    }
  }
}
