/*
 * Declares three form-encoded POST endpoints that all send id_user and token_session. Insert and
 * update also send the encrypted payload in a data field. Fetch returns a DataResponse of
 * ContactInfo, and the other two return a UserMessage.
 */
package id.co.fensabex.presentation.buyerdata.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.rest.response.DataResponse;

public interface BuyerDataApi {
    /**
     * The presenter passes this response's getData() to a method taking a List of ContactInfo.
     */
    @FormUrlEncoded @POST("get_iface_pemesan") Call<DataResponse<ContactInfo>> fetchBuyer(
        @Field("id_user") String idUser,
        @Field("token_session") String tokenSession);

    /**
     * dataEncrypted must already be encoded; Retrofit only form-encodes it.
     */
    @FormUrlEncoded @POST("input_iface_pemesan") Call<UserMessage> insertBuyer(
        @Field("id_user") String idUser,
        @Field("token_session") String tokenSession,
        @Field("data") String dataEncrypted);

    @FormUrlEncoded @POST("update_iface_pemesan") Call<UserMessage> updateBuyer(
        @Field("id_user") String idUser,
        @Field("token_session") String tokenSession,
        @Field("data") String dataEncrypted);
}
