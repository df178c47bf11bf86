/*
 * Callbacks the intro presenter makes on its view: one error callback per load step, a signal that
 * stations are loaded, and the final move to the dashboard.
 */
package id.co.fensabex.presentation.intro;

import id.co.fensabex.presentation.base.MvpView;

public interface IntroContract {

    interface IntroView extends MvpView {
        void showSyncError(int errCode, String message);
        void showFetchError(int errCode, String message);

        void onItemsLoaded();
        void navigateToDashboard();
    }
}
