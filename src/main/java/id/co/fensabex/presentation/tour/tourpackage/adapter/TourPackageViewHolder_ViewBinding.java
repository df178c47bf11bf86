/*
 * Wires TourPackageViewHolder's annotated fields to views found in the row and reads the day/night
 * string from the row's resources. Each lookup goes through ButterKnife's Utils, which fails if
 * the id is missing or has the wrong type. unbind clears the view fields and may run only once.
 */
package id.co.fensabex.presentation.tour.tourpackage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;
import id.co.fensabex.ui.imageview.RatioImageView;

public class TourPackageViewHolder_ViewBinding implements Unbinder {
  private TourPackageViewHolder target;

  public TourPackageViewHolder_ViewBinding(TourPackageViewHolder target, View source) {
    this.target = target;

    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.item_tour_package_list_iv_banner, "field 'mIvBanner'", RatioImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tour_package_list_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvExpiredDate = Utils.findRequiredViewAsType(source, R.id.item_tour_package_list_tv_expired_date, "field 'mTvExpiredDate'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tour_package_list_tv_price, "field 'mTvPrice'", TextView.class);
    // unbind leaves this string field in place and clears only the view references.
    target.LABEL_DAY_NIGHT = source.getContext().getResources().getString(R.string.label_day_night);
  }

  @Override
  public void unbind() {
    TourPackageViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;
    target.mTvTitle = null;
    target.mTvExpiredDate = null;
    target.mTvPrice = null;

  }
}
