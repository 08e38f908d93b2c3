package ir.lansavo.sahamedalat.di

import ir.lansavo.sahamedalat.repository.Api
import ir.lansavo.sahamedalat.repository.ApiJson
import ir.lansavo.sahamedalat.repository.JsonRepository
import ir.lansavo.sahamedalat.repository.MainRepository
import ir.lansavo.sahamedalat.repository.PreferencesProvider
import ir.lansavo.sahamedalat.ui.bottomsheet.BottomSheetViewModel
import ir.lansavo.sahamedalat.ui.drawer.DrawerViewModel
import ir.lansavo.sahamedalat.ui.exit.ExitDialogViewModel
import ir.lansavo.sahamedalat.ui.login.LoginFragmentViewModel
import ir.lansavo.sahamedalat.ui.login.VerifyFragmentViewModel
import ir.lansavo.sahamedalat.ui.profile.ProfileViewModel
import ir.lansavo.sahamedalat.ui.shareassetreport.ShareAssetReportViewModel
import ir.lansavo.sahamedalat.ui.splash.SplashViewModel
import ir.lansavo.sahamedalat.utils.SafeApiCaller
import ir.lansavo.sahamedalat.utils.createOkHttpClient
import ir.lansavo.sahamedalat.utils.createOkHttpClientJson
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base URL for the main Api; Retrofit requires it to end with "/" so relative endpoint paths
 * resolve under it.
 */
private const val BASE_URL = "https://api.shares-app.example/"
/**
 * Separate base for ApiJson, also ending in "/", used only by the client built inside the
 * JsonRepository definition.
 */
private const val BASE_URL_JSON = "https://cdn.shares-data.example/json/"

val repositoryModule = module {
    single { PreferencesProvider(get()) }
    // Its two get() calls resolve by type to the Api from networkModule and the
    // PreferencesProvider above, so both modules must be loaded together.
    single { MainRepository(get(), Dispatchers.IO, SafeApiCaller(), get()) }
    // ApiJson is not a Koin definition, so nothing else can get() it; JsonRepository is its only
    // holder.
    single {
        // The JSON API gets its own client and base URL, built here rather than registered
        val apiJson = Retrofit.Builder().baseUrl(BASE_URL_JSON).client(createOkHttpClientJson(get()))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiJson::class.java)
        JsonRepository(apiJson, Dispatchers.IO, SafeApiCaller())
    }
}

val networkModule = module {
    // Singleton client shared by every Api call; get<OkHttpClient>() below resolves to this one,
    // not the JSON client.
    single { createOkHttpClient(get()) }
    single {
        Retrofit.Builder().baseUrl(BASE_URL).client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
    }
}

val viewModels = module {
    viewModel { LoginFragmentViewModel(get(), get()) }
    viewModel { VerifyFragmentViewModel(get()) }
    viewModel { ShareAssetReportViewModel(get(), get(), get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { SplashViewModel(get(), get()) }
    viewModel { DrawerViewModel(get()) }
    viewModel { ExitDialogViewModel(get()) }
    viewModel { BottomSheetViewModel(get(), get()) }
}
