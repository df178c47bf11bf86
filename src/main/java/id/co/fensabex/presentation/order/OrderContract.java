/*
 * Declares what the order screen must implement: an error callback with a code and message, and a
 * callback for a successful booking response.
 */
package id.co.fensabex.presentation.order;

import id.co.fensabex.model.BookingResponse;
import id.co.fensabex.presentation.base.MvpView;

public interface OrderContract {

  interface OrderView extends MvpView {

    void showError(int errorCode, String errorMessage);

    void showBookingSuccess(BookingResponse bookingResponse);
  }
}
