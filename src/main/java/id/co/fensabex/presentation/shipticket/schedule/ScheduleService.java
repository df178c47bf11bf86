package id.co.fensabex.presentation.shipticket.schedule;

import d.b.c_2;
import d.b.e;
import d.b.o;

import id.co.fensabex.model.ScheduleData;
import id.co.fensabex.rest.response.DataResponse;

/**
 * Each parameter is sent under the key named in its annotation, so renaming a key changes what the
 * server receives.
 */
public interface ScheduleService {
    @e
    @o(a = "get_schedule")
    d.b_2<DataResponse<ScheduleData>> getSchedule(@c_2(a = "id_user") String userId, @c_2(a = "token_session") String token, @c_2(a = "data") String data);
}
