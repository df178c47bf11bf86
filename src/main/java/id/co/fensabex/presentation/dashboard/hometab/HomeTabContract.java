/*
 * Declares what the home tab presenter can ask its view to do: show banner covers or report a
 * failed load.
 */
package id.co.fensabex.presentation.dashboard.hometab;

import id.co.fensabex.model.Cover;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

public interface HomeTabContract {

  interface HomeTabView extends MvpView {

    void showError(int stateCode, String message);

    void showBanners(List<Cover> randomCover);
  }

}
