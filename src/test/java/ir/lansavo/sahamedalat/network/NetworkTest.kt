package ir.lansavo.sahamedalat.network

import android.content.Intent
import app.core.main.Cache
import app.login.AuthViewModel
import app.login.VerifyViewModel
import app.login.loginRulesCoroutine
import app.login.verifyAuthenticateCoroutine
import app.network.CheckVersionCoroutine
import app.network.JsonRepository
import app.network.MainRepository
import app.network.SecurePreferences
import app.network.SellProfitCoroutine
import ir.lansavo.sahamedalat.AppTestBase
import ir.lansavo.sahamedalat.SahamEdalatApp
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper.GenericError
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper.NetworkError
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper.Success
import ir.lansavo.sahamedalat.repository.model.sell.SellRequestModel
import ir.lansavo.sahamedalat.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The network layer as Koin (started by SahamEdalatApp) wires it, against the stub server. */
class NetworkTest : AppTestBase() {
    private val repository: MainRepository get() = GlobalContext.get().koin.get()
    private val jsonRepository: JsonRepository get() = GlobalContext.get().koin.get()

    /** The one-time code request and authentication store the token and sale status. */
    @Test
    fun otpAndCodeSignTheUserIn() = runBlocking {
        assertTrue(repository.getOtp(USER_SALE) is Success)
        val viewModel = AuthViewModel(repository)
        verifyAuthenticateCoroutine(viewModel, USER_SALE, server.otpFor(USER_SALE))
        assertTrue(repository.preferences.getToken().isNotEmpty())
        assertEquals("1", repository.preferences.getHasRequest())
    }

    /** The stored token is sent as Bearer and opens profile and portfolio. */
    @Test
    fun tokenOpensProfileAndPortfolio() = runBlocking {
        signIn(USER_SALE)
        val profile = repository.getProfile()
        assertEquals(USER_SALE, (profile.first as Success).value.data.NIN)
        assertTrue(profile.second)
        val holdings = (repository.getPortfo().first as Success).value.data
        assertEquals(listOf("5001", "5003", "5005", "5009"), holdings.map { it.CODE_CO })
    }

    /** A sell request is accepted once; the second answers 409. */
    @Test
    fun secondSellRequestIsAConflict() = runBlocking {
        signIn(USER_SALE)
        val sell = SellProfitCoroutine(repository, SellRequestModel("825"))
        assertTrue(repository.callApi(sell) is Success)
        assertEquals(409, (repository.callApi(sell) as NetworkError).code)
    }

    /** Each static file is read from the static host. */
    @Test
    fun eachStaticFileIsRead() = runBlocking {
        assertEquals(4, CheckVersionCoroutine(jsonRepository)().data.ANDROID_ACCEPTABLE_VERSION)
        assertTrue((jsonRepository.getRules().first as Success).value.data.html.isNotEmpty())
        assertEquals(825, (jsonRepository.getBrokers().first as Success).value.data!!.brokers!![0].brokerCode)
        assertEquals("فولاد نمونه", (jsonRepository.getCompanyNames().first as Success).value.data[0].COMPANY_NAME)
        assertEquals("8450", (jsonRepository.getPrices().first as Success).value.data[0].PRICE)
    }

    /** A 401 clears the token and opens login as a new task. */
    @Test
    fun unauthorizedAnswerEndsTheSession() = runBlocking {
        val preferences = repository.preferences
        preferences.preferences.edit().putString(preferences.tokenKey, "a token the server does not know").commit()
        assertEquals(401, (repository.getProfile().first as NetworkError).code)
        assertEquals("", repository.preferences.getToken())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    /** A saved static file is served from the cache, and the cache is kept encrypted. */
    @Test
    fun savedStaticFileComesFromTheCache() = runBlocking {
        val viewModel = VerifyViewModel(repository, jsonRepository)
        loginRulesCoroutine(viewModel)
        val first = viewModel.rulesLiveData.value!!.data!!.data.html
        writeStatic("rules.json", "{\"status\":200,\"message\":\"\",\"data\":{\"html\":\"changed\"}}")
        val again = jsonRepository.getRules()
        assertEquals(first, (again.first as Success).value.data.html)
        assertFalse(again.second)
        val stored = SecurePreferences(RuntimeEnvironment.getApplication())
        assertFalse(stored.preferences.getString(stored.cdicKey, "")!!.contains(first))
        assertTrue(stored.loadCdic().has(jsonRepository.rulesUrl))
    }

    /** The expiry rule: absent and older than LIFETIME_MILLIS are expired, younger is not. */
    @Test
    fun entryExpiresAfterItsLifetime() {
        val key = "api/v1/profile"
        assertTrue(Cache.isExpired(key))
        Cache.save(key, "value")
        val entry = SahamEdalatApp.getCachedResponses().getJSONObject(key)
        entry.put("time", System.currentTimeMillis() - Cache.LIFETIME_MILLIS + 60_000)
        assertFalse(Cache.isExpired(key))
        entry.put("time", System.currentTimeMillis() - Cache.LIFETIME_MILLIS - 1)
        assertTrue(Cache.isExpired(key))
    }

    /** Each of the four static files answered with an error gets MockInterceptor's body. */
    @Test
    fun missingStaticFilesGetBuiltInBodies() = runBlocking {
        for (name in listOf("rules.json", "brokers.json", "companies.json", "prices.json")) writeStatic(name, null)
        assertTrue((jsonRepository.getRules().first as Success).value.data.html.startsWith("این سامانه برای"))
        assertEquals(110, (jsonRepository.getBrokers().first as Success).value.data!!.brokers!!.last().brokerCode)
        assertEquals(36, (jsonRepository.getCompanyNames().first as Success).value.data.size)
        assertTrue((jsonRepository.getPrices().first as Success).value.data.all { it.PRICE == "0" })
    }

    /** ApiCaller: an HTTP error with the server's message, an I/O failure, and a body that does not parse. */
    @Test
    fun apiCallerSortsFailures() = runBlocking {
        val http = repository.getOtp("0000000000") as NetworkError
        assertEquals(404, http.code)
        assertEquals("No user with this national code", http.error!!.message)
        writeStatic("rules.json", "[]")
        assertTrue(jsonRepository.getRules().first is GenericError)
        server.stop()
        val io = repository.getOtp(USER_SALE) as NetworkError
        assertNull(io.code)
        assertTrue(io.error!!.message!!.isNotEmpty())
    }
}
