/*
 * View contract for the lifestyle detail screen, adding nothing to MvpView.
 */
package id.co.fensabex.presentation.lifestyle.detaillifestyle;

import id.co.fensabex.presentation.base.MvpView;

public interface DetailLifestyleView extends MvpView {
}
