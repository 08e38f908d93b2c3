/*
 * Response to a one-time-password request, holding a status code, a message and a string data
 * payload.
 */
package ir.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName as b

data class GetOtpModel(
    @b("status")
    val status: Int? = 0,
    @b("message")
    val message: String? = "",
    @b("data") val data:  String? = ""
)
