/*
 * Empty presenter typed to PaymentInformationView; all its behavior comes from the base Presenter.
 */
package id.co.fensabex.presentation.paymentinfromation;

import id.co.fensabex.presentation.base.Presenter;

public class PaymentInformationPresenter extends Presenter<PaymentInformationView> {
}
