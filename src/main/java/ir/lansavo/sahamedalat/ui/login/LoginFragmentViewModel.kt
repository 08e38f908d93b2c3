/*
 * Drives the login screen's two requests: loading the rules, and asking for a one-time password
 * for a national code. Each result is exposed as LiveData for the fragment to observe. Each call
 * first sets LOADING, then launches in viewModelScope, so the work ends when the ViewModel is
 * cleared. It then maps the returned ResultWrapper to SUCCESSFUL with a value, or to ERROR with a
 * message.
 */
package ir.lansavo.sahamedalat.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lansavo.sahamedalat.repository.JsonRepository
import ir.lansavo.sahamedalat.repository.MainRepository
import ir.lansavo.sahamedalat.repository.model.GetOtpModel
import ir.lansavo.sahamedalat.repository.model.RulesModel
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import kotlinx.coroutines.launch

class LoginFragmentViewModel(
  private val repository: MainRepository,
  private val jsonRepository: JsonRepository
) : ViewModel() {
  var getOtpResponse = MutableLiveData<ResponseInternalModel<GetOtpModel>>()

  var getRules = MutableLiveData<ResponseInternalModel<RulesModel>>()


  //Get Rules
  fun getRules() {
    // LOADING is set synchronously before the launch, so observers see progress before any result
    // arrives.
    getRules.value = ResponseInternalModel(Status.LOADING)

    viewModelScope.launch {

      val result = jsonRepository.getRules()

      // The second element of the repository's pair is a flag. When it is true, the returned rules
      // are stored through setRulesToCache after being published.
      val time = result.second

      when (result.first) {
        is ResultWrapper.Success -> {
          getRules.value =
            ResponseInternalModel(
              Status.SUCCESSFUL,
              (result.first as ResultWrapper.Success<RulesModel>).value
            )
          if (time) {
            jsonRepository.setRulesToCache((result.first as ResultWrapper.Success<RulesModel>).value)
          }
        }
        is ResultWrapper.NetworkError -> {
          getRules.value =
            ResponseInternalModel(
              Status.ERROR,
              message = (result.first as ResultWrapper.NetworkError).error!!.message
            )
        }

        is ResultWrapper.GenericError -> {
          // GenericError has no message extracted here, so the observer receives its toString
          // text.
          getRules.value =
            ResponseInternalModel(
              Status.ERROR,
              message = (result.first as ResultWrapper.GenericError).toString()
            )
        }
      }
    }
  }


  //Get OTP
  fun getOtp(nationalCode: String) {
    getOtpResponse.value = ResponseInternalModel(Status.LOADING)

    viewModelScope.launch {


      val result = repository.getOtp(nationalCode)

      when (result) {
        is ResultWrapper.Success -> {
          getOtpResponse.value =
            ResponseInternalModel(
              Status.SUCCESSFUL,
              result.value
            )
        }
        is ResultWrapper.NetworkError -> {


          try {
            getOtpResponse.value =
              ResponseInternalModel(
                Status.ERROR,
                message = result.error!!.message
              )
          } catch (e:Exception){
            // Any exception thrown while building the network error's message is caught, and its
            // own message is posted, so the screen still receives an ERROR state.
            getOtpResponse.value =
              ResponseInternalModel(
                Status.ERROR,
                message = e.message
              )
          }

        }

        is ResultWrapper.GenericError -> {
          getOtpResponse.value =
            ResponseInternalModel(
              Status.ERROR,
              message = result.toString()
            )
        }

      }

    }
  }
}
