/*
 * Retrofit description of the lifestyle list request: a form-encoded POST to the relative path
 * get_iface_all_lifestyle, with the user id and session token sent as fields id_user and
 * token_session.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle.api;

import id.co.fensabex.model.LifestyleLink;
import id.co.fensabex.rest.response.DataResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LifeStyleService {
    @FormUrlEncoded
    @POST("get_iface_all_lifestyle")
    Call<DataResponse<LifestyleLink>> getAllLifestyle(@Field("id_user") String idUser, @Field("token_session") String tokenSession);
}
