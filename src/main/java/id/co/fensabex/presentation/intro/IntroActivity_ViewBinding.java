/*
 * Binds the intro activity's toolbar, pager, indicator row and three buttons, and wires each
 * button's click to its handler through a debouncing listener. The button views are kept in fields
 * so that unbind can remove their listeners as well as clear the activity's fields. Every lookup
 * is required, so a missing id fails at bind time, and the cast checks each button view's type
 * against Button.
 */
package id.co.fensabex.presentation.intro;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View nextButtonView;
  private View doneButtonView;
  private View skipButtonView;

  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.content_intro_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mLinIndicator = Utils.findRequiredViewAsType(source, R.id.content_intro_lin_indicator, "field 'mLinIndicator'", LinearLayout.class);

    // Each button is looked up once, cast into the activity field, kept for unbind and given a
    // listener. view is reset to source before each lookup.
    View view = source;
    view = Utils.findRequiredView(view, R.id.content_intro_btn_next, "field 'mBtnNext' and method 'onNextClick'");
    target.mBtnNext = Utils.castView(view, R.id.content_intro_btn_next, "field 'mBtnNext'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
    // run, so rapid taps do not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });

    view = source;
    view = Utils.findRequiredView(view, R.id.content_intro_btn_done, "field 'mBtnDone' and method 'onDoneClick'");
    target.mBtnDone = Utils.castView(view, R.id.content_intro_btn_done, "field 'mBtnDone'", Button.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });

    view = source;
    view = Utils.findRequiredView(view, R.id.content_intro_btn_skip, "field 'mBtnSkip' and method 'onSkipClick'");
    target.mBtnSkip = Utils.castView(view, R.id.content_intro_btn_skip, "field 'mBtnSkip'", Button.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target reference is cleared before the fields. Each click listener captures the
    // activity, so removing the listeners stops the buttons from holding on to it.
    IntroActivity target = this.target;
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mLinIndicator = null;
    target.mBtnNext = null;
    target.mBtnDone = null;
    target.mBtnSkip = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
