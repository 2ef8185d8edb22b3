/*
 * Wraps one of two background jobs in a Callable, chosen by which constructor ran. Kind 0 asks the
 * contacts provider for the contact id of a phone number, using the host activity as Context. Kind
 * 1 loads a Lottie composition from the app's assets. target and phoneNumber hold the inputs of
 * whichever job was chosen, and call casts target back to the type its kind expects.
 */
package app.contacts.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.KeyEvent;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;
import androidx.appcompat.app.AppCompatActivity;
import com.airbnb.lottie.LottieCompositionFactory;

public final class ContactLookupTask implements Callable {
    public final int kind;
    public final KeyEvent.Callback target;
    public final String phoneNumber;

    public ContactLookupTask(AppCompatActivity hostActivity, String phoneNumber) {
        this.kind = 0;
        this.phoneNumber = phoneNumber;
        this.target = hostActivity;
    }

    public ContactLookupTask(LottieAnimationView lottieAnimationView, String animationName) {
        this.kind = 1;
        this.target = lottieAnimationView;
        this.phoneNumber = animationName;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                String phoneNumber = this.phoneNumber;
                Context context = (AppCompatActivity) this.target;
                // Uri.encode escapes the number so that characters such as + or spaces form a
                // valid path segment.
                Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
                String[] projection = {ContactsContract.PhoneLookup._ID};
                try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                    // Only the first match is returned. The result is null when the cursor is null
                    // or empty, or when the query throws SecurityException.
                    if (cursor != null && cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                return null;
            // Any kind other than 0 takes this asset path and returns Lottie's LottieResult, which
            // holds either the composition or the load error.
            default:
                String cacheKey = this.phoneNumber;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                // Lottie's own asset loader (no app caller): the composition is cached under
                // "asset_" + name, as LottieAnimationView does by default.
                return LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), cacheKey, "asset_" + cacheKey);
        }
    }
}
