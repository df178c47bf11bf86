/*
 * Callback that hands one BaseItem back to its registered listener.
 */
package id.co.fensabex.listener;

import id.co.fensabex.model.BaseItem;

public interface BaseItemCallback {
    void onResult(BaseItem item);
}
