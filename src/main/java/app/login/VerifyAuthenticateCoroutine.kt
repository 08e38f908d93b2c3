/*
 * Completes OTP login by sending the code through the repository's callApi. On success, the
 * returned tokens and sale status are stored in preferences before authLiveData is told. Failures
 * are reported on authLiveData as ERROR with a message, and no preferences are written.
 */
package app.login

import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateRequestModel
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import app.network.AuthenticateCoroutine

/**
 * Sends otpCode; the national code goes along as a header (AuthenticateCoroutine).
 */
suspend fun verifyAuthenticateCoroutine(viewModel: AuthViewModel, phoneNumber: String, otpCode: String) {
    when (val result = viewModel.repository.callApi(AuthenticateCoroutine(viewModel.repository, AuthenticateRequestModel(otpCode)))) {
        is ResultWrapper.Success -> {
            result as ResultWrapper.Success<AuthenticateResponseModel>
            result.value.data!!.apply {
                val jwtToken = jwtToken
                val refreshToken = jwtRefreshToken
                val hasRequest = currentState!!.saleStatus.toString()
                // Each write gets its own editor, and apply() updates the in-memory preferences at
                // once while writing to disk later. A null jwtToken throws here before anything is
                // saved, while a null refreshToken throws after the token is already stored.
                viewModel.repository.preferences.getPreferences().edit().putString(viewModel.repository.preferences.tokenKey, jwtToken!!).apply()
                viewModel.repository.preferences.getPreferences().edit().putString(viewModel.repository.preferences.refreshTokenKey, refreshToken!!).apply()
                // saleStatus is kept in its string form, in the same preference that
                // BottomSheetViewModel resets to "0" on a sell conflict.
                viewModel.repository.preferences.setHasRequest(hasRequest)
            }
            // Published only after the writes above, so observers that react to SUCCESSFUL can
            // read the new tokens.
            viewModel.authLiveData.value = ResponseInternalModel(status = Status.SUCCESSFUL, data = result.value)
        }
        is ResultWrapper.NetworkError -> {
            viewModel.authLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error!!.message)
        }
        is ResultWrapper.GenericError -> {
            viewModel.authLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error)
        }
    }
}
