package id.co.fensabex.ui.navigation;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * Keeps every bottom navigation item labelled and in place, however many items there are.
 */
public class BottomNavHelper {

    /**
     * With labels always shown the menu view turns shifting off for each item.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        // Replaces any labelVisibilityMode set in the layout XML.
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }
}
