/*
 * Connects ShipTicketActivity to its layout: it assigns the form fields, toolbar and container,
 * attaches click listeners that call the activity's handlers, and copies two string resources into
 * the activity. The clickable views are kept in fields so unbind can detach their listeners and
 * drop both those views and the activity's view fields. Every lookup is required, so binding needs
 * the layout already set, and unbind may run only once.
 */
package id.co.fensabex.presentation.shipticket;

import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ShipTicketActivity_ViewBinding implements Unbinder {
    private ShipTicketActivity target;

    private View originView;
    private View destinationView;
    private View dateView;
    private View passengerView;
    private View returnButton;
    private View bookingButton;

    public ShipTicketActivity_ViewBinding(ShipTicketActivity target) {
        // Without an explicit source, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ShipTicketActivity_ViewBinding(final ShipTicketActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the field and the click handler: the view is cast to
        // TextInputEditText for the field, and the uncast reference is kept for listener removal.
        View viewList = Utils.findRequiredView(source, R.id.etOrigin, "field 'etOrigin' and method 'setEtOrigin'");
        target.etOrigin = Utils.castView(viewList, R.id.etOrigin, "field 'etOrigin'", TextInputEditText.class);

        originView = viewList;
        originView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.setEtOrigin();
                    }
                }
        );

        // Same pattern as the origin field; setEtDestination itself decides whether an origin is
        // present before opening the list.
        viewList = Utils.findRequiredView(source, R.id.etDestination, "field 'etDestination' and method 'setEtDestination'");
        target.etDestination = Utils.castView(viewList, R.id.etDestination, "field 'etDestination'", TextInputEditText.class);

        destinationView = viewList;
        destinationView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.setEtDestination();
                    }
                }
        );

        viewList = Utils.findRequiredView(source, R.id.etDepartureDate, "field 'etDepartureDate' and method 'departureDate'");
        target.etDepartureDate = Utils.castView(viewList, R.id.etDepartureDate, "field 'etDepartureDate'", TextInputEditText.class);

        dateView = viewList;
        dateView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.departureDate();
                    }
                }
        );

        viewList = Utils.findRequiredView(source, R.id.etTotalPassanger, "field 'etTotalPassanger' and method 'totalPassanger'");
        target.etTotalPassanger = Utils.castView(viewList, R.id.etTotalPassanger, "field 'etTotalPassanger'", TextInputEditText.class);

        passengerView = viewList;
        passengerView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.totalPassanger();
                    }
                }
        );

        target.mLinContainer = Utils.findRequiredViewAsType(source, R.id.content_ship_ticket_lin_container, "field 'mLinContainer'", LinearLayout.class);

        // The return button is only clicked, never stored in the activity, so it is looked up
        // without a cast.
        viewList = Utils.findRequiredView(source, R.id.content_ship_ticket_btn_return, "method 'onReturn'");

        returnButton = viewList;
        returnButton.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onReturn();
                    }
                }
        );

        viewList = Utils.findRequiredView(source, R.id.btnBooking, "method 'searchSchedule'");

        bookingButton = viewList;
        bookingButton.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // Input validation and the network request both start from this handler.
                        target.searchSchedule();
                    }
                }
        );

        // The two passenger labels are read once from resources here, and onPick later fills them
        // with String.format.
        Resources resources = source.getContext().getResources();
        target.LABEL_DEWASA = resources.getString(R.string.label_dewaasa);
        target.LABEL_DEWASA_DAN_BAYI = resources.getString(R.string.label_dewaasa_baby);
    }

    @Override
    public void unbind() {
        ShipTicketActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etOrigin = null;
        target.etDestination = null;
        target.etDepartureDate = null;
        target.etTotalPassanger = null;
        target.mLinContainer = null;

        // Removing listeners before dropping the references stops later clicks from reaching an
        // activity whose fields are now null.
        originView.setOnClickListener(null);
        originView = null;
        destinationView.setOnClickListener(null);
        destinationView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        passengerView.setOnClickListener(null);
        passengerView = null;
        returnButton.setOnClickListener(null);
        returnButton = null;
        bookingButton.setOnClickListener(null);
        bookingButton = null;
    }
}
