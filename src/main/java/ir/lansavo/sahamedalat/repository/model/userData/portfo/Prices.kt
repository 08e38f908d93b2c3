/*
 * Gson reads data as entries pairing a nullable Long company code with a price kept as nullable
 * text.
 */
package ir.lansavo.sahamedalat.repository.model.userData.portfo

import com.google.gson.annotations.SerializedName as b

/**
 * Prices by company code (prices.json).
 */
data class Prices(
    @b("status") val status: Int? = 0,
    @b("message") val message: String? = "",
    @b("data") val data: List<Price>
) {
    data class Price(
        @b("CODE_CO") val CODE_CO: Long?,
        @b("PRICE") val PRICE: String?
    )
}
