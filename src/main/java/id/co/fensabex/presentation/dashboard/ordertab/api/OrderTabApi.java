/*
 * Sends the booking-history request. createData() provides an OrderTabService from the shared
 * RestClient, and fetchBookingHistory builds a call with the user id, session token and data
 * string, then enqueues it with the caller's callback.
 */
package id.co.fensabex.presentation.dashboard.ordertab.api;

import android.content.Context;

import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

import retrofit2.Call;

public class OrderTabApi extends BaseRestService {

    public OrderTabApi(Context context) {
        super(context);
    }

    public OrderTabService createService() {
        return RestClient.getInstance().create(OrderTabService.class);
    }

    @Override
    public Object createData() {
        return createService();
    }

    public void fetchBookingHistory(String iduser, String session, String data, ApiCallback<DataResponse<ShipTicket>> callback) {
        // The cast expects getData() to hold the OrderTabService that createData() returns.
        Call<DataResponse<ShipTicket>> call = ((OrderTabService) getData()).fetchBookingHistory(iduser, session, data);
        enqueue(call, callback);
    }

}
