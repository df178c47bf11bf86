/*
 * Holds one history row's views and fills them from a ShipTicket in bind. ButterKnife fills the
 * TextViews and two format strings in the constructor. bind splits the origin and destination
 * names for the route line, formats the booking code, and formats the departure date with
 * TimeUtil. It also sets a click listener that reports the bound ticket.
 */
package id.co.fensabex.presentation.dashboard.ordertab.expiredorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.listener.ShipTicketCallback;
import id.co.fensabex.util.time.TimeUtil;

public class DoneOrderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.item_active_order_list_tv_departure_date)
  TextView mTvDepartureDate;
  @BindView(R.id.item_active_order_list_tv_departure_port)
  TextView mTvDeparturePort;
  @BindView(R.id.item_active_order_list_tv_ship_name)
  TextView mTvShipName;
  @BindView(R.id.item_active_order_list_tv_order_status)
  TextView mTvOrderStatus;
  @BindView(R.id.item_active_order_list_tv_departure_arrival)
  TextView mTvDepartureArrival;
  @BindView(R.id.txvKodeBayar)
  TextView txvKodeBayar;
  @BindString(R.string.label_departure_arrival)
  String DEPARTURE_ARRIVAL;
  @BindString(R.string.kode_booking_param)
  String KODE_BOOK;

  private View itemView;
  private Context context;
  private ShipTicketCallback listener;

  public DoneOrderViewHolder(View itemView, Context context, ShipTicketCallback listener) {
    super(itemView);
    // Binding runs before any field is used, so bind can rely on the views and format strings
    // being set.
    ButterKnife.bind(this, itemView);
    this.itemView = itemView;
    this.context = context;
    this.listener = listener;
  }

  public void bind(final ShipTicket ticket) {
    // Only the text before the first "-" is kept. For example, origin "A-B" shows as "A", and a
    // name with no "-" is kept whole.
    String orginname[] = ticket.getOriginName().split("-");
    String destinationname[] = ticket.getDestinationName().split("-");
    // DEPARTURE_ARRIVAL takes two arguments, the shortened origin then the shortened destination.
    mTvDepartureArrival.setText(String.format(DEPARTURE_ARRIVAL, orginname[0], destinationname[0]));
    // When the booking code is null the text is cleared.
    if (ticket.getBookingCode() != null)
      txvKodeBayar.setText(String.format(KODE_BOOK, ticket.getBookingCode()));
    else txvKodeBayar.setText("");
    String departureDate = TimeUtil.formatDepartureDate(ticket.getDepartureDate());
    mTvDepartureDate.setText(departureDate);
    // The port line shows the full origin name, not the split one used in the route line.
    mTvDeparturePort.setText(ticket.getOriginName());
    mTvShipName.setText(ticket.getShipName());
    mTvOrderStatus.setText(ticket.getPaymentStatus());

    // The listener is reset on every bind and captures this ticket, so a recycled row reports its
    // current order, not an earlier one.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        listener.onResult(ticket);
      }
    });
  }

}
