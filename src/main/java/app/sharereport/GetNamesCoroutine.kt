/*
 * Second step of the share report chain: fetches company names, then starts the price step with
 * both the portfolio list and the names. When the names request fails, the portfolio list is
 * published as-is with a successful status, so the report still shows, without names or prices.
 */
package app.sharereport

import androidx.lifecycle.viewModelScope
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import app.core.main.Cache
import kotlinx.coroutines.launch

/**
 * portfoArrayList comes from the portfolio step; the price step later writes names, prices and
 * percents into these same items.
 */
class GetNamesCoroutine(
    private val viewModel: ShareAssetReportViewModel,
    private val portfoArrayList: List<PortfoServiceModel.Data>
) {

    /**
     * get names
     * save to cache
     */
    suspend operator fun invoke() {
        val safeApiCall = viewModel.jsonRepository.getCompanyNames()

        when (val result = safeApiCall.first) {
            is ResultWrapper.Success -> {
                val companyNamesArrayList = result.value.data

                // The price step runs in its own coroutine, so this invoke does not wait for it,
                // and the cache save below can happen before prices arrive.
                viewModel.viewModelScope.launch {
                    GetPricesCoroutine(
                        viewModel,
                        portfoArrayList,
                        companyNamesArrayList
                    ).invoke()
                }
                // The second element of the pair decides whether the names body goes to Cache.save.
                if (safeApiCall.second)
                    Cache.save(
                        viewModel.jsonRepository.companiesUrl,
                        result.value
                    )
            }
            is ResultWrapper.NetworkError -> {
                // Neither error branch reports an error status; the list without names is shown
                // instead.
                viewModel.response.value =
                    ResponseInternalModel(
                        status = Status.SUCCESSFUL,
                        data = portfoArrayList
                    )

            }
            is ResultWrapper.GenericError -> {
                viewModel.response.value =
                    ResponseInternalModel(
                        status = Status.SUCCESSFUL,
                        data = portfoArrayList
                    )
            }
        }
    }

}
