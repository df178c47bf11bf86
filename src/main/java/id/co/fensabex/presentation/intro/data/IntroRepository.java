/*
 * Runs the intro network requests through the shared BaseRestService plumbing. createData supplies
 * a Retrofit IntroApi from the RestClient singleton. Each load method casts getData back to
 * IntroApi, builds the call from the user id and session token, and hands it to enqueue together
 * with the caller's ApiCallback, which receives the outcome.
 */
package id.co.fensabex.presentation.intro.data;

import android.content.Context;

import id.co.fensabex.model.Station;
import id.co.fensabex.rest.BaseRestService;
import id.co.fensabex.rest.RestClient;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

import java.util.ArrayList;

public class IntroRepository extends BaseRestService {
    public IntroRepository(Context context) {
        super(context);
    }

    @Override
    public IntroApi createData() {
        return RestClient.getInstance().create(IntroApi.class);
    }

    public void loadStations(String userId,
                                  String tokenSession,
                                  ApiCallback<DataResponse<Station>> callback) {
        // getData is cast to IntroApi, so createData must keep returning that interface.
        enqueue(((IntroApi) getData()).getStations(userId, tokenSession), callback);
    }
    /**
     * Same flow as loadStations, for the routes endpoint.
     */
    public void loadRoutes(String userId,
                                  String tokenSession,
                                  ApiCallback<DataResponse<ArrayList>> callback) {
        enqueue(((IntroApi) getData()).getRoutes(userId, tokenSession), callback);
    }
}
