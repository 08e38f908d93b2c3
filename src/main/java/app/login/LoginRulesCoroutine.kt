package app.login

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import k.b.a.b.d.n.q_2

/**
 * Loads the rules and publishes them; must run on the main thread because value is set directly.
 */
suspend fun loginRulesCoroutine(viewModel: LoginFragmentViewModel) {
    val rulesModel = viewModel.jsonRepository.getRules()

    when (val result = rulesModel.first) {
        is ResultWrapper.Success -> {
            viewModel.rulesLiveData.value = ResponseInternalModel(status = Status.SUCCESSFUL, data = result.value)
            // When second is true the successful body is passed to q_2.a with the rules URL, after
            // observers already received it.
            if (rulesModel.second) q_2.a(viewModel.jsonRepository.rulesUrl, (result.value)!!)
        }
        is ResultWrapper.NetworkError -> {
            viewModel.rulesLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error!!.message)
        }
        is ResultWrapper.GenericError -> {
            viewModel.rulesLiveData.value = ResponseInternalModel(status = Status.ERROR, message = result.error)
        }
    }
}
