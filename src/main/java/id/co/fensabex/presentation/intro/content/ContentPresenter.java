/*
 * Presenter for an intro page; it adds no behaviour to Presenter.
 */
package id.co.fensabex.presentation.intro.content;

import id.co.fensabex.presentation.base.Presenter;

public class ContentPresenter extends Presenter<ContentView> {

    public ContentPresenter() {
    }
}
