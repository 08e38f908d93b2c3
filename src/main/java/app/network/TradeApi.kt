package app.network

import ir.lansavo.sahamedalat.repository.model.GetOtpModel
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateRequestModel
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel
import ir.lansavo.sahamedalat.repository.model.sell.SellModel
import ir.lansavo.sahamedalat.repository.model.sell.SellRequestModel
import ir.lansavo.sahamedalat.repository.model.userData.ProfileModel
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * main API
 */
interface TradeApi {

    /**
     * Authenticates with the national code sent as a header along with the request body.
     */
    @POST("api/auth/authenticate")
    suspend fun authenticate(
        @Header("nationalCode") nationalCode: String,
        @Body body: AuthenticateRequestModel
    ): AuthenticateResponseModel

    /**
     * get otp for  authenticate
     */
    @POST("api/auth/getOTP")
    suspend fun getOtp(
        @Header("nationalCode") nationalCode: String
    ): GetOtpModel

    /**
     * get profile
     */
    @GET("api/v1/profile")
    suspend fun getProfile(): ProfileModel

    /**
     * get portfo data
     */
    @GET("api/v1/portfo")
    suspend fun getPortfo(): PortfoServiceModel

    /**
     * send sell request
     */
    @POST("api/v1/sell")
    suspend fun sell(
        @Body body: SellRequestModel
    ): SellModel
}
