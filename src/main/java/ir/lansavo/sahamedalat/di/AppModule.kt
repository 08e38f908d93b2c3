package ir.lansavo.sahamedalat.di

import app.network.TradeApi
import app.network.StaticDataApi
import app.network.JsonRepository
import app.network.MainRepository
import app.network.SecurePreferences
import app.ui.bottomsheet.BottomSheetViewModel
import app.drawer.brokers.PrefBoolViewModel
import app.base.PrefViewModel
import app.login.VerifyViewModel
import app.login.AuthViewModel
import app.profile.ProfileViewModel
import app.sharereport.ShareAssetReportViewModel
import app.splash.viewmodel.SplashViewModel
import app.crypto.ApiCaller
import ir.lansavo.sahamedalat.utils.createOkHttpClient
import ir.lansavo.sahamedalat.utils.createOkHttpClientJson
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base URL for the main Api; Retrofit requires it to end with "/" so relative endpoint paths
 * resolve under it.
 */
private val BASE_URL get() = System.getProperty("api.base.url", "https://api.shares-app.example/")
/**
 * Separate base for StaticDataApi, also ending in "/", used only by the client built inside the
 * JsonRepository definition.
 */
private val BASE_URL_JSON get() = System.getProperty("static.base.url", "https://cdn.shares-data.example/json/")

val repositoryModule = module {
    single { SecurePreferences(get()) }
    // Its two get() calls resolve by type to the Api from networkModule and the
    // SecurePreferences above, so both modules must be loaded together.
    single { MainRepository(get(), Dispatchers.IO, ApiCaller(), get()) }
    // StaticDataApi is not a Koin definition, so nothing else can get() it; JsonRepository is its only
    // holder.
    single {
        // The JSON API gets its own client and base URL, built here rather than registered
        val apiJson = Retrofit.Builder().baseUrl(BASE_URL_JSON).client(createOkHttpClientJson(get()))
            .addConverterFactory(GsonConverterFactory.create()).build().create(StaticDataApi::class.java)
        JsonRepository(apiJson, Dispatchers.IO, ApiCaller())
    }
}

val networkModule = module {
    // Singleton client shared by every Api call; get<OkHttpClient>() below resolves to this one,
    // not the JSON client.
    single { createOkHttpClient(get()) }
    single {
        Retrofit.Builder().baseUrl(BASE_URL).client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create()).build().create(TradeApi::class.java)
    }
}

val viewModels = module {
    viewModel { VerifyViewModel(get(), get()) }
    viewModel { AuthViewModel(get()) }
    viewModel { ShareAssetReportViewModel(get(), get(), get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { SplashViewModel(get(), get()) }
    viewModel { PrefBoolViewModel(get()) }
    viewModel { PrefViewModel(get()) }
    viewModel { BottomSheetViewModel(get(), get()) }
}
