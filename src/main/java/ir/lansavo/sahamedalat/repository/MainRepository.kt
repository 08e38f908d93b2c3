/*
 * Wraps the remote Api for login and account screens. OTP request, OTP authentication, token
 * refresh and profit sale each go through SafeApiCaller on the injected dispatcher, while
 * portfolio and profile first consult Cache. Login state that these calls share lives in
 * PreferencesProvider. Because of that, getOtp must run before getAuthenticate, and setTokens must
 * store a refresh token before getRefresher can send one.
 */
package ir.lansavo.sahamedalat.repository

import com.google.gson.Gson
import ir.lansavo.sahamedalat.repository.cache.Cache
import ir.lansavo.sahamedalat.repository.model.GetOtpModel
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateRequestModel
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel
import ir.lansavo.sahamedalat.repository.model.authenticate.RefreshRequestModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.sell.SellModel
import ir.lansavo.sahamedalat.repository.model.sell.SellRequestModel
import ir.lansavo.sahamedalat.repository.model.userData.ProfileModel
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import ir.lansavo.sahamedalat.utils.SafeApiCaller
import kotlinx.coroutines.CoroutineDispatcher

class MainRepository(
    private val api: Api,
    private val dispatcher: CoroutineDispatcher,
    private val apiCaller: SafeApiCaller,
    private val preferences: PreferencesProvider
) {

    /**
     * Cache keys for the two cached endpoints, built once per repository instance. The same key is
     * used to read in getPortfo or getProfile and to write in the matching setter.
     */
    val uidPortfo = Cache.create_uniqe_link("api/v1/portfo","")
    val uidProfile = Cache.create_uniqe_link("api/v1/profile","")

    suspend fun getOtp(nationalCode: String): ResultWrapper<GetOtpModel> {
        // Saved before the request so that getAuthenticate and getRefresher can later read the
        // national code from preferences instead of taking it as an argument.
        preferences.nationalCode = nationalCode
        return apiCaller.safeApiCall(dispatcher) {
            api.getOtp(nationalCode)
        }
    }

    suspend fun getAuthenticate(otp: String, dataCode: String): ResultWrapper<AuthenticateResponseModel> {

        val authenticate_request_model = AuthenticateRequestModel(otp)

        return apiCaller.safeApiCall(dispatcher) {
            // The national code is read from preferences, not passed in, so it is the value stored
            // by the latest getOtp.
            api.getAuthenticate(preferences.nationalCode, authenticate_request_model)
        }
    }

    suspend fun getRefresher(): ResultWrapper<AuthenticateResponseModel> {
        return apiCaller.safeApiCall(dispatcher) {
            // National code and refresh token are read inside the block handed to safeApiCall, so
            // they are taken when that block runs.
            val refresher_request_model = RefreshRequestModel(preferences.nationalCode, preferences.jwtRefreshToken)
            api.getRefresher(refresher_request_model)
        }
    }

    // The Boolean is true when the result came from the network, false when it came from the cache
    suspend fun getPortfo(): Pair<ResultWrapper<PortfoServiceModel>,Boolean> {
        // When doCache returns false the stored copy is returned with false, and otherwise the
        // network is called. A network result is not cached here, so a caller must pass it to
        // setPortfoToCache.
        if (!Cache.doCache(uidPortfo)){
            val gson = Gson()
            val data = Cache.unarchive_service(uidPortfo)
            // Round-trips through a Gson JSON tree to turn whatever object unarchive_service
            // returns into a PortfoServiceModel.
            val portfoModel : PortfoServiceModel = gson.fromJson(gson.toJsonTree(data),PortfoServiceModel::class.java)
            return Pair(ResultWrapper.Success(portfoModel),false)
        }else{
            return Pair(apiCaller.safeApiCall(dispatcher) {
                api.getPortfo()
            },true)
        }

    }

    suspend fun sellProfit(brokerId: Int): ResultWrapper<SellModel> {
        // The broker id is sent as its decimal string, so 12 becomes "12".
        val request_model = SellRequestModel(brokerId.toString())

        return apiCaller.safeApiCall(dispatcher) {
            api.sellProfit(request_model)
        }
    }

    // The Boolean is true when the result came from the network, false when it came from the cache
    suspend fun getProfile(): Pair<ResultWrapper<ProfileModel>,Boolean> {

        // Same cache-or-network choice as getPortfo, keyed by uidProfile and filled by
        // setPorileToCache.
        if (!Cache.doCache(uidProfile)){
            val gson = Gson()
            val data = Cache.unarchive_service(uidProfile)
            val profileModel : ProfileModel = gson.fromJson(gson.toJsonTree(data),ProfileModel::class.java)
            return Pair(ResultWrapper.Success(profileModel),false)
        }else{
            return Pair(apiCaller.safeApiCall(dispatcher) {
                api.getProfile()
            },true)
        }

    }

    fun setTokens(jwtToken:String?,jwtRefreshToken:String?,hasRequest:String?){
        // Each !! throws NullPointerException on a null argument. The writes happen one by one, so
        // a null refresh token leaves the new jwtToken already stored.
        preferences.jwtToken = jwtToken!!
        preferences.jwtRefreshToken = jwtRefreshToken!!
        preferences.hasRequest = hasRequest!!
    }

    fun hasRequest(){
        // Resets the flag to "0", the same value the getter returns when nothing is stored and
        // that clearData writes.
        preferences.hasRequest = "0"
    }

    fun setPortfoToCache(value:PortfoServiceModel){
        Cache.archive_service(uidPortfo,value)
    }

    fun setPorileToCache(value:ProfileModel){
        Cache.archive_service(uidProfile,value)
    }

}
