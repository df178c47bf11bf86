/*
 * Presenter for the order detail screen, with no members beyond Presenter's own.
 */
package id.co.fensabex.presentation.dashboard.ordertab.detailorder;

import id.co.fensabex.presentation.base.Presenter;

public class DetailOrderPresenter extends Presenter<DetailOrderView> {
}
