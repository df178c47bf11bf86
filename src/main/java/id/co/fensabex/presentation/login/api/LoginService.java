/*
 * Retrofit definition of the login call: a form-encoded POST to user_login carrying the fields
 * email and password.
 */
package id.co.fensabex.presentation.login.api;

import id.co.fensabex.model.UserMessage;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    @FormUrlEncoded
    @POST("user_login")
    Call<UserMessage> login(@Field("email") String email, @Field("password") String passwordEncryp);
}
