/*
 * Sends a booking for the attached order view. submitBooking reads the user id and token from the
 * session singleton and posts the passenger string through OrderRestService. The asynchronous
 * result is then routed to showError or showBookingSuccess.
 */
package id.co.fensabex.presentation.order;

import android.content.Context;

import id.co.fensabex.model.BookingResponse;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.order.api.OrderRestService;
import id.co.fensabex.rest.callback.ApiCallback;

public class OrderPresenter extends Presenter<OrderContract.OrderView> {

  private OrderRestService restService;

  OrderPresenter(Context context) {
    restService = new OrderRestService(context);
  }

  /**
   * The passengers value is sent unchanged as the form field data. User id and token are read at
   * call time, so any session change made before this call is picked up.
   */
  public void submitBooking(String passengers) {
    checkViewAttached();

    restService.postBooking(SessionManager.getInstance().getUserId(), SessionManager.getInstance().getToken(), passengers, new ApiCallback<BookingResponse>() {
      @Override
      public void onError(int requestCode, int errorCode, String errorMessage) {
        // Each callback checks getView() again because it may be null by the time the response
        // arrives; in that case the result is dropped.
        if (getView() != null) {
          getView().showError(errorCode, errorMessage);
        }
      }

      @Override
      public void onSuccess(BookingResponse response) {
        if (getView() != null) {
          getView().showBookingSuccess(response);
        }
      }
    });
  }
}
