package id.co.fensabex.model;

/**
 * An item that a list hands to its BaseItemCallback when tapped.
 */
public abstract class BaseItem extends JsonParcelable {
}
