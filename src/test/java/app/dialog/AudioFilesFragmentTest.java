/*
 * Sets a contact's custom ringtone through the audio picker. FakeContactsProvider serves one media
 * path and one lookup row. The contact screen opens for the sample contact Ann, and a granted
 * permission report goes straight into ContactPermissionListener, which leads to
 * AudioFilesFragment being shown. Clicking the first listed file must write a custom_ringtone
 * update to the contact's lookup URI and toast success.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.dialer.handlers.ContactInfoCloser;
import app.dialer.handlers.ContactPermissionListener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformationTest;
import com.zentarel.phonecontact.phonebook.dialer.Activities.FakeContactsProvider;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** With the audio permission granted, picking a MediaStore file sets Ann's custom ringtone. */
@RunWith(RobolectricTestRunner.class)
public class AudioFilesFragmentTest {

    @Test
    public void pickedFileBecomesTheRingtone() throws Exception {
        FakeContactsProvider.install();
        FakeContactsProvider.mediaRows.add(new Object[]{"/sdcard/a.mp3"});
        FakeContactsProvider.lookupRows.add(new Object[]{5L, "lk5"});
        ActivityContactInformation activity = Robolectric.buildActivity(ActivityContactInformation.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityContactInformation.class)
                        .putExtra("selectedContact", ActivityContactInformationTest.ann())).setup().get();
        // Dexter's answer when every permission is granted: a report without denials.
        Constructor<MultiplePermissionsReport> granted = MultiplePermissionsReport.class.getDeclaredConstructor();
        // The no-argument constructor is opened through reflection. The resulting report lists no
        // denials, so the listener proceeds as if all permissions were granted.
        granted.setAccessible(true);
        new ContactPermissionListener(activity, new ContactInfoCloser(activity)).onPermissionsChecked(granted.newInstance());
        // The fragment is added by a posted transaction, so the looper is drained before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        AudioFilesFragment fragment = (AudioFilesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) fragment.binding.w;
        // The list has no window to lay it out, so it is measured and laid out by hand to create
        // the row that is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();

        assertTrue(FakeContactsProvider.changes.toString(), FakeContactsProvider.changes.contains(
                "update content://com.android.contacts/contacts/lookup/lk5/5|null|custom_ringtone=file:///sdcard/a.mp3"));
        assertEquals(activity.getString(R.string.ringtone_set_successfully), ShadowToast.getTextOfLatestToast());
    }
}
