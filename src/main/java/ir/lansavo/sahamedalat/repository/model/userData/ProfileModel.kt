/*
 * Maps a JSON reply whose status and message sit beside a nested Profile under data; outer fields
 * are non-nullable, every Profile field a nullable string.
 */
package ir.lansavo.sahamedalat.repository.model.userData

import com.google.gson.annotations.SerializedName

/**
 * data has no default, so direct construction must supply a Profile.
 */
data class ProfileModel(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Profile
){
    /**
     * Some property names lowercase only their first letter, as bIRTHCERTIFICATEID does;
     * SerializedName still binds the all-uppercase JSON key.
     */
    data class Profile(
        @SerializedName("NIN")
        val NIN: String? = "",
        @SerializedName("FIRSTNAME")
        val FIRSTNAME: String? = "",
        @SerializedName("LASTNAME")
        val LASTNAME: String? = "",
        @SerializedName("FATHERNAME")
        val FATHERNAME: String? = "",
        @SerializedName("BIRTHCERTIFICATEID")
        val bIRTHCERTIFICATEID: String? = "",
        @SerializedName("IBAN")
        val IBAN: String? = "",
        @SerializedName("BANK_CODE")
        val BANK_CODE: String? = "",
        @SerializedName("IBANSTATE")
        val iBANSTATE: String? = "",
        @SerializedName("ISDEAD")
        val iSDEAD: String? = "",
        @SerializedName("CELLPHONE")
        val CELLPHONE: String? = "",
        @SerializedName("STOCK")
        val sTOCK: String? = "",
        @SerializedName("STAGE_NAME")
        val sTAGE_NAME: String? = "",
        @SerializedName("CITY")
        val CITY: String? = "",
        @SerializedName("OSTAN")
        val OSTAN: String? = ""
    )
}
