/*
 * Declares the callbacks the buyer presenter uses to report load, insert and update results to its
 * view. Each result has a success method and an error method carrying a status code and a message.
 */
package id.co.fensabex.presentation.buyerdata;

import id.co.fensabex.model.ContactInfo;
import id.co.fensabex.model.UserMessage;
import id.co.fensabex.presentation.base.MvpView;

import java.util.List;

public interface BuyerDataContract {
    interface BuyerDataView extends MvpView {
        void onBuyerLoaded(List<ContactInfo> contactInfos);

        /**
         * BuyerDataActivity treats status 2 here as "no record yet" rather than as a failure.
         */
        void onLoadError(int statusCode, String errorMessage);

        void onInsertError(int statusCode, String errorMessage);

        void onInsertSuccess(UserMessage userMessage);

        void onUpdateError(int statusCode, String errorMessage);

        void onUpdateSuccess(UserMessage userMessage);
    }
}
