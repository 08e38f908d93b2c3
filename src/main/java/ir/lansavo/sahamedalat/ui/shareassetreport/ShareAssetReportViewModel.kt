/*
 * Loads the user's portfolio and enriches each holding with a company name and a price, then
 * publishes the result through portfolioService-style LiveData and the portfolio total through
 * totalValue. The steps run as a chain: getPortfo fetches holdings, passes them to getNames, which
 * passes them with the names list to getPrices, each step in its own coroutine on viewModelScope.
 * Observers see LOADING first and then a single final state, ERROR only when the holdings
 * themselves fail to load. Holdings are changed in place, and each fetched response is written to
 * cache when the second element of its result is true. Sale status is kept separately in
 * preferences as text.
 */
package ir.lansavo.sahamedalat.ui.shareassetreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lansavo.sahamedalat.repository.JsonRepository
import ir.lansavo.sahamedalat.repository.MainRepository
import ir.lansavo.sahamedalat.repository.PreferencesProvider
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import ir.lansavo.sahamedalat.repository.model.userData.portfo.CompanyNames
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import kotlinx.coroutines.launch

class ShareAssetReportViewModel(
    private val repository: MainRepository, private val repoJson: JsonRepository, private val pref: PreferencesProvider
) : ViewModel() {

    var portfoService: MutableLiveData<ResponseInternalModel<List<PortfoServiceModel.Data>>> =
        MutableLiveData()
    var totalValue: MutableLiveData<String> = MutableLiveData<String>()

    fun getPortfo() {
        // Set before the coroutine starts so observers see LOADING at once, before any network
        // work begins.
        portfoService.value = ResponseInternalModel(Status.LOADING)
        viewModelScope.launch {
            val result = repository.getPortfo()

            when (val response = result.first) {
                is ResultWrapper.Success -> {
                    //get names
                    getNames(response.value.data)

                    if (result.second) //store in cache
                        repository.setPortfoToCache(response.value)
                }
                is ResultWrapper.NetworkError -> {
                    // A network error carries its own message, while a generic error is reported
                    // through its string form.
                    portfoService.value =
                        ResponseInternalModel(Status.ERROR, message = response.error!!.message)
                }
                is ResultWrapper.GenericError -> {
                    portfoService.value =
                        ResponseInternalModel(Status.ERROR, message = response.toString())
                }
            }
        }
    }

    private fun getNames(data: List<PortfoServiceModel.Data>) {
        viewModelScope.launch {
            val result = repoJson.getCompanyNames()
            when (val response = result.first) {
                is ResultWrapper.Success -> {
                    getPrices(data, response.value.data)
                    if (result.second) //store in cache
                        repoJson.setCompanyNamesToCache(response.value)
                }
                is ResultWrapper.NetworkError -> {
                    // When names cannot be loaded, the raw holdings are still published as
                    // successful, without names or prices, and totalValue stays unset.
                    portfoService.value = ResponseInternalModel(Status.SUCCESSFUL, data)
                }
                is ResultWrapper.GenericError -> {
                    portfoService.value = ResponseInternalModel(Status.SUCCESSFUL, data)
                }
            }
        }
    }

    private fun getPrices(
        _data: List<PortfoServiceModel.Data>,
        companyNames: List<CompanyNames.CompanyName>
    ) {
        viewModelScope.launch {
            val result = repoJson.getPrices()
            when (val response = result.first) {
                is ResultWrapper.Success -> {

                    // Every holding is checked against every name and price pair, so the work
                    // grows as holdings times names times prices. The name check sits inside the
                    // price loop, so names are only applied when the price list is not empty, and
                    // for duplicate codes the last match wins.
                    for (data in _data) {
                        //get company names
                        for (companyName in companyNames) {
                            for (price in response.value.data) {
                                // Codes are matched as text, so the numeric code on the names and
                                // prices side is turned into a string before comparing.
                                if (data.CODE_CO == companyName.CODE_CO.toString()) {
                                    data.COMPANY_NAME = companyName.COMPANY_NAME
                                }
                                if (data.CODE_CO == price.CODE_CO.toString()) {
                                    data.PRICE = price.PRICE.toString()
                                }
                            }
                        }

                    }

                    var total = 0L
                    (0 until _data.size).forEach {
                        // Sums price times count over all holdings, for example holdings of
                        // 1200×50 and 300×100 give a total of 90000.
                        total += _data[it].PRICE!!.toLong() * _data[it].COUNT!!.toLong()
                    }

                    // totalValue is only set on this path, after prices have been applied.
                    totalValue.value = total.toString()

                    //calculate percentage
                    for (data in _data) {
                        // A whole percentage of total, truncated; 0 when total is 0.
                        data.percent = (if (total == 0L) 0L else (data.PRICE!!.toLong() * data.COUNT!!.toLong()) * 100 / total).toString()
                    }

                    // Published only after names, prices, total and percentages are in place, so
                    // observers see a complete list.
                    portfoService.value = ResponseInternalModel(Status.SUCCESSFUL, _data)

                    if (result.second) //store in cache
                        repoJson.setPricesToCache(response.value)
                }
                is ResultWrapper.NetworkError -> {
                    // Without prices, names are still applied and the list is reported successful,
                    // but PRICE and percent keep whatever they held before.
                    for (data in _data) {
                        //get company names
                        for (companyName in companyNames) {
                            if (data.CODE_CO == companyName.CODE_CO.toString()) {
                                data.COMPANY_NAME = companyName.COMPANY_NAME
                            }
                        }

                    }
                    portfoService.value = ResponseInternalModel(status = Status.SUCCESSFUL, _data)

                }
                is ResultWrapper.GenericError -> {
                    for (data in _data) {
                        //get company names
                        for (companyName in companyNames) {
                            if (data.CODE_CO == companyName.CODE_CO.toString()) {
                                data.COMPANY_NAME = companyName.COMPANY_NAME
                            }
                        }

                    }
                    portfoService.value = ResponseInternalModel(Status.SUCCESSFUL, _data)
                }
            }
        }
    }

    fun setSaleStatus(saleStatus: Int?) {
        // The status is stored as its text form, and checkSaleStatus parses it back as an Int.
        pref.hasRequest = saleStatus.toString()
    }

    fun checkSaleStatus(): Int {
        return pref.hasRequest.toInt()
    }

    fun getTotal(): String {
        // Holds a value only after getPrices has succeeded; calling this before then throws.
        return totalValue.value!!
    }

}
