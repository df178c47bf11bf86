/*
 * REST client for ship schedules. createData supplies the ScheduleService obtained from RestClient
 * to BaseRestService. loadSchedule then retrieves that service through getData, builds the
 * get_schedule call and passes it, with the callback, to the inherited enqueue.
 */
package id.co.fensabex.presentation.shipticket.schedule;

import android.content.Context;

import id.co.fensabex.model.ScheduleData;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

public class ScheduleClient extends BaseRestService {
    public ScheduleClient(Context context) {
        super(context);
    }

    @Override
    public Object createData() {
        return createApi();
    }

    public ScheduleService createApi() {
        return RestClient
                .getInstance()
                .create(ScheduleService.class);
    }

    /**
     * The cast assumes getData returns the object built by createData, which is always a
     * ScheduleService here.
     */
    public void loadSchedule(String userId, String token, String data, ApiCallback<DataResponse<ScheduleData>> callback) {
        enqueue(((ScheduleService) getData()).getSchedule(userId, token, data), callback);

    }
}
