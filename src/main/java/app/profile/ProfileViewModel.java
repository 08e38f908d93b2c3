/*
 * View model that holds a repository and a LiveData slot for the profile response. getProfile
 * launches GetProfileCoroutine in the view model's own scope, so the coroutine is cancelled when
 * the view model is cleared. The coroutine is handed this view model, which gives it access to
 * repository and response.
 */
package app.profile;

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.repository.model.userData.ProfileModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.network.MainRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileViewModel extends ViewModel {
   public final MainRepository repository;
   public MutableLiveData<ResponseInternalModel<ProfileModel.Profile>> response;

   public ProfileViewModel(MainRepository repository) {
      super();
      if (repository == null) {
         Intrinsics.throwJavaNpe("repository");
         throw null;
      }
      this.repository = repository;
      // Starts with no value, so observers get nothing until a result is posted.
      this.response = new MutableLiveData<>();
   }

   /**
    * Starts GetProfileCoroutine in this view model's scope.
    */
   public final void getProfile() {
      // DEFAULT start schedules the coroutine at once; the call returns without waiting for it to
      // finish.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new GetProfileCoroutine(this).invoke(continuation));
   }
}
