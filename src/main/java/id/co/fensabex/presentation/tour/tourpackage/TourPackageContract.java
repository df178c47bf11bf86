/*
 * Contract for the tour list screen: the presenter calls showTours on success or showError on
 * failure.
 */
package id.co.fensabex.presentation.tour.tourpackage;

import id.co.fensabex.model.Tour;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

public interface TourPackageContract {
    interface View extends MvpView {
        void showTours(List<Tour> tours);

        void showError(int code, String message);
    }
}
