/*
 * Request body pairing an OTP with a data string, both defaulting empty.
 */
package ir.lansavo.sahamedalat.repository.model.authenticate

data class AuthenticateRequestModel(
    val otp:String? = "",
    val data:String? = ""
)
