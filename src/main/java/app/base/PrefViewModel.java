/*
 * ViewModel that keeps the SecurePreferences passed to its constructor in a final public field.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import app.network.SecurePreferences;

public final class PrefViewModel extends ViewModel {
   public final SecurePreferences pref;

   public PrefViewModel(SecurePreferences pref) {
      super();
      this.pref = pref;
   }
}
