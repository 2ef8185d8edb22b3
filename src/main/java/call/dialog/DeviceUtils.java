package call.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Device and telephony helpers: placing calls (through the Dexter permission listeners), SIM
 * slots, the default-dialer role, and the message/share/copy intents.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    // ---- versions and roles ----------------------------------------------------------------

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** RoleManager (ROLE_DIALER) exists from Android 10. */
    public static boolean supportsRoleManager() {
        return isAtLeastQ();
    }

    /** True when this app holds the default dialer role. */
    public static boolean isDefaultDialer(Context context) {
        if (context == null) {
            return false;
        }
        try {
            if (supportsRoleManager()) {
                RoleManager roleManager = context.getSystemService(RoleManager.class);
                if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                    return roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
                }
            }
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDefaultDialer() {
        return isDefaultDialer(MyApplication.getInstance());
    }

    public static boolean isDefaultApp(Context context) {
        return isDefaultDialer(context);
    }

    /** The app is ready to act as the phone app (holds the dialer role). */
    public static boolean isReady() {
        return isDefaultDialer();
    }

    /** The app's default SharedPreferences (the same file MyApplication uses). */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // ---- SIM slots --------------------------------------------------------------------------

    /** True when an active subscription sits in the SIM slot (false without READ_PHONE_STATE). */
    public static boolean hasSimInSlot(Context context, int slot) {
        try {
            SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
            return subscriptionManager != null && subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slot) != null;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isSimAvailable(Context context, int slot) {
        return hasSimInSlot(context, slot);
    }

    /** The slot can place a call; otherwise tells the user the SIM is not registered. */
    public static boolean canUseSlot(Context context, int slot) {
        if (hasSimInSlot(context, slot)) {
            return true;
        }
        Toast.makeText(context, context.getString(R.string.title_sim_not_register), Toast.LENGTH_SHORT).show();
        return false;
    }

    /** The call-capable phone accounts (one per SIM), empty without permission. */
    public static List<PhoneAccountHandle> getPhoneAccounts(Context context) {
        try {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager != null) {
                return telecomManager.getCallCapablePhoneAccounts();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    // ---- calls ------------------------------------------------------------------------------

    /**
     * Places a call to number: with two SIMs the user picks one, otherwise the call goes through
     * the only/default account. The name is kept for the in-call screen.
     */
    public static void placeCall(Context context, String number, String name) {
        if (number == null || number.trim().isEmpty()) {
            Toast.makeText(context, context.getString(R.string.phone_validation), Toast.LENGTH_SHORT).show();
            return;
        }
        saveCaller(number, name);
        List<PhoneAccountHandle> accounts = getPhoneAccounts(context);
        if (accounts.size() > 1 && context instanceof Activity) {
            showSimPicker(context, number, accounts, 0);
        } else {
            callFromAccount(context, number, accounts.size() == 1 ? accounts.get(0) : null);
        }
    }

    /** Places a call through the SIM in slot (0 or 1). */
    public static void placeCall(int slot, Context context, String number) {
        saveCaller(number, "");
        List<PhoneAccountHandle> accounts = getPhoneAccounts(context);
        if (canUseSlot(context, slot)) {
            callFromAccount(context, number, slot < accounts.size() ? accounts.get(slot) : null);
        }
    }

    public static void callNumber(Context context, String number, String name) {
        placeCall(context, number, name);
    }

    /** Calls through the system call intent; with two SIMs the user picks the account first. */
    public static void makeCall(Context context, String number, String name) {
        saveCaller(number, name);
        List<PhoneAccountHandle> accounts = getPhoneAccounts(context);
        if (accounts.size() > 1 && context instanceof Activity) {
            showSimPicker(context, number, accounts, 2);
        } else {
            Dexter.withContext(context).withPermissions(Manifest.permission.CALL_PHONE)
                    .withListener(new DialPermissionListener(context, number, Intent.ACTION_CALL)).check();
        }
    }

    public static void makeCall(Context context, String number) {
        makeCall(context, number, "");
    }

    /** TelecomManager.placeCall through the account (null = default), once CALL_PHONE is granted. */
    public static void callFromAccount(Context context, String number, PhoneAccountHandle handle) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        Bundle extras = new Bundle();
        if (handle != null) {
            extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
        }
        Dexter.withContext(context).withPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                .withListener(new PlaceCallPermissionListener(telecomManager, number, extras, context)).check();
    }

    /** Starts the system call intent for the account (CALL_PHONE asked first if missing). */
    public static void dialFromAccount(Context context, String number, PhoneAccountHandle handle) {
        if (context.checkSelfPermission(Manifest.permission.CALL_PHONE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            Dexter.withContext(context).withPermissions(Manifest.permission.CALL_PHONE)
                    .withListener(new DialPermissionListener(context, number, Intent.ACTION_CALL)).check();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null));
        if (handle != null) {
            intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
        }
        startSafely(context, intent);
    }

    /** Starts the intent action (e.g. ACTION_CALL, ACTION_DIAL) on the tel: URI of number. */
    public static void performAction(Context context, String number, String action) {
        startSafely(context, new Intent(action, Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null)));
    }

    /** Tells the user a permission was denied for good, with a way to the app's settings. */
    public static void showPermissionDeniedDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_perm_title)
                .setMessage(R.string.dialog_perm_desc)
                // SettingsOnClickListener mode 0's steps: that class also serves ActivityPermission
                // (its other mode), so using it here would tie every caller to the onboarding screens.
                .setPositiveButton(R.string.dialog_perm_go_to_setting, (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, new DismissOnClickListener(0))
                .show();
    }

    /** A small dialog with one row per SIM; firstMode 0 picks modes 0/1, 2 picks modes 2/3. */
    private static void showSimPicker(Context context, String number, List<PhoneAccountHandle> accounts, int firstMode) {
        Dialog dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        for (int i = 0; i < 2 && i < accounts.size(); i++) {
            TextView row = new TextView(context);
            CharSequence label = null;
            try {
                PhoneAccount account = telecomManager.getPhoneAccount(accounts.get(i));
                label = account != null ? account.getLabel() : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            row.setText(label != null ? label : "SIM " + (i + 1));
            row.setTextSize(18);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new PhoneAccountPickListener(context, number, accounts, dialog, firstMode + i));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(list);
        dialog.show();
    }

    private static void saveCaller(String number, String name) {
        MyApplication application = MyApplication.getInstance();
        if (application != null && application.editor != null) {
            application.saveCurrentCallerName(name == null ? "" : name);
            application.saveCurrentCallerNumber(number == null ? "" : number);
        }
    }

    // ---- messages, sharing ------------------------------------------------------------------

    public static void sendSms(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null));
        startSafely(context, intent);
    }

    public static void sendMessage(Context context, String number) {
        sendSms(context, number);
    }

    /** Opens a WhatsApp chat with the number. */
    public static void openChat(Context context, String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9+]", "").replace("+", "");
        startSafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + digits)));
    }

    /** Adds the number to an existing contact chosen in the system contacts app. */
    public static void addToExistingContact(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        startSafely(context, intent);
    }

    public static void shareContact(Context context, String number, String name) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String text = (name == null || name.isEmpty()) ? number : name + "\n" + number;
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startSafely(context, Intent.createChooser(intent, name));
    }

    public static void copyNumber(Context context, String number) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("number", number));
        }
    }

    private static void startSafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
        }
    }
}
