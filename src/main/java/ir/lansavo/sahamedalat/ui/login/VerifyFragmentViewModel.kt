/*
 * Backs a two-step sign-in: getOtp sends a national code to the repository, and getAuthenticate
 * then sends the received code plus a data code and stores the returned tokens. Each method first
 * posts LOADING to its own LiveData. It then launches a coroutine in viewModelScope, so the
 * request is cancelled when the ViewModel is cleared. Finally it maps the repository's
 * ResultWrapper outcome into a SUCCESSFUL or ERROR state on that same LiveData.
 */
package ir.lansavo.sahamedalat.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lansavo.sahamedalat.repository.MainRepository
import ir.lansavo.sahamedalat.repository.model.GetOtpModel
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import kotlinx.coroutines.launch

class VerifyFragmentViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Setting .value directly inside the coroutine works because viewModelScope runs on the main
     * dispatcher.
     */
    var getOtpResponse = MutableLiveData<ResponseInternalModel<GetOtpModel>>()
    fun getOtp(nationalCode: String) {
        // LOADING is posted synchronously before launching, so observers can show progress at
        // once.
        getOtpResponse.value = ResponseInternalModel(Status.LOADING)
        viewModelScope.launch {
            val response = repository.getOtp(nationalCode)
            when (response) {
                is ResultWrapper.Success -> {

                    getOtpResponse.value = ResponseInternalModel(
                        Status.SUCCESSFUL,
                        response.value
                    )

                }

                is ResultWrapper.NetworkError -> {
                    // The network failure's error message becomes the text shown with the ERROR
                    // state.
                    getOtpResponse.value =
                        ResponseInternalModel(Status.ERROR, message = response.error!!.message)
                }
                is ResultWrapper.GenericError -> {
                    // The message here is the wrapper's toString() output, so its wording depends
                    // on how GenericError renders itself.
                    getOtpResponse.value =
                        ResponseInternalModel(Status.ERROR, message = response.toString())
                }


            }
        }
    }

    var getAuthResponse = MutableLiveData<ResponseInternalModel<AuthenticateResponseModel>>()
    fun getAuthenticate(otp: String, dataCode: String) {
        getAuthResponse.value = ResponseInternalModel(Status.LOADING)
        viewModelScope.launch {
            val response = repository.getAuthenticate(otp, dataCode)
            when (response) {
                is ResultWrapper.Success -> {
                    // setTokens is called before SUCCESSFUL is posted, so an observer reacting to
                    // success runs after the JWT, the refresh token and the sale status have been
                    // handed to the repository. The sale status is passed as a string.
                    repository.setTokens(
                        response.value.data!!.jwtToken,
                        response.value.data.jwtRefreshToken,
                        response.value.data.currentState!!.saleStatus.toString()
                    )

                    getAuthResponse.value = ResponseInternalModel(
                        Status.SUCCESSFUL,
                        response.value
                    )

                }

                is ResultWrapper.NetworkError -> {
                    // Uses the same error mapping as getOtp.
                    getAuthResponse.value =
                        ResponseInternalModel(
                            Status.ERROR,
                            message = response.error!!.message
                        )
                }
                is ResultWrapper.GenericError -> {
                    getAuthResponse.value = ResponseInternalModel(
                        Status.ERROR,
                        message = response.toString()
                    )
                }


            }
        }
    }
}
