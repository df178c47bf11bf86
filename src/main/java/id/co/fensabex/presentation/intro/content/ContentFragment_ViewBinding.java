/*
 * Binds ContentFragment's three view fields to views found by id under the given root, and clears
 * them again on unbind. findRequiredViewAsType fails with a message naming the field if an id is
 * missing or the view has another type. unbind may run only once; a second call throws because
 * target has already been set to null.
 */
package id.co.fensabex.presentation.intro.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.fragment_content_iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_content_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.fragment_content_tv_description, "field 'mTvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvDescription = null;
  }
}
