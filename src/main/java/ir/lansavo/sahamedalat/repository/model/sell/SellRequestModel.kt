/*
 * Carries a nullable brokerCode under JSON key brokerCode, empty by default.
 */
package ir.lansavo.sahamedalat.repository.model.sell

import com.google.gson.annotations.SerializedName

data class SellRequestModel(
    @SerializedName("brokerCode")
    val brokerCode:String? = ""
)
