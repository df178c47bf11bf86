/*
 * Retrofit declaration of one form-encoded POST to the relative path booking. It sends the user
 * id, session token and booking data as the fields id_user, token_session and data.
 */
package id.co.fensabex.presentation.order.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.BookingResponse;

public interface BookingApi {

  @FormUrlEncoded
  @POST("booking")
  retrofit2.Call<BookingResponse> postBooking(@Field("id_user") String idUser,
      @Field("token_session") String token,
      @Field("data") String data);
}
