/*
 * Retrofit endpoint: a form-encoded POST to get_iface_all_tour carrying the fields id_user and
 * token_session, answered by a DataResponse of Tour items.
 */
package id.co.fensabex.presentation.tour.tourpackage.data;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.Tour;
import id.co.fensabex.rest.response.DataResponse;

public interface TourPackageService {
    @POST("get_iface_all_tour")
    @FormUrlEncoded
    Call<DataResponse<Tour>> getTours(@Field("id_user") String idUser,
                                 @Field("token_session") String tokenSession);
}
