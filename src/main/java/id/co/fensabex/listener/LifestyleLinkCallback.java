/*
 * Callback that delivers one LifestyleLink object back to its registered listener.
 */
package id.co.fensabex.listener;

import id.co.fensabex.model.LifestyleLink;

public interface LifestyleLinkCallback {
    void onResult(LifestyleLink lifestyleLink);
}
