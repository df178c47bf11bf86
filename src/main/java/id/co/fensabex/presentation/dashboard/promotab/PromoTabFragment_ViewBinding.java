/*
 * Finds the fragment's list, state container and refresh layout in the inflated view and assigns
 * them to its fields; unbind clears those fields again.
 */
package id.co.fensabex.presentation.dashboard.promotab;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class PromoTabFragment_ViewBinding implements Unbinder {
    private PromoTabFragment target;

    public PromoTabFragment_ViewBinding(PromoTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.mRvPromo = Utils.findRequiredViewAsType(source, R.id.fragment_promo_tab_rv_promo, "field 'mRvPromo'", RecyclerView.class);
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fragment_promo_tab_fl_container, "field 'mFlContainer'", FrameLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_promo_tab_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PromoTabFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPromo = null;
        target.mFlContainer = null;
        target.mSwipeRefreshLayout = null;
    }
}
