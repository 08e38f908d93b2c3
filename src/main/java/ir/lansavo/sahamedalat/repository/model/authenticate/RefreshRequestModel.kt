/*
 * Request body pairing a username with a JWT refresh token, both defaulting empty.
 */
package ir.lansavo.sahamedalat.repository.model.authenticate

data class RefreshRequestModel(
    val username: String? = "",
    val jwtRefreshToken: String? = ""
)
