/*
 * Gson maps an error body's status and message fields into this class.
 */
package ir.lansavo.sahamedalat.repository.model.base

import com.google.gson.annotations.SerializedName as b

data class ErrorResponse(
    @b("status") val status: Int? = null,
    @b("message") val message: String? = ""
)
