/*
 * ViewModel for the verification step. It keeps a MainRepository and a JsonRepository and exposes
 * two LiveData holders, one for the OTP request result and one for the rules result.
 * NationalCodeSubmitListener sets otpLiveData to LOADING before launching its request coroutine in
 * this view model's scope. Both holders start with no value.
 */
package app.login;

import ir.lansavo.sahamedalat.repository.model.GetOtpModel;
import ir.lansavo.sahamedalat.repository.model.RulesModel;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.JsonRepository;
import app.network.MainRepository;

public final class VerifyViewModel extends ViewModel {
   public final MainRepository repository;
   public final JsonRepository jsonRepository;
   public MutableLiveData<ResponseInternalModel<GetOtpModel>> otpLiveData;
   public MutableLiveData<ResponseInternalModel<RulesModel>> rulesLiveData;

   public VerifyViewModel(MainRepository repository, JsonRepository jsonRepository) {
      super();
      this.repository = repository;
      this.jsonRepository = jsonRepository;
      this.otpLiveData = new MutableLiveData<>();
      this.rulesLiveData = new MutableLiveData<>();
   }
}
