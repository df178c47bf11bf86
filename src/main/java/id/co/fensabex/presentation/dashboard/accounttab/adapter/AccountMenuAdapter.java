/*
 * Renders a list of AccountMenuItem rows, each row an AccountViewHolder inflated from
 * item_account_menu_list. It keeps the caller's list reference, so the caller edits that list and
 * then calls notifyItemChangedAt. Every holder receives the listener and reports taps by row
 * position.
 */
package id.co.fensabex.presentation.dashboard.accounttab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.fensabex.R;
import id.co.fensabex.model.AccountMenuItem;
import id.co.fensabex.listener.IntCallback;

import java.util.List;

public class AccountMenuAdapter extends RecyclerView.Adapter {

  private Context context;
  /**
   * Shared with the caller, so getItemCount and bindHolder always read the caller's current
   * contents.
   */
  private List<AccountMenuItem> items;
  private IntCallback listener;

  public AccountMenuAdapter(Context context, List<AccountMenuItem> items, IntCallback listener) {
    this.context = context;
    this.listener = listener;
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns an AccountViewHolder.
    bindHolder((AccountViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public AccountViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_account_menu_list, parent, false);
    return new AccountViewHolder(view, context, listener);
  }

  public void bindHolder(AccountViewHolder holder, int position) {
    // The size is passed along so the holder can tell whether it is binding the last row, which it
    // highlights.
    holder.bind(items.get(position), position, items.size());
  }

  public void notifyItemChangedAt(int position) {
    this.notifyItemChanged(position);
  }
}
