/*
 * Finds the banner, title and date views in a promo row and assigns them to the holder's fields;
 * unbind clears them and refuses a second call.
 */
package id.co.fensabex.presentation.dashboard.promotab.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;
import id.co.fensabex.ui.imageview.RatioImageView;

public class PromoViewHolder_ViewBinding implements Unbinder {
    private PromoViewHolder target;

    public PromoViewHolder_ViewBinding(PromoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type.
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.item_promo_list_iv_banner, "field 'mIvBanner'", RatioImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_promo_list_tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvExpiredDate = Utils.findRequiredViewAsType(source, R.id.item_promo_list_tv_expired_date, "field 'mTvExpiredDate'", TextView.class);
    }

    @Override
    public void unbind() {
        PromoViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBanner = null;
        target.mTvTitle = null;
        target.mTvExpiredDate = null;
    }
}
