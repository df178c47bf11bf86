/*
 * Fills one lifestyle row. bind writes the entry's title, starts a Glide load of its image URL
 * into the banner and sets a row click that passes that same entry to the callback. ButterKnife
 * looks up the banner and title views in the constructor, so they exist before any bind call.
 */
package id.co.fensabex.presentation.lifestyle.listlifestyle.adapter;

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
import id.co.fensabex.model.LifestyleLink;
import id.co.fensabex.ui.imageview.RatioImageView;
import id.co.fensabex.listener.LifestyleLinkCallback;

/**
 * Shows one lifestyle entry as a banner with a title; a tap hands the entry to the LifestyleLinkCallback.
 */
public class LifeStyleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_promo_list_iv_banner)
    RatioImageView mIvBanner;
    @BindView(R.id.item_promo_list_tv_title)
    TextView mTvTitle;
    private View itemView;
    /**
     * Used as the Glide request owner in bind.
     */
    private Context context;
    private LifestyleLinkCallback listener;

    public LifeStyleViewHolder(View itemView, Context context, LifestyleLinkCallback listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.context = context;
        this.listener = listener;
    }

    public void bind(final LifestyleLink model) {
        mTvTitle.setText(model.getTitle());

        // light gray drawables are shown while the banner loads and when it fails
        Glide.with(context)
                .load(model.getImageUrl())
                .apply(
                        new RequestOptions()
                                .placeholder(new ColorDrawable(Color.LTGRAY))
                                .error(new ColorDrawable(Color.LTGRAY)))
                .into(mIvBanner);

        // A new listener replaces the previous one on every bind, so a recycled row reports the
        // entry it shows now, not the one it showed before.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(model);
            }
        });
    }
}
