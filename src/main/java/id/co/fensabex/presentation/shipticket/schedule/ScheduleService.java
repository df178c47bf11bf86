/*
 * Retrofit interface that posts a form-encoded request to get_schedule with the fields id_user,
 * token_session and data, answered with schedule data wrapped in a DataResponse.
 */
package id.co.fensabex.presentation.shipticket.schedule;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import id.co.fensabex.model.ScheduleData;
import id.co.fensabex.rest.response.DataResponse;

public interface ScheduleService {
    @FormUrlEncoded
    @POST("get_schedule")
    retrofit2.Call<DataResponse<ScheduleData>> getSchedule(@Field("id_user") String userId, @Field("token_session") String token, @Field("data") String data);
}
