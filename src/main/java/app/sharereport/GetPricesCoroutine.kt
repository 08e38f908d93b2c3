/*
 * Last step of the share report chain: fetches prices, writes each portfolio item's company name
 * and price into the item, then computes the total value and each item's share of it before
 * publishing the list. Matching is by CODE_CO, with the names and prices side converted by
 * toString. When prices fail, only names are filled and the list is still published as successful.
 */
package app.sharereport

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import ir.lansavo.sahamedalat.repository.model.userData.portfo.CompanyNames
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import app.core.main.Cache

class GetPricesCoroutine(
    private val viewModel: ShareAssetReportViewModel,
    private val portfoArrayList: List<PortfoServiceModel.Data>,
    private val companyNamesArrayList: List<CompanyNames.CompanyName>
) {

    /**
     * get prices
     * fill names, prices, total and percents
     * save to cache
     */
    suspend operator fun invoke() {
        val safeApiCall = viewModel.jsonRepository.getPrices()

        when (val result = safeApiCall.first) {
            is ResultWrapper.Success -> {
                // Every item is checked against every name and every price, so the cost is items ×
                // names × prices and a later match overwrites an earlier one. If the prices list
                // is empty the inner body never runs, so names are not filled either.
                for (item in portfoArrayList)
                    for (item2 in companyNamesArrayList)
                        for (item3 in result.value.data) {
                            if (item.CODE_CO == item2.CODE_CO.toString())
                                item.COMPANY_NAME = item2.COMPANY_NAME
                            if (item.CODE_CO == item3.CODE_CO.toString())
                                item.PRICE = item3.PRICE.toString()
                        }

                // Total value is the sum of price × count as Long; for example prices 1000 and 500
                // with counts 5 and 30 give 5000 + 15000 = 20000.
                var total = 0L
                for (i in portfoArrayList.indices)
                    total += portfoArrayList[i].PRICE!!.toLong() * portfoArrayList[i].COUNT!!.toLong()
                viewModel.totalResult.value = total.toString()

                // This runs after total is complete, because each percent divides by it; a zero
                // total gives 0.
                for (i in portfoArrayList) {
                    // Multiplying by 100 before dividing keeps integer precision: with the total
                    // above, 5000 * 100 / 20000 = 25 and 15000 gives 75, truncated toward zero.
                    val percent =
                        (if (total == 0L) 0L else (i.PRICE!!.toLong() * i.COUNT!!.toLong()) * 100 / total).toString()
                    i.percent = percent
                }

                // The list is published before the flag check, so the view updates whether or not
                // the prices body goes to Cache.save.
                viewModel.response.value =
                    ResponseInternalModel(
                        status = Status.SUCCESSFUL,
                        data = portfoArrayList
                    )
                if (safeApiCall.second)
                    Cache.save(
                        viewModel.jsonRepository.pricesUrl,
                        result.value
                    )
            }
            is ResultWrapper.NetworkError -> {
                // Without prices only names are filled; PRICE, percent and totalResult are left
                // unchanged.
                for (item in portfoArrayList)
                    for (item2 in companyNamesArrayList)
                        if (item.CODE_CO == item2.CODE_CO.toString()) item.COMPANY_NAME = item2.COMPANY_NAME
                viewModel.response.value =
                    ResponseInternalModel(status = Status.SUCCESSFUL, data = portfoArrayList)
            }
            is ResultWrapper.GenericError -> {
                for (item in portfoArrayList)
                    for (item2 in companyNamesArrayList)
                        if (item.CODE_CO == item2.CODE_CO.toString()) item.COMPANY_NAME = item2.COMPANY_NAME
                viewModel.response.value =
                    ResponseInternalModel(status = Status.SUCCESSFUL, data = portfoArrayList)
            }
        }
    }

}
