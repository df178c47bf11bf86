/*
 * Declares the Retrofit form-encoded POST that creates a user, sending email, no_hp, nama and
 * password fields and reading the reply as a UserMessage.
 */
package id.co.fensabex.presentation.register.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.UserMessage;

public interface RegisterApi {

    @FormUrlEncoded
    @POST("create_iface_user_mobile")
    Call<UserMessage> createUser(@Field("email") String email,
                             @Field("no_hp") String phone,
                             @Field("nama") String name,
                             @Field("password") String password);
}
