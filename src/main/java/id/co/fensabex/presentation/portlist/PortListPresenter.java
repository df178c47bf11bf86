/*
 * Empty presenter typed to PortListView; all its behavior comes from the base Presenter.
 */
package id.co.fensabex.presentation.portlist;

import id.co.fensabex.presentation.base.Presenter;

public class PortListPresenter extends Presenter<PortListView> {
}
