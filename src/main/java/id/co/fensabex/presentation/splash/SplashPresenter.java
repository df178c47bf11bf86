/*
 * Presenter for the splash screen, adding nothing to the base Presenter.
 */
package id.co.fensabex.presentation.splash;

import id.co.fensabex.presentation.base.Presenter;

public class SplashPresenter extends Presenter<SplashView> {
}
