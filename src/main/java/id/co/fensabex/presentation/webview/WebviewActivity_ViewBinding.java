package id.co.fensabex.presentation.webview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;

import id.co.fensabex.R;

/**
 * Binds the activity's six views by id. Every id must exist in the content view with the stated
 * type.
 */
public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // Views are looked up from the window's decor view, so setContentView must run before binding,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    target.progressbar = b_2.a(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webview = b_2.a(source, R.id.webview, "field 'webview'", WebView.class);
    target.swipeRefresh = b_2.a(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.frmContainer = b_2.a(source, R.id.frmContainer, "field 'frmContainer'", FrameLayout.class);
    target.root = b_2.a(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.toolbar = b_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later use of them throws.
    target.progressbar = null;
    target.webview = null;
    target.swipeRefresh = null;
    target.frmContainer = null;
    target.root = null;
    target.toolbar = null;

  }
}
