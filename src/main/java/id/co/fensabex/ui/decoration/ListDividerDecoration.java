package id.co.fensabex.ui.decoration;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Draws the theme's list divider between rows.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    /**
     * Only passes through; the divider and its orientation come from DividerItemDecoration.
     */
    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
