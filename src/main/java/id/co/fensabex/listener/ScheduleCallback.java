/*
 * Callback that delivers a Schedule together with an int index in one call.
 */
package id.co.fensabex.listener;

import id.co.fensabex.model.Schedule;

public interface ScheduleCallback {
    void onResult(Schedule schedule, int idx);
}
