/*
 * Presenter for the order tab, typed to OrderTabView, with no added behaviour.
 */
package id.co.fensabex.presentation.dashboard.ordertab;

import id.co.fensabex.presentation.base.Presenter;

public class OrderTabPresenter extends Presenter<OrderTabView> {
}
