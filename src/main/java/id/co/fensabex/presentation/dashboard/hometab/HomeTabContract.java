package id.co.fensabex.presentation.dashboard.hometab;

import id.co.fensabex.model.Cover;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

/**
 * Calls the home presenter makes on its view.
 */
public interface HomeTabContract {

  interface HomeTabView extends MvpView {

    /**
     * i is the second code from ApiCallback.onError, not the first.
     */
    void showError(int i, String message);

    void showBanners(List<Cover> randomCover);
  }

}
