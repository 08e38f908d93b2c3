/*
 * ViewModel for the authentication step. It keeps the repository it is given and two LiveData
 * holders: one for the OTP request result and one for the authenticate result. Both start with no
 * value, so observers receive nothing until a result is set or posted.
 */
package app.login;

import ir.lansavo.sahamedalat.repository.model.GetOtpModel;
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.MainRepository;

public final class AuthViewModel extends ViewModel {
   public final MainRepository repository;
   public MutableLiveData<ResponseInternalModel<GetOtpModel>> otpLiveData;
   public MutableLiveData<ResponseInternalModel<AuthenticateResponseModel>> authLiveData;

   public AuthViewModel(MainRepository repository) {
      super();
      this.repository = repository;
      this.otpLiveData = new MutableLiveData<>();
      this.authLiveData = new MutableLiveData<>();
   }
}
