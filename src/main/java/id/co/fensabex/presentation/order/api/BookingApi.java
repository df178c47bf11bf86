package id.co.fensabex.presentation.order.api;

import d.b.c_2;
import d.b.e;
import d.b.o;

import id.co.fensabex.model.BookingResponse;

public interface BookingApi {

  @e
  @o(a = "booking")
  d.b_2<BookingResponse> postBooking(@c_2(a = "id_user") String idUser,
      @c_2(a = "token_session") String token,
      @c_2(a = "data") String data);
}
