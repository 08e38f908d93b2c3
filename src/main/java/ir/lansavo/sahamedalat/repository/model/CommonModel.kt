/*
 * Generic response wrapper that pairs a status code and message with a single string data payload.
 */
package ir.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName as b

data class CommonModel(
    @b("status")
    val status: Int? = 0,
    @b("message")
    val message: String? = "",
    @b("data") val data: String? = ""
)
