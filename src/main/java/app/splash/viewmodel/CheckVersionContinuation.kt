/*
 * Turns each of ApiCaller's three outcomes into a ResponseInternalModel on versionResult. A
 * success carries the fetched model as data. Both failure kinds become Status.ERROR with a
 * message.
 */
package app.splash.viewmodel

import app.crypto.ApiCaller
import app.network.CheckVersionCoroutine
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The version check SplashActivity starts in the view model's scope: asks for checkversion.json
 * through an ApiCaller and posts the outcome to versionResult.
 */
class CheckVersionContinuation(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext inside ApiCaller runs the request on Dispatchers.IO and resumes here in the
        // caller's context. An HTTP error whose body does not parse as ErrorResponse gives a null
        // message.
        when (val result = ApiCaller().call(Dispatchers.IO) { CheckVersionCoroutine(viewModel.jsonRepository)() }) {
            is ResultWrapper.Success ->
                viewModel.versionResult.value = ResponseInternalModel(status = Status.SUCCESSFUL, data = result.value)
            is ResultWrapper.NetworkError ->
                viewModel.versionResult.value = ResponseInternalModel(status = Status.ERROR, message = result.error?.message)
            is ResultWrapper.GenericError ->
                viewModel.versionResult.value = ResponseInternalModel(status = Status.ERROR, message = result.error)
        }
    }
}
