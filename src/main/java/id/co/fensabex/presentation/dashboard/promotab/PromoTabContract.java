/*
 * Declares the promo tab's view contract: it receives either the loaded promos or an error status
 * with its body.
 */
package id.co.fensabex.presentation.dashboard.promotab;

import id.co.fensabex.model.Promo;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

public interface PromoTabContract {
    interface PromoTabView extends MvpView {
        void showError(int status, String errorBody);

        void showPromos(List<Promo> promos);
    }
}
