/*
 * Shows one account menu row: the title, the icon loaded through Glide from a drawable resource
 * id, and colors that mark the last row. The adapter calls bind every time the holder is bound or
 * reused. Each bind sets a fresh click listener that reports the bound position to the
 * IntCallback.
 */
package id.co.fensabex.presentation.dashboard.accounttab.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import id.co.fensabex.R;
import id.co.fensabex.model.AccountMenuItem;
import id.co.fensabex.listener.IntCallback;

public class AccountViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.item_account_menu_list_iv_icon)
  ImageView mIvIcon;

  @BindView(R.id.item_account_menu_list_tv_title)
  TextView mTvTitle;

  private View itemView;
  private Context context;
  private IntCallback listener;

  public AccountViewHolder(View itemView, Context context, IntCallback listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.itemView = itemView;
    this.context = context;
    this.listener = listener;
  }

  public void bind(final AccountMenuItem item, final int position, int itemCount) {
    mTvTitle.setText(item.getTitle());
    // Wrapping the id in an Integer selects Glide's resource-id load overload.
    Glide.with(context).load(Integer.valueOf(item.getIcon())).into(mIvIcon);
    // the last entry (login / logout) is highlighted in red
    if (position == itemCount - 1) {
      mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.md_red_500));
      mIvIcon.setColorFilter(ContextCompat.getColor(context, R.color.md_red_500));
    } else {
      // Both branches set colors because holders are recycled. Without the else, a holder that
      // once showed the red last row would stay red when reused for another row.
      mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.md_grey_900));
      mIvIcon.setColorFilter(ContextCompat.getColor(context, R.color.md_grey_600));
    }
    // A new listener replaces the old one on each bind, so a recycled holder reports the position
    // it was most recently bound to.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onResult(position);
      }
    });
  }
}
