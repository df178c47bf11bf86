/*
 * Base for screens in which subclasses supply a layout id, a presenter factory and view setup.
 * onCreate runs these in a fixed order: inflate, bind views, build the wait dialog, create and
 * attach the presenter, then initViews. A presenter exists only when the subclass implements
 * MvpView, and onDestroy detaches it again. The start and finish helpers pair each navigation call
 * with a slide or bounce animation chosen by one of the five transition codes.
 */
package id.co.fensabex.presentation.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;

import id.co.fensabex.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {

    private P presenter;
    public ProgressDialog progressDialog;

    /**
     * Codes 0 to 4 select an animation pair in applyTransition, and BaseFragment uses the same
     * numbers as literals. Because they are final with constant initialisers, they are legal
     * switch case labels. Any other value keeps the system's default animation.
     */
    public final int TRANSITION_RIGHT_TO_LEFT = 0;
    public final int TRANSITION_LEFT_TO_RIGHT = 1;
    public final int TRANSITION_DOWN_TO_TOP = 2;
    public final int TRANSITION_TOP_TO_DOWN = 3;
    public final int TRANSITION_BOUNCE = 4;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its custom fonts to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public abstract int getLayoutResId();

    public abstract P createPresenter();

    public abstract void initViews(Bundle savedInstanceState);

    /**
     * The leaving flag is true when leaving a screen and false when opening one. It only changes the
     * animations for types 2 and 4.
     */
    private void applyTransition(Context context, int transitionType, boolean leaving) {
        // overridePendingTransition only takes effect right after startActivity or finish, so each
        // caller here invokes this last. The context must be an Activity, or the casts throw
        // ClassCastException.
        switch (transitionType) {
            case TRANSITION_RIGHT_TO_LEFT:
                ((Activity)context).overridePendingTransition(R.anim.anim_come_right_to_left, R.anim.anim_going_right_to_left);
                break;
            case TRANSITION_LEFT_TO_RIGHT:
                ((Activity)context).overridePendingTransition(R.anim.anim_come_left_to_right, R.anim.anim_going_left_to_right);
                break;
            case TRANSITION_DOWN_TO_TOP:
                if (leaving) {
                    ((Activity)context).overridePendingTransition(R.anim.anim_come_down_to_top, R.anim.anim_going_top_to_down);
                    break;
                }
                ((Activity)context).overridePendingTransition(R.anim.anim_come_down_to_top, R.anim.anim_idle);
                break;
            case TRANSITION_TOP_TO_DOWN:
                ((Activity)context).overridePendingTransition(R.anim.anim_idle, R.anim.anim_going_top_to_down);
                break;
            case TRANSITION_BOUNCE:
                if (leaving) {
                    ((Activity)context).overridePendingTransition(R.anim.anim_idle, R.anim.anim_going_top_to_down_bounce);
                    break;
                }
                ((Activity)context).overridePendingTransition(R.anim.anim_come_down_to_top_bounce, R.anim.anim_idle);
                break;
        }
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Harap Tunggu...");
        // Because it is not cancelable, the back key cannot dismiss the dialog while it is
        // showing.
        progressDialog.setCancelable(false);
        progressDialog.setInverseBackgroundForced(false);
    }

    /**
     * Finishes this activity rather than context, then plays the exit variant of the animation
     * with leaving set to true.
     */
    public void finishWithTransition(Context context, int transitionType) {
        finish();
        applyTransition(context, transitionType, true);
    }

    public void startActivityForResultWithTransition(Context context, Class cls, int requestCode, int transitionType, boolean finish, Bundle params) {
        // With finish set, the calling activity closes before the new one starts, so it does not
        // stay on the back stack.
        if (finish) {
            ((Activity)context).finish();
        }
        // Params are copied in as extras only when they are non-null. The result comes back to
        // onActivityResult tagged with requestCode.
        startActivityForResult(params != null ? new Intent(context, cls).putExtras(params) : new Intent(context, cls), requestCode);
        applyTransition(context, transitionType, false);
    }

    public void startActivityWithTransition(Context context, Class cls, int transitionType, boolean finish, Bundle params) {
        if (finish) {
            ((Activity)context).finish();
        }
        startActivity(params != null ? new Intent(context, cls).putExtras(params) : new Intent(context, cls));
        applyTransition(context, transitionType, false);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in the inflated content.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);

        initProgressDialog();

        // Activities that don't implement MvpView get no presenter, so getPresenter returns null
        // for them.
        if (this instanceof MvpView) {
            initPresenter();

            if (getPresenter() != null) {
                getPresenter().attachView((MvpView) this);
            }
        }

        // Runs last so that subclasses see bound views and an attached presenter.
        initViews(savedInstanceState);
    }

    protected void onDestroy() {
        super.onDestroy();

        // The null check covers activities without a presenter; detaching drops the presenter's
        // reference to this activity.
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
    }

    public void initPresenter() {
        presenter = createPresenter();
    }

    public P getPresenter() {
        return presenter;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // The toolbar home arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, so each selection counts as handled.
        return true;
    }

}
