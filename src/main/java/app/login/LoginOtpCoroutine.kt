/*
 * Asks the repository for an OTP for phoneNumber and reports the outcome on the VerifyViewModel's
 * otpLiveData, as a SUCCESSFUL value carrying the response body or an ERROR value carrying a
 * message.
 */
package app.login

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status

suspend fun loginOtpCoroutine(viewModel: VerifyViewModel, phoneNumber: String) {
    when (val result = viewModel.repository.getOtp(phoneNumber)) {
        is ResultWrapper.Success -> {
            viewModel.otpLiveData.value = ResponseInternalModel(status = Status.SUCCESSFUL, data = result.value)
        }
        is ResultWrapper.NetworkError -> {
            // If result.error is null, the !! throws and the catch publishes that exception's
            // message, so the NetworkError still reaches observers as ERROR.
            try {
                viewModel.otpLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error!!.message)
            } catch (exception: Exception) {
                viewModel.otpLiveData.value = ResponseInternalModel(status = Status.ERROR, message = exception.message)
            }
        }
        is ResultWrapper.GenericError -> {
            viewModel.otpLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error)
        }
    }
}
