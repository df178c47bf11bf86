/*
 * Builds the booking API from the shared RestClient and sends booking posts, with the caller's
 * callback, through the base class's enqueue.
 */
package id.co.fensabex.presentation.order.api;

import android.content.Context;

import id.co.fensabex.model.BookingResponse;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;

public class OrderRestService extends BaseRestService {
  public OrderRestService(Context context) {
    super(context);
  }

  public BookingApi createApi() {
    return RestClient.getInstance().create(BookingApi.class);
  }

  /**
   * The cast holds because createData() here always returns a BookingApi, and getData() is the
   * base class's accessor for that object.
   */
  public void postBooking(String idUser, String tokenSession, String data, ApiCallback<BookingResponse> callback) {
    enqueue(((BookingApi) getData()).postBooking(idUser, tokenSession, data), callback);
  }

  @Override
  public Object createData() {
    return createApi();
  }
}
