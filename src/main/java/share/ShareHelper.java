package share;

import android.app.Activity;
import android.content.Intent;

/** Shares the app's store link as plain text through the system chooser (drawer "Share"). */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
