package app.network

import ir.lansavo.sahamedalat.repository.model.BrokersModel
import ir.lansavo.sahamedalat.repository.model.CheckVersionModel
import ir.lansavo.sahamedalat.repository.model.RulesModel
import ir.lansavo.sahamedalat.repository.model.userData.portfo.CompanyNames
import ir.lansavo.sahamedalat.repository.model.userData.portfo.Prices
import retrofit2.http.GET

/**
 * static config  API
 */
interface StaticDataApi {

    /**
     * These paths are relative, so they resolve under the static client's base URL, not the one
     * the TradeApi paths use.
     */
    @GET("checkversion.json")
    suspend fun getCheckVersion(): CheckVersionModel

    /**
     * Each call returns the parsed body; an HTTP error status throws HttpException, which
     * ApiCaller turns into a NetworkError.
     */
    @GET("companies.json")
    suspend fun getCompanies(): CompanyNames

    @GET("rules.json")
    suspend fun getRules(): RulesModel

    @GET("brokers.json")
    suspend fun getBrokers(): BrokersModel

    @GET("prices.json")
    suspend fun getPrices(): Prices
}
