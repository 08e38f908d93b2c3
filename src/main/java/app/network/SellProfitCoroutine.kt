/*
 * Sends a sell request through the repository's TradeApi; MainRepository.callApi runs it through
 * ApiCaller.
 */
package app.network

import ir.lansavo.sahamedalat.repository.model.sell.SellRequestModel

class SellProfitCoroutine(private val repository: MainRepository, private val request : SellRequestModel) {
    suspend operator fun invoke() = repository.api.sell(request)
}
