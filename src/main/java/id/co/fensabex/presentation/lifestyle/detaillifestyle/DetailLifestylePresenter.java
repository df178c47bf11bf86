/*
 * Presenter for the lifestyle detail screen; it adds nothing to Presenter.
 */
package id.co.fensabex.presentation.lifestyle.detaillifestyle;

import id.co.fensabex.presentation.base.Presenter;

public class DetailLifestylePresenter extends Presenter<DetailLifestyleView> {
}
