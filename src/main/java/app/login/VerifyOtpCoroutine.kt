/*
 * Requests an OTP for phoneNumber on behalf of AuthViewModel and puts the body or the error
 * message on its otpLiveData. A NetworkError with no error object makes the !! throw instead of
 * publishing.
 */
package app.login

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status

suspend fun verifyOtpCoroutine(viewModel: AuthViewModel, phoneNumber: String) {
    when (val result = viewModel.repository.getOtp(phoneNumber)) {
        is ResultWrapper.Success -> {
            viewModel.otpLiveData.value = ResponseInternalModel(status = Status.SUCCESSFUL, data = result.value)
        }
        is ResultWrapper.NetworkError -> {
            viewModel.otpLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error!!.message)
        }
        is ResultWrapper.GenericError -> {
            viewModel.otpLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error)
        }
    }
}
