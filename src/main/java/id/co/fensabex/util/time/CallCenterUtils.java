package id.co.fensabex.util.time;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer on the call center's number, and shares a link through the share sheet.
 */
public class CallCenterUtils {

    public static final String CALL_CENTER_NUMBER = "1500112";

    public static void callCenter(Activity activity) {
        // ACTION_DIAL only fills in the dialer and places no call, so it needs no call permission.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CALL_CENTER_NUMBER)));
    }

    public static void share(Activity activity, String link, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // With a null link, the shared text is the title alone.
        intent.putExtra(Intent.EXTRA_TEXT, link == null ? title : title + "\n" + link);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
