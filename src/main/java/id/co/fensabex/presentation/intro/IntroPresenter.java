/*
 * Runs the intro's two-step data load: stations first, then routes, each fetched through the
 * repository with the session's user id and token. Each successful response is turned into JSON
 * and stored in the session before the view is told to continue, so the next step comes only after
 * the save. Each failure goes to the matching error callback on the view.
 */
package id.co.fensabex.presentation.intro;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import id.co.fensabex.model.Station;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.intro.data.IntroRepository;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IntroPresenter extends Presenter<IntroContract.IntroView> {

    private IntroRepository repository;

    IntroPresenter(Context context) {
        repository = new IntroRepository(context);
    }

    public void loadStations() {
        // Requires an attached view, since both callbacks call getView().
        checkViewAttached();

        repository.loadStations(SessionManager.getInstance().getUserId(), SessionManager.getInstance().getToken(), new ApiCallback<DataResponse<Station>>() {
            @Override public void onError(int errCode, int errorCode, String errorMessage) {
                getView().showSyncError(errorCode, errorMessage);
            }
            @Override public void onSuccess(DataResponse<Station> response) {
                // The received list is kept in the session as JSON.
                Gson gson = new Gson();
                // The TypeToken keeps the generic List<Station> type, so Gson serializes the data
                // as a list of stations.
                Type listType = new TypeToken<List<Station>>(){}.getType();
                String stationsJson = gson.toJson(response.getData(), listType);
                SessionManager.getInstance().saveStations(stationsJson);
                getView().onItemsLoaded();
            }
        });
    }

    public void fetchItems() {
        checkViewAttached();

        repository.loadRoutes(SessionManager.getInstance().getUserId(), SessionManager.getInstance().getToken(), new ApiCallback<DataResponse<ArrayList>>() {
            @Override public void onError(int errCode, int errorCode, String errorMessage) {
                getView().showFetchError(errorCode, errorMessage);
            }
            @Override public void onSuccess(DataResponse<ArrayList> response) {
                Gson gson = new Gson();
                // Routes are stored the same way, with raw lists as the element type, and only
                // then is the view sent to the dashboard.
                Type listType = new TypeToken<List<ArrayList>>(){}.getType();
                String routesJson = gson.toJson(response.getData(), listType);
                SessionManager.getInstance().saveRoutes(routesJson);

                getView().navigateToDashboard();
            }
        });
    }
}
