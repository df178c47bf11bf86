package id.co.fensabex.listener;

import id.co.fensabex.model.LifestyleLink;

public interface ItemCallback {
    /**
     * Delivers the LifestyleLink the user selected.
     */
    void onResult(LifestyleLink lifestyleLink);
}
