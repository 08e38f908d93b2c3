/*
 * Gson response envelope holding a status code, a message and a payload typed T.
 */
package ir.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName as b

data class PortfoModel<out T> (
    @b("status") val status: Int? = null,
    @b("message") val message: String? = "",
    @b("data") val data: T
)
