/*
 * Loads the login rules through the JSON repository and publishes them on rulesLiveData, as
 * SUCCESSFUL with the body or ERROR with a message.
 */
package app.login

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import app.core.main.Cache

suspend fun loginRulesCoroutine(viewModel: VerifyViewModel) {
    // getRules returns a pair: first is the call result, and second tells whether a successful
    // body should be cached.
    val rulesModel = viewModel.jsonRepository.getRules()

    when (val result = rulesModel.first) {
        is ResultWrapper.Success -> {
            // Setting value directly means this coroutine must run on the main thread, since
            // LiveData rejects value writes from other threads.
            viewModel.rulesLiveData.value = ResponseInternalModel(status = Status.SUCCESSFUL, data = result.value)
            // When second is true the successful body is passed to Cache.save with the rules URL, after
            // observers already received it.
            if (rulesModel.second) Cache.save(viewModel.jsonRepository.rulesUrl, (result.value)!!)
        }
        is ResultWrapper.NetworkError -> {
            viewModel.rulesLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error!!.message)
        }
        is ResultWrapper.GenericError -> {
            viewModel.rulesLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error)
        }
    }
}
