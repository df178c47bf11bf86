/*
 * Declares the form-encoded POST for booking history. It sends the user id, session token and a
 * data string as fields and expects a DataResponse of ShipTicket items back.
 */
package id.co.fensabex.presentation.dashboard.ordertab.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.rest.response.DataResponse;

public interface OrderTabService {

    @FormUrlEncoded
    @POST(value = "get_booking_history")
    Call<DataResponse<ShipTicket>> fetchBookingHistory(@Field(value = "id_user") String iduser,
                                                       @Field(value = "token_session") String session,
                                                       @Field(value = "data") String data);

}
