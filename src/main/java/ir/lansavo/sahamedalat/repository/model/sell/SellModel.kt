/*
 * Maps JSON keys status, message and data; only data is nullable, empty by default.
 */
package ir.lansavo.sahamedalat.repository.model.sell

import com.google.gson.annotations.SerializedName

data class SellModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: String? = ""
)
