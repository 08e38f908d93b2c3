/*
 * First step of the share report chain: loads the portfolio, hands it to the names step in a new
 * coroutine, and caches the raw response when the flag allows. Only this step's failures surface
 * as an error status.
 */
package app.sharereport

import androidx.lifecycle.viewModelScope
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import app.core.main.Cache
import kotlinx.coroutines.launch

class GetPortfoCoroutine(private val viewModel: ShareAssetReportViewModel) {

    /**
     * get main data
     * save to cache
     * load company names
     */
    suspend operator fun invoke() {
        val safeApiCall = viewModel.repository.getPortfo()


        when (val result = safeApiCall.first) {
            is ResultWrapper.Success -> {
                val portfoArrayList = result.value.data

                // The names step is launched, not awaited, so the portfolio save below does not
                // depend on names or prices succeeding.
                viewModel.viewModelScope.launch {
                    GetNamesCoroutine(
                        viewModel,
                        portfoArrayList
                    ).invoke()
                }

                if (safeApiCall.second)
                    Cache.save(
                        viewModel.repository.portfoKey,
                        result.value
                    )
            }
            is ResultWrapper.NetworkError -> {
                // Network errors pass the message of their nullable error object, while generic
                // errors below pass their error value directly as the message.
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
