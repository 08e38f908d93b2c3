/*
 * Gson reads data as entries pairing a nullable Long code with a nullable name, while the
 * portfolio holdings keep their code as a String.
 */
package ir.lansavo.sahamedalat.repository.model.userData.portfo

import com.google.gson.annotations.SerializedName as b

/**
 * Company names by code (companies.json).
 */
data class CompanyNames(
    @b("status") val status: Int? = 0,
    @b("message") val message: String? = "",
    @b("data") val data: List<CompanyName>
) {
    data class CompanyName(
        @b("CODE_CO") val CODE_CO: Long?,
        @b("COMPANY_NAME") val COMPANY_NAME: String?
    )
}
