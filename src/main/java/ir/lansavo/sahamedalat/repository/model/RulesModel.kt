/*
 * Gson response envelope whose non-null data payload carries rules content as one HTML string.
 */
package ir.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName as b

data class RulesModel(
    @b("status")  val status: Int,
    @b("message")  val message: String,
    @b("data")  val data: Rules
) {
    data class Rules (
        @b("html")  val html: String
    )
}
