package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.aftercall.AfterCallFragment;
import app.aftercall.MoreOptionFragment;
import app.reminder.MessageFragment;
import app.reminder.ReminderFragment;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.Date;

/**
 * The after-call screen PhoneStateReceiver1 starts when a call ends (extras mobile_number,
 * StartTime, EndTime, CallType = Incoming / Missed Call / Outgoing): a header with the caller and
 * the call, and four tabs below it: call info (AfterCallFragment), quick SMS (MessageFragment),
 * reminders (ReminderFragment) and more options (MoreOptionFragment).
 */
public class MainCallActivity extends AppCompatActivity {
    public MainCallBinding binding;
    public String mobileNumber = "";
    public String contactName = "";
    /** Raw contact id of the saved contact with this number ("" when the number is not saved). */
    public String contactId = "";
    public String callType = "";
    public long startTime;
    public long endTime;
    public int selectedTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readExtras(getIntent());
        // Fragments get the call's number also when the system re-creates them (in super.onCreate).
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> passNumber(fragment));
        super.onCreate(savedInstanceState);
        binding = MainCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> finish());
        for (int i = 0; i < binding.tabs.length; i++) {
            final int tab = i;
            binding.tabs[i].setOnClickListener(v -> showTab(tab));
        }
        showCall();
        if (savedInstanceState == null) {
            showTab(0);
        } else {
            selectedTab = savedInstanceState.getInt("selectedTab", 0);
            markTab();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: the next call's screen reuses this one.
        setIntent(intent);
        readExtras(intent);
        showCall();
        selectedTab = -1;
        showTab(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedTab", selectedTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MyApplication.getInstance() != null) {
            MyApplication.getInstance().afterCallStarted = false;
        }
    }

    /** Reads the call extras and looks the number up. */
    public void readExtras(Intent intent) {
        String number = intent.getStringExtra("mobile_number");
        mobileNumber = number == null ? "" : number;
        startTime = intent.getLongExtra("StartTime", System.currentTimeMillis());
        endTime = intent.getLongExtra("EndTime", System.currentTimeMillis());
        String type = intent.getStringExtra("CallType");
        callType = type == null ? "" : type;
        lookupContact();
    }

    /** Fills the header: caller, call type, start time and talk time. */
    public void showCall() {
        binding.tvTitle.setText(contactName.isEmpty() ? mobileNumber : contactName + "  " + mobileNumber);
        if ("Missed Call".equals(callType)) {
            binding.tvCallType.setText(R.string.missed_Call);
        } else if ("Incoming".equals(callType)) {
            binding.tvCallType.setText(R.string.incoming);
        } else {
            binding.tvCallType.setText(R.string.outgoing);
        }
        String time = DateFormat.getTimeFormat(this).format(new Date(startTime));
        // A missed call has no talk time.
        if (!"Missed Call".equals(callType) && endTime > startTime) {
            time = time + "  " + DateUtils.formatElapsedTime((endTime - startTime) / 1000);
        }
        binding.tvCallTime.setText(time);
    }

    /** Name and raw contact id of the saved contact with this number; both stay "" otherwise. */
    public void lookupContact() {
        contactName = "";
        contactId = "";
        if (mobileNumber.isEmpty()) {
            return;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(mobileNumber));
        String id = null;
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(0);
                String name = cursor.getString(1);
                contactName = name == null ? "" : name;
            }
        } catch (Exception e) {
            // Without READ_CONTACTS the number shows as unknown.
            e.printStackTrace();
        }
        if (id == null) {
            return;
        }
        try (Cursor cursor = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts._ID}, ContactsContract.RawContacts.CONTACT_ID + " = ?",
                new String[]{id}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contactId = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows tab 0 call info, 1 message, 2 reminders, 3 more options. */
    public void showTab(int tab) {
        if (tab == selectedTab) {
            return;
        }
        selectedTab = tab;
        Fragment fragment;
        switch (tab) {
            case 1:
                fragment = new MessageFragment();
                break;
            case 2:
                fragment = new ReminderFragment();
                break;
            case 3:
                fragment = new MoreOptionFragment();
                break;
            default:
                fragment = new AfterCallFragment();
                break;
        }
        Bundle args = new Bundle();
        args.putString("contactNumber", mobileNumber);
        args.putString("contactName", contactName);
        args.putString("contactID", contactId);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.afterCallContainer, fragment).commitNow();
        markTab();
    }

    private void markTab() {
        for (int i = 0; i < binding.tabs.length; i++) {
            binding.tabs[i].setTextColor(getColor(i == selectedTab ? R.color.app_color : R.color.gray_color_text));
        }
    }

    /** MessageFragment and ReminderFragment keep the number in a field, not in their arguments. */
    private void passNumber(Fragment fragment) {
        if (fragment instanceof MessageFragment) {
            ((MessageFragment) fragment).phoneNumber = mobileNumber;
        } else if (fragment instanceof ReminderFragment) {
            ((ReminderFragment) fragment).mobileNumber = mobileNumber;
        }
    }
}
