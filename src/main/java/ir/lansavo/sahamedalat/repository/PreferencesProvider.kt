/*
 * Persists login state as strings in one SharedPreferences file: national code, access and refresh
 * tokens, and a request flag. Each property reads and writes straight through to that file.
 * Setters save asynchronously with apply, while clearData writes the reset values synchronously
 * with commit.
 */
package ir.lansavo.sahamedalat.repository

import android.content.Context
import android.content.SharedPreferences

class PreferencesProvider(private val appContext: Context) {

    companion object {
        const val MODULE_NAME = "MODULE_NAME"
    }


    val NATIONAL_CODE = "NATIONAL_CODE"
    val JWT_TOKEN = "JWT_TOKEN"
    val JWT_REFRESH_TOKEN = "JWT_REFRESH_TOKEN"
    val HAS_REQUEST = "0"

    /**
     * Fetched anew on each access, and mode 0 is Context.MODE_PRIVATE.
     */
    val preferences: SharedPreferences
        get() = appContext.getSharedPreferences(MODULE_NAME, 0)

    var nationalCode: String
        set(value) = preferences.edit().putString(NATIONAL_CODE, value).apply()
        get() = preferences.getString(NATIONAL_CODE, "")!!

    var jwtToken: String
        set(value) = preferences.edit().putString(JWT_TOKEN, value).apply()
        get() = preferences.getString(JWT_TOKEN, "")!!

    var jwtRefreshToken: String
        set(value) = preferences.edit().putString(JWT_REFRESH_TOKEN, value).apply()
        get() = preferences.getString(JWT_REFRESH_TOKEN, "")!!

    var hasRequest: String
        set(value) = preferences.edit().putString(HAS_REQUEST, value).apply()
        get() = preferences.getString(HAS_REQUEST, "0")!!

    fun clearData() {
        // Four separate edits, each committed synchronously, so every reset value has been written
        // by the time this returns.
        preferences.edit().putString(NATIONAL_CODE, "").commit()
        preferences.edit().putString(JWT_TOKEN, "").commit()
        preferences.edit().putString(JWT_REFRESH_TOKEN, "").commit()
        preferences.edit().putString(HAS_REQUEST, "0").commit()
    }


}
