package ir.lansavo.sahamedalat

import android.app.Application
import android.content.Context
import android.content.Intent
import app.core.main.Cache
import app.network.SecurePreferences
import ir.lansavo.sahamedalat.di.networkModule
import ir.lansavo.sahamedalat.di.repositoryModule
import ir.lansavo.sahamedalat.di.viewModels
import ir.lansavo.sahamedalat.ui.login.LoginActivity
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * Starts the dependency container and holds what the whole session shares: the token store and
 * the cached responses (the cdic, kept encrypted by SecurePreferences).
 */
class SahamEdalatApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // context is lateinit, so logout before onCreate throws.
        context = this
        startKoin {
            androidContext(this@SahamEdalatApp)
            modules(listOf(repositoryModule, networkModule, viewModels))
        }
        // Loaded after startKoin because getTokenStore resolves SecurePreferences from Koin; any
        // earlier call would fail.
        cdic = getTokenStore().loadCdic()
    }

    companion object {
        lateinit var context: Context
        /**
         * Empty until onCreate loads the stored cdic; Cache reads and changes this object in
         * place.
         */
        private var cdic = JSONObject()
        private var userData = JSONObject()

        @JvmStatic
        fun getTokenStore(): SecurePreferences = GlobalContext.get().koin.get()

        @JvmStatic
        fun getCachedResponses() = cdic

        @JvmStatic
        fun setCachedResponses(cachedResponses: JSONObject) {
            // Only swaps the in-memory object; nothing is written to the token store here.
            cdic = cachedResponses
        }

        @JvmStatic
        fun getCacheManager() = Cache

        @JvmStatic
        fun setUserData(data: JSONObject) {
            userData = data
        }

        /**
         * Opens the login screen as a new task, so no signed-in screen stays behind it.
         */
        @JvmStatic
        fun logout() {
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(Intent(context, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
