package id.co.fensabex.model;

import android.os.Parcelable;

/**
 * An item that a list hands to its BaseItemCallback when tapped.
 */
public abstract class BaseItem implements Parcelable {
}
