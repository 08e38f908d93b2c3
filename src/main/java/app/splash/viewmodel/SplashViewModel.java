/*
 * View model for the splash screen that holds preferences, a JSON repository and an empty LiveData
 * slot for the version-check result. No method here starts work or fills versionResult; it only
 * carries these references for code that uses the view model.
 */
package app.splash.viewmodel;

import ir.lansavo.sahamedalat.repository.model.CheckVersionModel;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.JsonRepository;
import app.network.SecurePreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends ViewModel {
   public final SecurePreferences pref;
   public final JsonRepository jsonRepository;
   public MutableLiveData<ResponseInternalModel<CheckVersionModel>> versionResult;

   public SplashViewModel(SecurePreferences pref, JsonRepository jsonRepository) {
      super();
      if (pref == null) {
         Intrinsics.throwJavaNpe("pref");
         throw null;
      }
      if (jsonRepository == null) {
         Intrinsics.throwJavaNpe("jsonRepository");
         throw null;
      }
      this.pref = pref;
      this.jsonRepository = jsonRepository;
      // Starts with no value, so observers are not called until a result is set or posted.
      this.versionResult = new MutableLiveData<>();
   }
}
