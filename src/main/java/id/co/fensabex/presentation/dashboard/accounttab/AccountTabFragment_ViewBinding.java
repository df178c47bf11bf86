/*
 * Connects AccountTabFragment's annotated fields to its inflated layout and to string resources.
 * The constructor looks up each view by id in source and casts it to the field's type, so a
 * missing id or a wrong view type fails at binding time. The two strings are resolved through the
 * source view's context. unbind clears only the view fields; LOGOUT and LOGIN keep their values.
 */
package id.co.fensabex.presentation.dashboard.accounttab;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class AccountTabFragment_ViewBinding implements Unbinder {

    private AccountTabFragment target;

    public AccountTabFragment_ViewBinding(AccountTabFragment target, View source) {
        this.target = target;
        target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.fragment_account_tab_rv_menu, "field 'mRvMenu'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.fragmentOrderTabFlContainer = Utils.findRequiredViewAsType(source, R.id.fragment_order_tab_fl_container, "field 'fragmentOrderTabFlContainer'", LinearLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.LOGOUT = res.getString(R.string.keluar);
        target.LOGIN = res.getString(R.string.login);
    }

    @Override
    public void unbind() {
        AccountTabFragment target = this.target;
        // unbind works only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMenu = null;
        target.toolbar = null;
        target.appbarLayout = null;
        target.fragmentOrderTabFlContainer = null;
    }
}
