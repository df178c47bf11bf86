/*
 * Wires a ShipInfoViewHolder to its row layout by looking up each view by id and assigning it
 * straight into the holder's package-visible fields, and later clears them again. Construction
 * does all the lookups at once. unbind is allowed once and afterwards rejects further calls.
 */
package id.co.fensabex.presentation.shipinfo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.fensabex.R;

public class ShipInfoViewHolder_ViewBinding implements Unbinder {
    private ShipInfoViewHolder target;

    public ShipInfoViewHolder_ViewBinding(ShipInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the row or the view has another
        // type, and the quoted text names the field in that failure message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.linContainerDate = Utils.findRequiredViewAsType(source, R.id.linContainerDate, "field 'linContainerDate'", LinearLayout.class);
        // border is only toggled in visibility, so it is fetched as a plain View with no cast.
        target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.linContainerDestination = Utils.findRequiredViewAsType(source, R.id.linContainerDestination, "field 'linContainerDestination'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShipInfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the holder drop its references to the row's views once unbound.
        target.tvTime = null;
        target.tvDay = null;
        target.tvDate = null;
        target.linContainerDate = null;
        target.border = null;
        target.tvCity = null;
        target.tvAddress = null;
        target.tvDuration = null;
        target.linContainerDestination = null;
    }
}
