/*
 * Declares four form-encoded POST endpoints, paths relative to the Retrofit base URL, each sending
 * the user id and session token. Fetching returns a DataResponse of passengers; insert, update and
 * delete send one extra "data" string and return a UserMessage. PassangerApiService turns these
 * declarations into enqueued calls.
 */
package id.co.fensabex.presentation.passanger.passangerlist.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.Passenger;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.rest.response.DataResponse;

public interface PassangerApi {

    @FormUrlEncoded
    @POST("get_iface_all_penumpang")
    Call<DataResponse<Passenger>> getPassangers(@Field("id_user") String idUser,
                                                @Field("token_session") String tokenSession);

    /**
     * The "data" field is sent as one plain string, and its content is built entirely by the
     * caller.
     */
    @FormUrlEncoded
    @POST("input_iface_penumpang")
    Call<UserMessage> insertPassanger(@Field("id_user") String idUser,
                                      @Field("token_session") String tokenSession,
                                      @Field("data") String data);

    @FormUrlEncoded
    @POST("update_iface_penumpang")
    Call<UserMessage> updatePassanger(@Field("id_user") String idUser,
                                      @Field("token_session") String tokenSession,
                                      @Field("data") String data);

    @FormUrlEncoded
    @POST("delete_iface_penumpang")
    Call<UserMessage> deletePassanger(@Field("id_user") String idUser,
                                      @Field("token_session") String tokenSession,
                                      @Field("data") String data);
}
