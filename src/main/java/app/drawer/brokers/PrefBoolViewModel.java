/*
 * ViewModel exposing one mutable Boolean LiveData, created empty so observers see nothing until a
 * value is set.
 */
package app.drawer.brokers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.SecurePreferences;

public final class PrefBoolViewModel extends ViewModel {
   public MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();

   public PrefBoolViewModel(SecurePreferences pref) {
      super();
   }
}
