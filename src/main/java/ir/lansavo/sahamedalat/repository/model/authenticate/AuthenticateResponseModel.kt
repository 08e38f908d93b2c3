/*
 * Gson authentication response: an envelope whose nullable data holds a JWT, a refresh token and a
 * current state with an integer sale status.
 */
package ir.lansavo.sahamedalat.repository.model.authenticate

import com.google.gson.annotations.SerializedName as b

data class AuthenticateResponseModel(
    @b("status") val status: Int? = 0,
    @b("message") val message: String? = "" ,
    @b("data") val data: Tokens?
) {
    data class Tokens(
        @b("jwtToken") val jwtToken: String? = "",
        @b("jwtRefreshToken") val jwtRefreshToken: String? = "",
        @b("currentState") val currentState: CurrentState?
    ) {
        data class CurrentState(
            @b("saleStatus") val saleStatus: Int? = 0
        )
    }
}
