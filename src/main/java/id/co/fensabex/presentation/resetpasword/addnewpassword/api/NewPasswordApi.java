/*
 * Declares the form-encoded POST that requests a forgot-password action for a single email field
 * and reads the reply as a UserMessage.
 */
package id.co.fensabex.presentation.resetpasword.addnewpassword.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.UserMessage;

public interface NewPasswordApi {
    @FormUrlEncoded
    @POST("get_iface_request_forgot_password")
    Call<UserMessage> requestForgotPassword(@Field("email") String email);
}
