/*
 * View contract for an intro page, declaring nothing beyond MvpView.
 */
package id.co.fensabex.presentation.intro.content;

import id.co.fensabex.presentation.base.MvpView;

public interface ContentView extends MvpView {
}
