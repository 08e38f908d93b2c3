/*
 * View model for the share report. It holds two repositories, preferences and two LiveData slots:
 * response for the portfolio list and totalResult for the portfolio value as text. getPortfo
 * launches GetPortfoCoroutine in the view model's scope and hands it this instance, so that
 * coroutine can reach the repositories and fill both slots. totalResult starts at "0", so a reader
 * that parses it as a long gets a valid number before any result arrives.
 */
package app.sharereport;

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.network.JsonRepository;
import app.network.MainRepository;
import app.network.SecurePreferences;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShareAssetReportViewModel extends ViewModel {
   public final MainRepository repository;
   public final JsonRepository jsonRepository;
   public final SecurePreferences pref;
   public MutableLiveData<ResponseInternalModel<List<PortfoServiceModel.Data>>> response;
   public MutableLiveData<String> totalResult;

   public ShareAssetReportViewModel(MainRepository repository, JsonRepository jsonRepository, SecurePreferences pref) {
      super();
      // Each dependency is checked in turn; a missing one throws NullPointerException before any
      // field is set.
      if (repository == null) {
         Intrinsics.throwJavaNpe("repository");
         throw null;
      }
      if (jsonRepository == null) {
         Intrinsics.throwJavaNpe("repoJson");
         throw null;
      }
      if (pref == null) {
         Intrinsics.throwJavaNpe("pref");
         throw null;
      }
      this.repository = repository;
      this.jsonRepository = jsonRepository;
      this.pref = pref;
      // response starts empty until the portfolio list is posted.
      this.response = new MutableLiveData<>();
      this.totalResult = new MutableLiveData<>();
      // setValue runs synchronously and is allowed only on the main thread, so this constructor
      // must run there.
      this.totalResult.setValue("0");
   }

   /**
    * Starts GetPortfoCoroutine in this view model's scope.
    */
   public final void getPortfo() {
      // Returns at once; the coroutine is cancelled if the view model is cleared first.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> new GetPortfoCoroutine(this).invoke(continuation));
   }
}
