/*
 * Binds SplashActivity's logo ImageView and container FrameLayout by id, by default searching from
 * the window's decor view. unbind nulls both fields and throws if called twice.
 */
package id.co.fensabex.presentation.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is the window's root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.activity_splash_iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mFrameContainer = Utils.findRequiredViewAsType(source, R.id.activity_splash_fl_splash_container, "field 'mFrameContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mFrameContainer = null;
  }
}
