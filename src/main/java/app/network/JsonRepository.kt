/*
 * Serves four static JSON datasets: brokers, companies, prices and rules. Each getter checks Cache
 * with its dataset's link. If the entry is expired, it fetches through ApiCaller on the injected
 * dispatcher; otherwise it rebuilds the model from the cached JSON with Gson. Every getter returns
 * the result paired with a flag that is true only when the API was called. The four links are
 * built once, at construction, and reused as the cache keys.
 */
package app.network

import app.core.main.Cache
import app.crypto.ApiCaller
import com.google.gson.Gson
import ir.lansavo.sahamedalat.repository.model.BrokersModel
import ir.lansavo.sahamedalat.repository.model.RulesModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper.Success
import ir.lansavo.sahamedalat.repository.model.userData.portfo.CompanyNames
import ir.lansavo.sahamedalat.repository.model.userData.portfo.Prices
import kotlinx.coroutines.CoroutineDispatcher

class JsonRepository constructor(
    val api: StaticDataApi,
    private val dispatcher: CoroutineDispatcher,
    private val apiCaller: ApiCaller
) {
    /**
     * Each link is computed once per repository instance, so isExpired and getCachedJson see the
     * same key for a dataset on every call.
     */
    val rulesUrl = Cache.create_uniqe_link("https://static.securities.example/commonse/rules.json", "")
    val pricesUrl = Cache.create_uniqe_link("https://static.securities.example/commonse/prices.json", "")
    val companiesUrl = Cache.create_uniqe_link("https://static.securities.example/commonse/companies.json", "")
    val brokersUrl = Cache.create_uniqe_link("https://static.securities.example/commonse/brokers.json", "")


    suspend fun getBrokers(): Pair<ResultWrapper<BrokersModel>, Boolean> {
        return if (Cache.isExpired(brokersUrl))
            // The true flag marks a result that came from the API call, with its success or
            // failure decided inside ApiCaller.
            apiCaller.call(dispatcher) { api.getBrokers() } to true
        else {
            val gson = Gson()
            // The cached value is turned into a JSON tree and then mapped onto the model class, so
            // it works whatever shape Cache stores the JSON in.
            val jsonElement = gson.toJsonTree(Cache.getCachedJson(brokersUrl))
            // A cached read is wrapped as Success and flagged false to tell it apart from a
            // network result.
            Pair(Success(gson.fromJson(jsonElement, BrokersModel::class.java)), false)
        }
    }

    suspend fun getCompanyNames(): Pair<ResultWrapper<CompanyNames>, Boolean> {
        return if (Cache.isExpired(companiesUrl))
            apiCaller.call(dispatcher) { api.getCompanies() } to true
        else {
            val gson = Gson()
            val jsonElement = gson.toJsonTree(Cache.getCachedJson(companiesUrl))
            Pair(Success(gson.fromJson(jsonElement, CompanyNames::class.java)), false)
        }
    }

    suspend fun getPrices(): Pair<ResultWrapper<Prices>, Boolean> {
        return if (Cache.isExpired(pricesUrl))
            apiCaller.call(dispatcher) { api.getPrices() } to true
        else {
            val gson = Gson()
            val jsonElement = gson.toJsonTree(Cache.getCachedJson(pricesUrl))
            Pair(Success(gson.fromJson(jsonElement, Prices::class.java)), false)
        }
    }

    suspend fun getRules(): Pair<ResultWrapper<RulesModel>, Boolean> {
        return if (Cache.isExpired(rulesUrl))
            apiCaller.call(dispatcher) { api.getRules() } to true
        else {
            val gson = Gson()
            val jsonElement = gson.toJsonTree(Cache.getCachedJson(rulesUrl))
            Pair(Success(gson.fromJson(jsonElement, RulesModel::class.java)), false)
        }
    }

}
