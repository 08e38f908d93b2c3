package app.profile

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import app.core.main.Cache

class GetProfileCoroutine(private val viewModel: ProfileViewModel) {

    /**
     * get main data
     * save to cache
     * set data to view
     */
    suspend operator fun invoke() {
        // The repository returns a pair: the result first, and a flag second that decides whether
        // the response body is passed to Cache.save.
        val safeApiCall = viewModel.repository.getProfile()

        when (val result = safeApiCall.first) {
            is ResultWrapper.Success -> {
                val data = result.value.data
                viewModel.response.value =
                    ResponseInternalModel(status = Status.SUCCESSFUL, data = data)
                // The response is published before this check, so the view gets the data whether
                // or not the flag is set.
                if (safeApiCall.second)
                    Cache.save(
                        viewModel.repository.profileKey,
                        result.value
                    )
            }
            is ResultWrapper.NetworkError -> {
                viewModel.response.value =
                    ResponseInternalModel(status = Status.ERROR, message = result.error!!.message)
            }

            is ResultWrapper.GenericError -> {
                viewModel.response.value =
                    ResponseInternalModel(status = Status.ERROR, message = result.error)
            }
        }
    }

}
