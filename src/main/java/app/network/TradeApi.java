package app.network;

import ir.lansavo.sahamedalat.repository.model.GetOtpModel;
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateRequestModel;
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel;
import ir.lansavo.sahamedalat.repository.model.sell.SellModel;
import ir.lansavo.sahamedalat.repository.model.sell.SellRequestModel;
import ir.lansavo.sahamedalat.repository.model.userData.ProfileModel;
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import s.l0.l_2;

/**
 * main API
 */
public interface TradeApi {

    /**
     * Authenticates with the national code sent as a header along with the request body; the
     * result arrives through the continuation.
     */
    @l_2("api/auth/authenticate")
    Object authenticate(
        @s.l0.h_2("nationalCode") String nationalCode,
        @s.l0.a AuthenticateRequestModel body,
        o.n.d<? super AuthenticateResponseModel> continuation
    );

    /**
     * get otp for  authenticate
     */
    @l_2("api/auth/getOTP")
    Object getOtp(
        @s.l0.h_2("nationalCode") String nationalCode,
        o.n.d<? super GetOtpModel> continuation
    );

    /**
     * get profile
     */
    @s.l0.e("api/v1/profile")
    Object getProfile(o.n.d<? super ProfileModel> continuation);

    /**
     * get portfo data
     */
    @s.l0.e("api/v1/portfo")
    Object getPortfo(o.n.d<? super PortfoServiceModel> continuation);

    /**
     * send sell request
     */
    @l_2("api/v1/sell")
    Object sell(
        @s.l0.a SellRequestModel body,
        o.n.d<? super SellModel> continuation
    );
}
