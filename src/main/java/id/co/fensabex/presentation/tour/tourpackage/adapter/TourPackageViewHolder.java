/*
 * Shows one Tour as a list row and forwards taps on the row to a TourCallback. ButterKnife fills
 * the view fields and the day/night label when the holder is constructed. bind then sets the
 * title, duration text, formatted price and banner image, and replaces the row's click listener so
 * that a tap reports the tour last bound.
 */
package id.co.fensabex.presentation.tour.tourpackage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.fensabex.R;
import id.co.fensabex.model.Tour;
import id.co.fensabex.ui.imageview.RatioImageView;
import id.co.fensabex.listener.TourCallback;
import id.co.fensabex.util.time.CurrencyFormatter;

public class TourPackageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_tour_package_list_iv_banner)
    RatioImageView mIvBanner;

    @BindView(R.id.item_tour_package_list_tv_title)
    TextView mTvTitle;

    @BindView(R.id.item_tour_package_list_tv_expired_date)
    TextView mTvExpiredDate;

    @BindView(R.id.item_tour_package_list_tv_price)
    TextView mTvPrice;

    /**
     * Format string that receives the tour's day and night values, in that order.
     */
    @BindString(R.string.label_day_night)
    String LABEL_DAY_NIGHT;

    private Context context;
    private View rootView;
    private TourCallback listener;

    public TourPackageViewHolder(View itemView, Context context, TourCallback listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        rootView = itemView;
        this.context = context;
        this.listener = listener;
    }

    public void bind(final Tour tour) {
        mTvTitle.setText(tour.getTitle());
        mTvExpiredDate.setText(String.format(LABEL_DAY_NIGHT, tour.getDay(), tour.getNight()));

        // The price text is the rupiah label string, a space, then the amount as formatted by
        // CurrencyFormatter.
        String price = context.getString(R.string.rupiah) + " " + CurrencyFormatter.format(tour.getPrice());

        mTvPrice.setText(price);

        // A light grey drawable shows while the image loads and stays if loading fails. Glide ties
        // the request to the holder's context.
        Glide.with(context)
                .load(tour.getImageUrl())
                .apply(new RequestOptions()
                .placeholder(new ColorDrawable(Color.LTGRAY))
                .error(new ColorDrawable(Color.LTGRAY))
                )
                .into(mIvBanner);

        // A new listener is set on every bind because holders are recycled. The listener captures
        // the tour from this call, so a tap never reports a tour the row showed earlier.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(tour);
            }
        });
    }

}
