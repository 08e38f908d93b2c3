/*
 * Wraps TradeApi behind ApiCaller and SecurePreferences, and runs each network call on the
 * injected dispatcher. getOtp stores the national code that AuthenticateCoroutine reads later.
 * Profile and portfolio reads return cached data while their Cache key is unexpired and go to the
 * network otherwise, flagging which source answered.
 */
package app.network

import app.core.main.Cache
import app.crypto.ApiCaller
import com.google.gson.Gson
import ir.lansavo.sahamedalat.repository.model.GetOtpModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.userData.ProfileModel
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import kotlinx.coroutines.CoroutineDispatcher

class MainRepository(
    val api : TradeApi,
    private val dispatcher: CoroutineDispatcher,
    private val apiCaller: ApiCaller ,
    val preferences: SecurePreferences
) {

    /**
     * Cache keys built from the endpoint paths; the cache-or-network checks below look entries up
     * by these.
     */
    val portfoKey = Cache.create_uniqe_link("api/v1/portfo", "")
    val profileKey = Cache.create_uniqe_link("api/v1/profile", "")

    suspend fun getOtp(
        nationCode: String
    ) : ResultWrapper<GetOtpModel> {
        // Saved before the request, so the code is stored even when the OTP call fails.
        preferences.getPreferences().edit().putString(preferences.nationalCodeKey, nationCode).apply()
        return apiCaller.call(dispatcher) { api.getOtp(nationCode) }
    }

    // The Boolean tells whether the result came from the network (true) or from the cache (false).
    suspend fun getProfile(): Pair<ResultWrapper<ProfileModel>, Boolean> {
        return if(!Cache.isExpired(profileKey)) {
            val gson = Gson()
            // Gson turns the cached value into a JSON tree and back to rebuild a ProfileModel.
            val data = gson.fromJson(gson.toJsonTree(Cache.getCachedJson(profileKey)), ProfileModel::class.java)
            val background = Pair(ResultWrapper.Success(data) as ResultWrapper<ProfileModel>, false)
            background
        } else  {
            val background = Pair(apiCaller.call(dispatcher) { api.getProfile() }, true)
            background
        }
    }

    suspend fun getPortfo(): Pair<ResultWrapper<PortfoServiceModel>, Boolean> {
        // Same cache-or-network choice as getProfile, keyed by portfoKey.
        return if(!Cache.isExpired(portfoKey)) {
            val gson = Gson()
            val data = gson.fromJson(gson.toJsonTree(Cache.getCachedJson(portfoKey)), PortfoServiceModel::class.java)
            val background = Pair(ResultWrapper.Success(data) as ResultWrapper<PortfoServiceModel>, false)
            background
        } else {
            val background = Pair(apiCaller.call(dispatcher) { api.getPortfo() }, true)
            background
        }
    }

    /**
     * Runs one of the request classes through the ApiCaller.
     */
    suspend fun callApi(call: AuthenticateCoroutine) = apiCaller.call(dispatcher) { call() }

    suspend fun callApi(call: SellProfitCoroutine) = apiCaller.call(dispatcher) { call() }

}
