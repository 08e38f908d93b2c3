package app.core.main

import com.google.gson.Gson
import com.google.gson.JsonParser
import ir.lansavo.sahamedalat.SahamEdalatApp
import org.json.JSONObject

/**
 * Cached responses in the application's cdic: each entry keeps the response as JSON text and the
 * time it was stored, and is served until it is older than LIFETIME_MILLIS.
 */
object Cache {
    /**
     * Ten minutes: 10 * 60 * 1000 = 600000 ms; the L keeps the product a Long.
     */
    const val LIFETIME_MILLIS = 10 * 60 * 1000L

    fun create_uniqe_link(link: String, params: String) = link + params

    /**
     * True for an absent entry too, so the caller fetches it.
     */
    fun isExpired(key: String): Boolean {
        val entry = SahamEdalatApp.getCachedResponses().optJSONObject(key) ?: return true
        // An entry exactly LIFETIME_MILLIS old still counts as fresh; getLong throws if the entry
        // has no time.
        return System.currentTimeMillis() - entry.getLong("time") > LIFETIME_MILLIS
    }

    fun getCachedJson(key: String): Any? =
        SahamEdalatApp.getCachedResponses().optJSONObject(key)?.let { JsonParser().parse(it.getString("value")) }

    fun save(key: String, value: Any) {
        val cdic = SahamEdalatApp.getCachedResponses()
        // The value is kept as JSON text, so getCachedJson gives back a parsed JsonElement, not
        // the saved type.
        cdic.put(key, JSONObject().put("value", Gson().toJson(value)).put("time", System.currentTimeMillis()))
        // Every save rewrites the whole cdic.
        save(cdic)
    }

    /**
     * Persists the whole cdic.
     */
    fun save(cdic: JSONObject) = SahamEdalatApp.getTokenStore().saveCdic(cdic)
}
