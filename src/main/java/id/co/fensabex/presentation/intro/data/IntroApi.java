/*
 * Retrofit interface for two form-encoded POST calls, each sending the user id and session token
 * as fields. One returns a station response; the other returns a response whose data is a raw
 * ArrayList.
 */
package id.co.fensabex.presentation.intro.data;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.Station;
import id.co.fensabex.rest.response.DataResponse;

import java.util.ArrayList;

public interface IntroApi {

    @FormUrlEncoded
    @POST("get_org")
    Call<DataResponse<Station>> getStations(@Field("id_user")String userId,
                                                 @Field("token_session")String tokenSession);
    @FormUrlEncoded
    @POST("get_org_des")
    Call<DataResponse<ArrayList>> getRoutes(@Field("id_user")String userId,
                                                 @Field("token_session")String tokenSession);
}
