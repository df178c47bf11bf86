/*
 * View contract implemented by PaymentInformationActivity, adding no methods to MvpView.
 */
package id.co.fensabex.presentation.paymentinfromation;

import id.co.fensabex.presentation.base.MvpView;

public interface PaymentInformationView extends MvpView {
}
