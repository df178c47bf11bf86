/*
 * Connects a LifeStyleViewHolder to its row layout. The constructor finds the banner and title
 * views by id in the source view, checks their types and stores them in the holder's fields, and
 * unbind later clears those fields.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;
import id.co.fensabex.ui.imageview.RatioImageView;

public class LifeStyleViewHolder_ViewBinding implements Unbinder {
    private LifeStyleViewHolder target;

    public LifeStyleViewHolder_ViewBinding(LifeStyleViewHolder target, View source) {
        this.target = target;

        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.item_promo_list_iv_banner, "field 'mIvBanner'", RatioImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_promo_list_tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LifeStyleViewHolder target = this.target;
        // target is nulled on the first call, so unbinding twice fails with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBanner = null;
        target.mTvTitle = null;
    }
}
