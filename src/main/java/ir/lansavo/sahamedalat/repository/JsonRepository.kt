/*
 * Serves four JSON data sets (rules, prices, company names and brokers) either from the network
 * through ApiJson or from a copy held in Cache, and always fetches version info from the network.
 * Each getter passes its set's key to Cache.doCache to choose the source. Network calls run
 * through SafeApiCaller on the given dispatcher, while stored copies are rebuilt with Gson and
 * wrapped as Success. No getter writes its result back to Cache; the set...ToCache methods are the
 * only writers here, and they use the same keys.
 */
package ir.lansavo.sahamedalat.repository

import com.google.gson.Gson
import ir.lansavo.sahamedalat.repository.cache.Cache
import ir.lansavo.sahamedalat.repository.model.BrokersModel
import ir.lansavo.sahamedalat.repository.model.CheckVersionModel
import ir.lansavo.sahamedalat.repository.model.RulesModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.userData.portfo.CompanyNames
import ir.lansavo.sahamedalat.repository.model.userData.portfo.Prices
import ir.lansavo.sahamedalat.utils.SafeApiCaller
import kotlinx.coroutines.CoroutineDispatcher

class JsonRepository(
    private val api: ApiJson,
    private val dispatcher: CoroutineDispatcher,
    private val apiCaller: SafeApiCaller
) {
    /**
     * Each key is built once per instance from its set's source address with an empty second
     * argument. A set's getter and setter share the key, so changing it changes where both read
     * and write.
     */
    val uidRules: String = Cache.create_uniqe_link("https://static.csdiran.com/commonse/rules.json", "")
    val uidPrices: String = Cache.create_uniqe_link("https://static.csdiran.com/commonse/prices.json", "")
    val uidCompanies: String = Cache.create_uniqe_link("https://static.csdiran.com/commonse/companies.json", "")
    val uidBrokers: String = Cache.create_uniqe_link("https://static.csdiran.com/commonse/brokers.json", "")

    // The Boolean in each returned pair is true when the result was fetched from the network.
    suspend fun getRules(): Pair<ResultWrapper<RulesModel>, Boolean> =
        if (Cache.doCache(uidRules)) {
            // A failure wrapper from safeApiCall is returned as is, with no fallback to the stored
            // copy.
            val rules = apiCaller.safeApiCall(dispatcher) { api.getRules() }
            Pair(rules, true)
        } else {
            val jsonObject = Cache.unarchive_service(uidRules)
            val gson = Gson()
            // The stored object becomes a JSON tree and is read back as RulesModel, so it only has
            // to match the model's JSON shape, not its type. An exception here is not caught and
            // escapes the call instead of becoming a ResultWrapper.
            val jsonTree = gson.toJsonTree(jsonObject)
            val obj: RulesModel = gson.fromJson(jsonTree, RulesModel::class.java)
            Pair(ResultWrapper.Success(obj), false)
        }

    suspend fun getPrices(): Pair<ResultWrapper<Prices>, Boolean> =
        if (Cache.doCache(uidPrices)) {
            val prices = apiCaller.safeApiCall(dispatcher) { api.getPrices() }
            Pair(prices, true)
        } else {
            val jsonObject = Cache.unarchive_service(uidPrices)
            val gson = Gson()
            val jsonTree = gson.toJsonTree(jsonObject)
            val obj: Prices = gson.fromJson(jsonTree, Prices::class.java)
            Pair(ResultWrapper.Success(obj), false)
        }

    suspend fun getCompanyNames(): Pair<ResultWrapper<CompanyNames>, Boolean> =
        if (Cache.doCache(uidCompanies)) {
            val companies = apiCaller.safeApiCall(dispatcher) { api.getCompanyNames() }
            Pair(companies, true)
        } else {
            val jsonObject = Cache.unarchive_service(uidCompanies)
            val gson = Gson()
            val jsonTree = gson.toJsonTree(jsonObject)
            val obj: CompanyNames = gson.fromJson(jsonTree, CompanyNames::class.java)
            Pair(ResultWrapper.Success(obj), false)
        }

    /**
     * This method has no cache key, so every call goes to the network and it returns no source
     * flag.
     */
    suspend fun getCheckVersion(): ResultWrapper<CheckVersionModel> =
        apiCaller.safeApiCall(dispatcher) { api.getCheckVersion() }

    suspend fun getBrokers(): Pair<ResultWrapper<BrokersModel>, Boolean> =
        if (Cache.doCache(uidBrokers)) {
            val brokersModel = apiCaller.safeApiCall(dispatcher) { api.getBrokers() }
            Pair(brokersModel, true)
        } else {
            val jsonObject = Cache.unarchive_service(uidBrokers)
            val gson = Gson()
            val jsonTree = gson.toJsonTree(jsonObject)
            val obj: BrokersModel = gson.fromJson(jsonTree, BrokersModel::class.java)
            Pair(ResultWrapper.Success(obj), false)
        }


    /**
     * This stores under uidRules, the key getRules passes to Cache.unarchive_service.
     */
    fun setRulesToCache(value: RulesModel) {
        Cache.archive_service(uidRules, value)
    }

    fun setPricesToCache(value: Prices) {
        Cache.archive_service(uidPrices, value)
    }

    fun setCompanyNamesToCache(value: CompanyNames) {
        Cache.archive_service(uidCompanies, value)
    }

    fun setBrokersToCache(value: BrokersModel) {
        Cache.archive_service(uidBrokers, value)
    }

}
