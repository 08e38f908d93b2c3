/*
 * Clears the stored token and resets user data to an empty JSON object on the IO dispatcher, waits
 * for that work, logs whether the token is now empty, then logs out.
 */
package app.core

import android.util.Log
import ir.lansavo.sahamedalat.SahamEdalatApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

object AuthExpireCoroutine {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.async(Dispatchers.IO) {
            SahamEdalatApp.getTokenStore().clearToken()
            SahamEdalatApp.setUserData(JSONObject())
        }.await()
        Log.i("toooooken", "token cleared: " + SahamEdalatApp.getTokenStore().getToken().isNullOrEmpty())
        // Runs only after await returns, so logout happens once the token and user data are
        // cleared.
        SahamEdalatApp.logout()
    }

}
