/*
 * Shows the account tab as a vertical list of four menu rows and reacts to taps on them. initViews
 * fills menuItems, hands that same list to AccountMenuAdapter, and each row's holder calls back
 * onResult with the tapped position. Login state is read from SessionManager's user id each time
 * it matters. The last row's title switches between the LOGIN and LOGOUT strings after a confirmed
 * logout or when LoginActivity returns RESULT_OK for request code 3. Because the adapter holds the
 * same list, a title change is written into menuItems first and then pushed to the screen with
 * notifyItemChangedAt(3).
 */
package id.co.fensabex.presentation.dashboard.accounttab;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import id.co.fensabex.R;
import id.co.fensabex.model.AccountMenuItem;
import id.co.fensabex.presentation.base.BaseFragment;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.buyerdata.BuyerDataActivity;
import id.co.fensabex.presentation.dashboard.accounttab.adapter.AccountMenuAdapter;
import id.co.fensabex.presentation.login.LoginActivity;
import id.co.fensabex.presentation.passanger.passangerlist.PassangerListActivity;
import id.co.fensabex.util.SessionManager;
import id.co.fensabex.listener.IntCallback;
import id.co.fensabex.util.time.CallCenterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the view type for AccountTabPresenter and as the IntCallback that menu rows
 * report taps to.
 */
public class AccountTabFragment extends BaseFragment implements IntCallback, AccountTabView {

    /**
     * LOGOUT and LOGIN are filled from string resources by AccountTabFragment_ViewBinding. They
     * are null until the layout is bound, so loadMenuItems, logout and onActivityResult depend on
     * binding having happened.
     */
    @BindString(R.string.keluar)
    String LOGOUT;
    @BindString(R.string.login)
    String LOGIN;

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.fragment_account_tab_rv_menu)
    RecyclerView mRvMenu;
    @BindView(R.id.fragment_order_tab_fl_container)
    LinearLayout fragmentOrderTabFlContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in initViews. logout and onActivityResult call it, so both rely on initViews having
     * run first.
     */
    private AccountMenuAdapter menuAdapter;
    /**
     * This is the same list instance the adapter renders. It is edited in place and never
     * replaced, so the adapter sees every change once it is notified.
     */
    private List<AccountMenuItem> menuItems = new ArrayList<>();

    public static AccountTabFragment newInstance() {
        AccountTabFragment fragment = new AccountTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void initPlaceholder() {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_tab, container, false);
    }

    @Override
    public Presenter createPresenter() {
        return initPresenter();
    }

    public AccountTabPresenter initPresenter() {
        return new AccountTabPresenter();
    }

    @Override
    public void initViews(View parentView) {
        // Fills menuItems before the adapter is attached, so the first layout pass already has all
        // four rows and needs no notify call.
        loadMenuItems();
        menuAdapter = new AccountMenuAdapter(getActivity(), menuItems, this);

        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // Row edits only change text and colors, never the number of rows, so the RecyclerView's
        // own size can be treated as fixed.
        mRvMenu.setHasFixedSize(true);
        mRvMenu.setLayoutManager(mLayoutManager);
        mRvMenu.setAdapter(menuAdapter);

        initPlaceholder();

    }

    /**
     * Builds the rows in display order. onResult switches on adapter position (0 to 3), not on the
     * first AccountMenuItem argument, so row order here decides what each tap does.
     */
    private void loadMenuItems() {

        // a user id of "0" means nobody is logged in
        String logout = LOGOUT;
        if ("0".equals(SessionManager.getInstance().getUserId()))
            logout = LOGIN;

        AccountMenuItem menuOption1 = new AccountMenuItem(0,
                getString(R.string.data_pemesan),
                R.drawable.ic_assignment_ind_black_24dp
        );
        AccountMenuItem menuOption2 = new AccountMenuItem(1,
                getString(R.string.data_penumpang),
                R.drawable.ic_people_black_24dp
        );
        AccountMenuItem menuOption3 = new AccountMenuItem(3,
                getString(R.string.call_center),
                R.drawable.ic_local_phone_black_24dp
        );
        AccountMenuItem menuOption4 = new AccountMenuItem(4,
                logout,
                R.drawable.ic_exit_to_app_black_24dp
        );
        // Clearing first means a repeated call, for example when the view is created again, still
        // leaves exactly four rows instead of eight.
        menuItems.clear();
        menuItems.add(menuOption1);
        menuItems.add(menuOption2);
        menuItems.add(menuOption3);
        menuItems.add(menuOption4);
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.message_logout);
        // Back and outside taps do not dismiss the dialog, so the user must choose either the
        // logout button or the cancel button.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.label_out, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.label_batal, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void logout() {
        // Index 3 is the last of the four rows, the login and logout row. After the notify, the
        // holder rebinds it with the LOGIN title and keeps its red highlight.
        menuItems.get(3).setTitle(LOGIN);
        SessionManager.getInstance().logout();
        // Rebinds only that one row instead of the whole list.
        menuAdapter.notifyItemChangedAt(3);
        Toast.makeText(getActivity(), R.string.message_logout_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * value is the adapter position sent by AccountViewHolder. Rows 0 and 1 need a logged-in user;
     * with user id "0" they show a toast and return. Row 2 opens the call center without any login
     * check. Row 3 opens LoginActivity for a result when no one is logged in, and otherwise asks
     * to confirm logout. Any other value is ignored.
     */
    @Override
    public void onResult(int value) {
        switch (value) {
            case 0:
                if("0".equals(SessionManager.getInstance().getUserId())){
                    Toast.makeText(getActivity(), R.string.message_login_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityWithTransition(getActivity(), BuyerDataActivity.class,
                        0,
                        false,
                        null
                );
                break;
            case 1:
                if("0".equals(SessionManager.getInstance().getUserId())){
                    Toast.makeText(getActivity(), R.string.message_login_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("activity", 11);
                startActivityWithTransition(getActivity(), PassangerListActivity.class,
                        0,
                        false,
                        bundle
                );
                break;
            case 2:
                CallCenterUtils.callCenter(getActivity());
                break;
            case 3:
                if ("0".equals(SessionManager.getInstance().getUserId())){
                    // Request code 3 is the one onActivityResult checks before it switches the
                    // title to LOGOUT.
                    startActivityForResultWithTransition(getActivity(), LoginActivity.class, 3, 0, false, null);
                } else {
                    showLogoutDialog();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request started from row 3 is handled here. A cancelled login, or any
        // other result, leaves the title as LOGIN.
        if (requestCode == 3){
            // RESULT_OK is the static Activity constant, reached here through the activity
            // instance.
            if (resultCode == getActivity().RESULT_OK) {
                menuItems.get(3).setTitle(LOGOUT);
                menuAdapter.notifyItemChangedAt(3);
            }
        }
    }

}
