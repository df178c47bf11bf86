/*
 * Retrofit definition of the promo list request: a form-encoded POST that sends the user id and
 * session token and is answered with a DataResponse of promos.
 */
package id.co.fensabex.presentation.dashboard.promotab.remote;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.Promo;
import id.co.fensabex.rest.response.DataResponse;

public interface PromoTabApi {
    @FormUrlEncoded
    @POST("get_iface_all_promo")
    Call<DataResponse<Promo>> getPromos(@Field("id_user") String idUser,
                                        @Field("token_session") String tokenSession);
}
