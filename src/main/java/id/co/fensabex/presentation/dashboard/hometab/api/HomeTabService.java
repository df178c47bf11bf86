/*
 * Declares a form-encoded POST that sends the user id and session token as fields and expects a
 * DataResponse of Cover items back.
 */
package id.co.fensabex.presentation.dashboard.hometab.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.Cover;
import id.co.fensabex.rest.response.DataResponse;

public interface HomeTabService {

    @FormUrlEncoded
    @POST(value = "get_iface_all_gambar_latar")
    Call<DataResponse<Cover>> fetchCovers(
            @Field(value = "id_user") String idUser,
            @Field(value = "token_session") String tokenSession
    );

}
