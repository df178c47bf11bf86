/*
 * Renders one promo row. The constructor binds the three child views with ButterKnife. bind then
 * sets the title, a date range formatted from start and end, and the banner image, and makes a tap
 * anywhere on the row report that promo to the listener.
 */
package id.co.fensabex.presentation.dashboard.promotab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.fensabex.R;
import id.co.fensabex.model.Promo;
import id.co.fensabex.ui.imageview.RatioImageView;
import id.co.fensabex.listener.BaseItemCallback;
import id.co.fensabex.util.time.TimeUtil;

public class PromoViewHolder extends RecyclerView.ViewHolder {
    private View root;
    private BaseItemCallback listener;
    private Context context;
    @BindView(R.id.item_promo_list_iv_banner)
    RatioImageView mIvBanner;
    @BindView(R.id.item_promo_list_tv_title)
    TextView mTvTitle;
    @BindView(R.id.item_promo_list_tv_expired_date)
    TextView mTvExpiredDate;

    public PromoViewHolder(View itemView, Context context, BaseItemCallback listener) {
        super(itemView);
        // The annotated fields are filled here, so they are ready before bind is called.
        ButterKnife.bind(this, itemView);

        root = itemView;
        this.context = context;
        this.listener = listener;
    }

    public void bind(final Promo promo) {
        mTvTitle.setText(promo.getTitle());
        // TimeUtil builds one string from the promo's start and end dates.
        mTvExpiredDate.setText(TimeUtil.formatDateRange(promo.getStartDate(), promo.getEndDate()));

        // Light gray shows while the banner loads and stays if loading fails.
        Glide.with(context)
                .load(promo.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.LTGRAY))
                        .error(new ColorDrawable(Color.LTGRAY)))
                .into(mIvBanner);

        // The listener is set again on every bind, so a recycled row reports the promo it shows
        // now, not one it showed earlier.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(promo);
            }
        });
    }
}
