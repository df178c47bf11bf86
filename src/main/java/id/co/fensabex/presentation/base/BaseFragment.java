/*
 * Base for fragments that mirrors BaseActivity. onCreateView lets the subclass inflate its view,
 * binds it, builds the wait dialog, creates and attaches a presenter when the fragment implements
 * MvpView, then calls initViews. The presenter follows the view lifecycle: it is detached in
 * onDestroyView, and a fresh one is created each time the view is rebuilt. The start helpers
 * launch an activity and then apply the host activity's transition animation.
 */
package id.co.fensabex.presentation.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import id.co.fensabex.R;

public abstract class BaseFragment<P extends Presenter> extends Fragment {

    private P presenter;
    public ProgressDialog progressDialog;

    protected abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    protected abstract void initViews(View view);

    protected abstract P createPresenter();

    /**
     * Uses the same numeric codes as BaseActivity's TRANSITION constants, written as literals.
     * getActivity() is dereferenced directly, so the fragment must be attached.
     */
    private void applyTransition(int transitionType, boolean leaving) {
        switch (transitionType) {
            case 0:
                getActivity().overridePendingTransition(R.anim.anim_come_right_to_left, R.anim.anim_going_right_to_left);
                break;
            case 1:
                getActivity().overridePendingTransition(R.anim.anim_come_left_to_right, R.anim.anim_going_left_to_right);
                break;
            case 2:
                if (leaving) {
                    getActivity().overridePendingTransition(R.anim.anim_come_down_to_top, R.anim.anim_going_top_to_down);
                    break;
                }
                getActivity().overridePendingTransition(R.anim.anim_come_down_to_top, R.anim.anim_idle);
                break;
            case 3:
                getActivity().overridePendingTransition(R.anim.anim_idle, R.anim.anim_going_top_to_down);
                break;
            case 4:
                if (leaving) {
                    getActivity().overridePendingTransition(R.anim.anim_idle, R.anim.anim_going_top_to_down_bounce);
                    break;
                }
                getActivity().overridePendingTransition(R.anim.anim_come_down_to_top_bounce, R.anim.anim_idle);
                break;
        }
    }

    protected void startActivityForResultWithTransition(Context context, Class cls, int requestCode, int transitionType, boolean finish, Bundle params) {
        // context must be an Activity; with finish set, it closes before the launch.
        if (finish) {
            ((Activity)context).finish();
        }
        // Because the launch goes through the fragment, the result is delivered to this fragment's
        // onActivityResult with requestCode.
        startActivityForResult(params != null ? new Intent(context, cls).putExtras(params) : new Intent(context, cls), requestCode);
        applyTransition(transitionType, false);
    }

    protected void startActivityWithTransition(Context context, Class cls, int transitionType, boolean finish, Bundle params) {
        if (finish) {
            ((Activity)context).finish();
        }
        startActivity(params != null ? new Intent(context, cls).putExtras(params) : new Intent(context, cls));
        applyTransition(transitionType, false);
    }

    protected P getPresenter() {
        return this.presenter;
    }

    private void initPresenter() {
        this.presenter = createPresenter();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = createView(layoutInflater, viewGroup, bundle);
        // Fields are bound against the inflated view rather than the activity, since the fragment
        // has no content view of its own.
        ButterKnife.bind(this, view);

        initProgressDialog();

        if (this instanceof MvpView) {
            // Runs on every onCreateView, so a rebuilt view gets a new presenter that replaces the
            // old one.
            initPresenter();

            if (getPresenter() != null) {
                getPresenter().attachView((MvpView) this);
            }
        }

        initViews(view);
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();

        // Detaching here rather than in onDestroy keeps the presenter from holding a view that no
        // longer exists.
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
    }

    private void initProgressDialog() {
        // Built from the host activity, so the fragment must be attached when onCreateView runs.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Harap Tunggu...");
        progressDialog.setCancelable(false);
        progressDialog.setInverseBackgroundForced(false);
    }

}
