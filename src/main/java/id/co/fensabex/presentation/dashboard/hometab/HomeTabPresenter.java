/*
 * Loads home banner covers through HomeTabApi, using the session's user id and token, and passes
 * the result to the attached view. The callbacks forward data or error details only while a view
 * is still attached.
 */
package id.co.fensabex.presentation.dashboard.hometab;

import android.content.Context;

import id.co.fensabex.model.Cover;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.dashboard.hometab.api.HomeTabApi;
import id.co.fensabex.rest.callback.ApiCallback;
import id.co.fensabex.rest.response.DataResponse;
import id.co.fensabex.util.SessionManager;

public class HomeTabPresenter extends Presenter<HomeTabContract.HomeTabView> {

  private HomeTabApi repository;

  HomeTabPresenter(Context context) {
    repository = new HomeTabApi(context);
  }

  public void loadBanners() {
    // Requires an attached view before the request starts.
    checkViewAttached();
    repository.fetchCovers(SessionManager.getInstance().getUserId(), SessionManager.getInstance().getToken(), new ApiCallback<DataResponse<Cover>>() {
      @Override
      public void onSuccess(DataResponse<Cover> response) {
        // The view may detach while the request is in flight. In that case the result is dropped.
        if (getView() != null) {
          getView().showBanners(response.getData());
        }
      }

      @Override
      public void onError(int errorCode, int stateCode, String message) {
        // errorCode is not passed on; the view receives only stateCode and message.
        if (getView() != null) {
          getView().showError(stateCode, message);
        }
      }
    });
  }

}
