/*
 * Declares the single Retrofit POST for the reset-password endpoint. It sends the user id, the OTP
 * code and the new password as form fields and reads the reply as a SessionInfo.
 */
package id.co.fensabex.presentation.resetpasword.resetforgotpassword.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.SessionInfo;

public interface ResetForgotPasswordApi {
    @POST("get_iface_reset_forgot_password")
    @FormUrlEncoded
    Call<SessionInfo> resetPassword(@Field("id_user") String idUser,
                                                     @Field("kode_otp") String kodeOtp,
                                                     @Field("password") String newPassword);
}
