/*
 * Fills one active-order row from a ShipTicket and forwards taps on the row to the callback passed
 * in by the adapter. ButterKnife injects the views and the two format strings in the constructor,
 * so bind can only run after construction. Each bind overwrites every view it touches, which
 * matters because RecyclerView reuses a holder for other tickets.
 */
package id.co.fensabex.presentation.dashboard.ordertab.activeorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.fensabex.R;
import id.co.fensabex.model.ShipTicket;
import id.co.fensabex.util.Logger;
import id.co.fensabex.util.time.TimeUtil;
import id.co.fensabex.listener.ShipTicketCallback;

public class ActiveOrderViewHolder extends RecyclerView.ViewHolder {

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
    @BindString(R.string.label_kode_bayar)
    String KODE_BAYAR;

    private View rootView;
    private Context context;
    private ShipTicketCallback listener;

    public ActiveOrderViewHolder(View itemView, Context context, ShipTicketCallback listener) {
        super(itemView);
        // Binding has to come first: it fills the TextView fields as well as DEPARTURE_ARRIVAL and
        // KODE_BAYAR, which bind reads.
        ButterKnife.bind(this, itemView);
        rootView = itemView;
        this.context = context;
        this.listener = listener;
    }

    public void bind(final ShipTicket shipTicket) {

        // Only the text before the first hyphen of each name goes into the route label. An origin
        // of "Alpha-East" gives "Alpha", and a name with no hyphen is used whole.
        String[] departure = shipTicket.getOriginName().split("-");
        String[] arrival = shipTicket.getDestinationName().split("-");
        mTvDepartureArrival.setText(String.format(DEPARTURE_ARRIVAL,departure[0], arrival[0]));
        // The payment-code view shows a code only when one exists, and is cleared otherwise.
        if(shipTicket.getPaymentCode()!=null){
            txvKodeBayar.setText(String.format(KODE_BAYAR,shipTicket.getPaymentCode()));
        }else {
            txvKodeBayar.setText("");
        }

        Logger.log("Acme-LOG", "ActiveOrderViewHolder:onBind -> "+shipTicket.getDepartureDate());

        // The raw departure date goes through TimeUtil before display; the value logged above is
        // the unformatted one.
        String departureDateTime = TimeUtil.formatDepartureDate(shipTicket.getDepartureDate());

        mTvDepartureDate.setText(departureDateTime);
        mTvDeparturePort.setText(shipTicket.getOriginName());
        mTvShipName.setText(shipTicket.getShipName());
        mTvOrderStatus.setText(shipTicket.getPaymentStatus());
        // A new listener is set on every bind, so a reused row reports the ticket it shows now and
        // not one it showed earlier.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(shipTicket);
            }
        });
    }

}
