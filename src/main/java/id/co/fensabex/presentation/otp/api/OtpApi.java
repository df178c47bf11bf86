/*
 * Declares the Retrofit endpoints used by the OTP screens, each a form-encoded POST: one sends a
 * forgot-password request for an email address, one activates a user with an OTP code and returns
 * session data, and one loads contact records for a user session.
 */
package id.co.fensabex.presentation.otp.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.SessionInfo;
import id.co.fensabex.rest.response.DataResponse;

public interface OtpApi {

    @FormUrlEncoded
    @POST("get_iface_request_forgot_password")
    Call<Void> requestForgotPassword (@Field("email")String email);

    @FormUrlEncoded
    @POST("aktivasi_iface_user_mobile")
    Call<SessionInfo> activateUser(@Field("id_user") String idUser, @Field("kode_otp") String kodeOtp);

    @FormUrlEncoded
    @POST("get_iface_pemesan")
    Call<DataResponse<ContactInfo>> getOrderers(@Field("id_user") String idUser, @Field("token_session") String tokenSession);
}
