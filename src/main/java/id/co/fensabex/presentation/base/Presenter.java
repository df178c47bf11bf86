/*
 * Holds the view a presenter reports to. attachView sets it and detachView clears it, so getView
 * returns null outside that window.
 */
package id.co.fensabex.presentation.base;

public class Presenter<T extends MvpView> {
    private T view;

    private boolean isViewAttached() {
        return view != null;
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(T view) {
        this.view = view;
    }

    public T getView() {
        return this.view;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) {

        }
    }
}
