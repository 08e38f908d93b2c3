package ir.lansavo.sahamedalat.repository.model.userData.portfo

import com.google.gson.annotations.SerializedName as b

/**
 * The user's holdings; the report fills in each holding's company name, price and percent.
 */
data class PortfoServiceModel(
    @b("status") val status: Int? = 0,
    @b("message") val message: String? = "",
    @b("data") val data: List<Data>
) {
    /**
     * COMPANY_NAME, PRICE and percent are vars, so each holding can be filled in after parsing.
     */
    data class Data(
        @b("CODE_CO") val CODE_CO: String?,
        @b("COUNT") val COUNT: String?,
        @b("COMPANY_NAME") var COMPANY_NAME: String? = null,
        @b("PRICE") var PRICE: String? = null,
        @b("percent") var percent: String = ""
    )
}
