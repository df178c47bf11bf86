/*
 * View contract for the splash screen, adding nothing to MvpView.
 */
package id.co.fensabex.presentation.splash;

import id.co.fensabex.presentation.base.MvpView;

public interface SplashView extends MvpView {
}
