/*
 * Groups the view callbacks that LifeStylePresenter uses to hand either a loaded lifestyle list or
 * an error to the screen.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle;

import id.co.fensabex.model.LifestyleLink;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

public interface LifeStyleContract {
    interface LifeStyleView extends MvpView {
        void showLifestyles(List<LifestyleLink> data);
        void showError(int code, String message);
    }
}
