/*
 * Shows a list of saved reminders and a form for adding one, backed by a local SQLite database.
 * onCreateView inflates the layout and resolves each required child view into the binding,
 * throwing if one is absent, so it must run before onViewCreated, which uses that binding.
 * onViewCreated loads the color palette, opens the database, loads stored reminders when a mobile
 * number is set, and sets up the two lists. It also attaches the date picker listener and the
 * open, cancel and save click handlers. The fields are public because ReminderClickListener and
 * the adapters read and change them directly, and onDestroyView closes the database opened here.
 */
package app.reminder;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model.Reminder;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.custom.DateTimePicker;
import com.google.android.gms.internal.ads.u90;

import java.util.ArrayList;
import java.util.Calendar;



import app.ui.binding.TransportEventBuilder;

import listeners.AdRequestHolder;

import androidx.viewbinding.ViewBindings;

public class ReminderFragment extends Fragment {
    /**
     * Assigned in onCreateView; its pseudoId view holds the reminder list and its productId view
     * holds the color list.
     */
    public TransportEventBuilder binding;
    /**
     * Wraps the writable database in its target field; opened in onViewCreated and closed in
     * onDestroyView.
     */
    public ComponentBridge database;
    public MultiTypeAdapter reminderAdapter;
    public ContactDetailsAdapter colorAdapter;
    /**
     * Palette read from R.array.reminder_colors; a saved reminder stores
     * colors[selectedColorIndex].
     */
    public int[] colors;
    /**
     * Defaults to empty, and while empty onViewCreated skips loading stored reminders, so the list
     * starts blank.
     */
    public String mobileNumber = "";
    public ArrayList reminders;
    public int selectedColorIndex = 0;
    /**
     * Milliseconds since the epoch that the save action stores with the reminder and uses as the
     * alarm trigger time.
     */
    public long time;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // TypedArray.getColor falls back to 0 for an entry that is not a color, and the array is
        // recycled once all entries are copied.
        TypedArray obtainTypedArray = getResources().obtainTypedArray(R.array.reminder_colors);
        this.colors = new int[obtainTypedArray.length()];
        for (int i = 0; i < obtainTypedArray.length(); i++) {
            this.colors[i] = obtainTypedArray.getColor(i, 0);
        }
        obtainTypedArray.recycle();
        Context context = getContext();
        ComponentBridge bridge = new ComponentBridge(15);
        // Opens or creates the database file cdo_custom.DB at schema version 1;
        // getWritableDatabase throws if it cannot be opened.
        bridge.target = new u90(context, "cdo_custom.DB", null, 1).getWritableDatabase();
        this.database = bridge;
        this.reminders = new ArrayList();
        // The query is not filtered by mobileNumber, so every stored reminder is listed whenever
        // any number is set.
        if (!TextUtils.isEmpty(this.mobileNumber)) {
            Cursor cursor = ((SQLiteDatabase) this.database.target).rawQuery("SELECT * FROM Reminder", null);
            ArrayList list = new ArrayList();
            if (cursor.moveToFirst()) {
                do {
                    list.add(new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getLong(2),
                            cursor.getInt(3), cursor.getString(4)));
                } while (cursor.moveToNext());
            }
            // The cursor is closed after all rows are copied, so later reads use only the list.
            cursor.close();
            this.reminders = list;
        }
        if (this.reminders == null) {
            this.reminders = new ArrayList();
        }
        this.reminderAdapter = new MultiTypeAdapter(getContext());
        this.reminderAdapter.onReminderClickListener = new ComponentBridge(this, 8);
        this.colorAdapter = new ContactDetailsAdapter(this);
        ((RecyclerView) this.binding.pseudoId).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) this.binding.pseudoId).setAdapter(this.reminderAdapter);
        // The adapter gets its own list holding the same Reminder objects, which is why the save
        // action appends to both this items list and reminders.
        ArrayList items = new ArrayList();
        this.reminderAdapter.items = items;
        items.addAll(this.reminders);
        this.reminderAdapter.notifyDataSetChanged();
        // The empty animation shows only with zero reminders. The color list is then laid out
        // horizontally (orientation 0), the date picker starts at the current time, and the
        // create, cancel and save views get listeners with actions 0, 1 and 2.
        if (this.reminders.size() > 0) {
            ((LottieAnimationView) this.binding.autoMetadata).setVisibility(View.GONE);
        } else {
            ((LottieAnimationView) this.binding.autoMetadata).setVisibility(View.VISIBLE);
        }
        ((RecyclerView) this.binding.productId).setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        ((RecyclerView) this.binding.productId).setAdapter(this.colorAdapter);
        ((AppCompatImageView) this.binding.encodedPayload).setOnClickListener(new ReminderClickListener(this, 0));
        ((DateTimePicker) this.binding.sourceBytes).setOnDateChangeListener(new AdRequestHolder(this,7));
        ((DateTimePicker) this.binding.sourceBytes).setDate(Calendar.getInstance().getTimeInMillis());
        ((TextView) this.binding.eventMillis).setOnClickListener(new ReminderClickListener(this, 1));
        ((TextView) this.binding.uptimeMillis).setOnClickListener(new ReminderClickListener(this, 2));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // The null checks let the view be torn down even if onViewCreated never opened the
        // database.
        if (this.database != null && this.database.target != null) {
            ((SQLiteDatabase) this.database.target).close();
        }
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // attachToParent is false because the fragment host attaches the returned view itself.
        View view= inflater.inflate(R.layout.fragment_reminder_cdo, group, false);
        // v always holds the id being looked up, so the exception names the first missing view; if
        // reminderTitle were absent, the message would name R.id.reminderTitle.
        int v= R.id.cancelReminder;
        TextView cancelReminder = (TextView) ViewBindings.findChildViewById(view, R.id.cancelReminder);
        if (cancelReminder != null) {
            v = R.id.clearTitle;
            // clearTitle is only checked for presence and is not passed to the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.clearTitle)) != null) {
                v = R.id.createReminder;
                AppCompatImageView createReminder = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.createReminder);
                if (createReminder != null) {
                    v = R.id.emptyView;
                    LottieAnimationView emptyView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.emptyView);
                    if (emptyView != null) {
                        v = R.id.reminderColorListView;
                        RecyclerView reminderColorListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.reminderColorListView);
                        if (reminderColorListView != null) {
                            v = R.id.reminderLayout;
                            LinearLayout reminderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reminderLayout);
                            if (reminderLayout != null) {
                                v = R.id.reminderListView;
                                RecyclerView reminderListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.reminderListView);
                                if (reminderListView != null) {
                                    v = R.id.reminderTitle;
                                    EditText reminderTitle = (EditText) ViewBindings.findChildViewById(view, R.id.reminderTitle);
                                    if (reminderTitle != null) {
                                        v = R.id.saveReminder;
                                        TextView saveReminder = (TextView) ViewBindings.findChildViewById(view, R.id.saveReminder);
                                        if (saveReminder != null) {
                                            v = R.id.setReminderLayout;
                                            LinearLayout setReminderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.setReminderLayout);
                                            if (setReminderLayout != null) {
                                                v = R.id.time_picker;
                                                DateTimePicker timePicker = (DateTimePicker) ViewBindings.findChildViewById(view, R.id.time_picker);
                                                if (timePicker != null) {
                                                    // The layout root is cast to LinearLayout, so the
                                                    // layout's top element must be one.
                                                    LinearLayout root = (LinearLayout) view;
                                                    this.binding = new TransportEventBuilder(root, cancelReminder, createReminder, emptyView, reminderColorListView, reminderListView, reminderTitle, saveReminder, setReminderLayout, timePicker);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the missing id for the
        // message.
        String str= "Missing required view with ID: ".concat(view.getResources().getResourceName(v));
        throw new NullPointerException(str);
    }
}
