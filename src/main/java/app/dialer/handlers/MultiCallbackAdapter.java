/*
 * Packs many unrelated callback variants into one class. The kind number picks the variant and
 * target holds the object it works on. Each method casts target to the type its variant expects,
 * so a mismatched pairing fails with a ClassCastException. Variants cover insets for a
 * BottomSheetBehavior and a NavigationView, RecyclerView item animation, paging a ViewPager2 back,
 * date-picker range shifts, JSON writing and reading a settings JSON file.
 */
package app.dialer.handlers;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.custom.DateTimePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import app.callbacks.AdRequestHolder;
import app.picker.AdLoader2;
import app.reminder.ReminderFragment;
import p0.o1_2;

/**
 * Shared implementation of several small callbacks. The {@link #kind} field selects the
 * variant and {@link #target} holds the object that variant works on.
 */
public final class MultiCallbackAdapter implements p0.o_2, q0.n_2, s1.d1_2, t3.s_2, t3.c0_2, o2.b_2, ba.f_2 {

    /**
     * Only b and f among the methods switch on kind; every other method assumes target already has
     * the type it casts to.
     */
    public final int kind;
    public Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates the target from kind: 12 gets an access-ordered LinkedHashMap (iteration runs from
     * least to most recently accessed), 13 a t3.o_2 built with 500, 17 an AtomicInteger at 0, 19
     * an AtomicBoolean at false, 21 leaves target null, and every other kind gets an empty
     * HashSet.
     */
    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                target = new LinkedHashMap<>(0, 0.75f, true);
                break;
            case 13:
                target = new t3.o_2(500L);
                break;
            case 17:
                target = new AtomicInteger(0);
                break;
            case 19:
                target = new AtomicBoolean(false);
                break;
            case 21:
                break;
            default:
                target = new HashSet();
                break;
        }
    }

    public MultiCallbackAdapter(o9.c_2 store) {
        this.kind = 7;
        // Kind 7 points at the settings JSON file inside the directory held in store.c;
        // loadCrashlyticsSettings reads it.
        this.target = new File((File) store.c, "com.crashlytics.settings.json");
    }

    public static MultiCallbackAdapter obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new MultiCallbackAdapter(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 6);
    }

    @Override
    public int a() {
        return ((s1.k0) this.target).n - ((s1.k0) this.target).D();
    }

    @Override
    public o1_2 b(View v, o1_2 insets) {
        switch (kind) {
            case 1: {
                l7.d_2 dialog = (l7.d_2) this.target;
                l7.c_2 callback = dialog.B;
                if (callback != null) {
                    // The old callback is removed before a new one is built, so the behavior's W
                    // list never keeps a stale entry for this dialog; the contains check below
                    // keeps the new one from being added twice.
                    dialog.u.W.remove(callback);
                }
                (dialog.B = new l7.c_2(dialog.x, insets)).e(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.u;
                l7.c_2 newCallback = dialog.B;
                ArrayList callbacks = behavior.W;
                if (!callbacks.contains(newCallback)) {
                    callbacks.add(newCallback);
                }
                return insets;
            }
            default: {
                NavigationView navigationView = (NavigationView) this.target;
                if (navigationView.q == null) {
                    navigationView.q = new Rect();
                }
                // Rect.set takes left, top, right, bottom, so the four inset values are stored in
                // that order.
                navigationView.q.set(insets.b(), insets.d(), insets.c(), insets.a());
                w7.o_2 presenter = navigationView.x;
                presenter.getClass();
                int top = insets.d();
                // N caches the last top inset, so padding is only recalculated when it changes.
                // The top padding is the inset only when q has no children and L is true,
                // otherwise 0; e.g. inset 48, no children, L set gives 48.
                if (presenter.N != top) {
                    presenter.N = top;
                    int paddingTop = presenter.q.getChildCount() == 0 && presenter.L ? presenter.N : 0;
                    View topView = presenter.p;
                    topView.setPadding(0, paddingTop, 0, topView.getPaddingBottom());
                }
                View menuView = presenter.p;
                // The bottom inset always becomes p's bottom padding, even when the top inset was
                // unchanged.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.a());
                p0.k0.b(presenter.q, insets);
                p0.l1_2 impl = insets.a;
                navigationView.setWillNotDraw(impl.j().equals(h0.b_2.e) || navigationView.p == null);
                navigationView.postInvalidateOnAnimation();
                return impl.c();
            }
        }
    }

    @Override
    public boolean c(View view) {
        // Targets one page before the clicked pager's current item, e.g. item 3 goes to 2. When G
        // is false nothing moves, yet true is returned either way.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((a5.f_2) target).t;
        if (viewPager2.G) {
            viewPager2.b(currentItem);
        }

        return true;
    }

    @Override
    public int d(View view) {
        ((s1.k0) this.target).getClass();
        // Left edge pushed outward by the b.left inset and the left margin: left 120, inset 8,
        // margin 4 gives 108.
        return view.getLeft() - ((s1.l0_2) view.getLayoutParams()).b.left - ((ViewGroup.MarginLayoutParams) ((s1.l0_2) view.getLayoutParams())).leftMargin;
    }

    @Override
    public void e(int i) {
        // Shift the picker's range by one step when the value leaves it.
        DateTimePicker dateTimePicker = (DateTimePicker) this.target;
        // Shifts the window one step per call: start 0, end 9, step 10 and i 12 give 10 to 19. An
        // i of 25 gets the same single shift, so it stays outside until called again.
        if (i > dateTimePicker.rangeEnd) {
            dateTimePicker.rangeEnd += dateTimePicker.rangeStep;
            dateTimePicker.rangeStart += dateTimePicker.rangeStep;
        } else if (i < dateTimePicker.rangeStart) {
            dateTimePicker.rangeEnd -= dateTimePicker.rangeStep;
            dateTimePicker.rangeStart -= dateTimePicker.rangeStep;
        }

    }

    @Override
    public t3.r_2 f(t3.y_2 multiFactory) {
        switch (kind) {
            case 14:
                t3.b0_2 version = t3.b0_2.b;
                Resources resources = (Resources) this.target;
                // Kind 14 builds t3.b_2 from the target Resources; every other kind returns
                // t3.d0_2 wrapping this adapter.
                return new t3.b_2(resources, version);
            default:
                return new t3.d0_2(this);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e g(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    /**
     * Serialises obj with na.e configured from the four settings of the target na.d_2, then
     * returns the writer's text. On IOException, whatever was written before the failure is
     * returned, possibly an empty string.
     */
    public String toJsonString(Object obj) {
        StringWriter writer = new StringWriter();
        try {
            na.d_2 config = (na.d_2) this.target;
            na.e jsonWriter = new na.e(writer, config.a, config.b, config.c, config.d);
            jsonWriter.h(obj);
            jsonWriter.j();
            jsonWriter.b.flush();
        } catch (IOException e) {
        }

        return writer.toString();
    }

    @Override
    public void i() {
        DateTimePicker dateTimePicker = (DateTimePicker) this.target;
        AdLoader2 listener = dateTimePicker.listener;
        // With no listener set nothing happens; otherwise the listener's target must be a
        // ReminderFragment, whose time is overwritten with the picker's date.
        if (listener != null) {
            long date = dateTimePicker.getDate();
            ((ReminderFragment) ((AdRequestHolder) listener).target).time = date;
        }

    }

    @Override
    public Object j(y9.d_2 descriptor, Object value, Object handler) {
        ga.r_2 data = (ga.r_2) value;
        return ((y9.a_2) handler).d(((y9.d_2) this.target).o(descriptor), data);
    }

    public JSONObject loadCrashlyticsSettings() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        JSONObject settings = null;
        try {
            File file = (File) this.target;
            // A missing file gives null, as does any exception while reading or parsing, since
            // settings is assigned only after parsing succeeds. The stream goes to i9.g_2.b in
            // finally, null if never opened.
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                String json = i9.g_2.i(fileInputStream);
                settings = new JSONObject(json);
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
                settings = null;
            }
        } catch (Exception e) {
            return settings;
        } finally {
            i9.g_2.b(fileInputStream);
        }
        return settings;
    }

    @Override
    public View o(int i) {
        return ((s1.k0) this.target).u(i);
    }

    @Override
    public int p() {
        return ((s1.k0) this.target).C();
    }

    @Override
    public int q(View view) {
        ((s1.k0) this.target).getClass();
        // Mirror of d: right edge plus the b.right inset and right margin, e.g. right 300, inset
        // 8, margin 4 gives 312.
        return view.getRight() + ((s1.l0_2) view.getLayoutParams()).b.right + ((ViewGroup.MarginLayoutParams) ((s1.l0_2) view.getLayoutParams())).rightMargin;
    }

    public void refreshMain() {
        ((MainActivity) this.target).resetSearch();
    }

    public void animateChange(s1.x0 viewHolder, com.google.android.gms.internal.ads.u_2 preInfo, com.google.android.gms.internal.ads.u_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        viewHolder.p(false);
        s1.k_2 itemAnimator = (s1.k_2) recyclerView.c0;
        boolean animated;
        // Only a changed position runs itemAnimator.g; a null preInfo or equal coordinates make
        // the holder start at alpha 0 and wait in the i list. Example: pre (0,100) and post
        // (0,250) differ, so g runs.
        if (preInfo != null && (preInfo.a != postInfo.a || preInfo.b != postInfo.b)) {
            animated = itemAnimator.g(viewHolder, preInfo.a, preInfo.b, postInfo.a, postInfo.b);
        } else {
            itemAnimator.l(viewHolder);
            viewHolder.a.setAlpha(0.0f);
            itemAnimator.i.add(viewHolder);
            animated = true;
        }
        if (animated) {
            recyclerView.T();
        }

    }

    public void animateMove(s1.x0 viewHolder, com.google.android.gms.internal.ads.u_2 preInfo, com.google.android.gms.internal.ads.u_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.q.j(viewHolder);
        recyclerView.f(viewHolder);
        viewHolder.p(false);
        s1.k_2 itemAnimator = (s1.k_2) recyclerView.c0;
        itemAnimator.getClass();
        boolean animated = true;
        int i = preInfo.a;
        int i2 = preInfo.b;
        View itemView = viewHolder.a;
        int left = postInfo == null ? itemView.getLeft() : postInfo.a;
        int top = postInfo == null ? itemView.getTop() : postInfo.b;
        // When j() is true or the holder has not moved, it waits in the h list unmoved; otherwise
        // it is laid out at the new position first and g runs from the old coordinates, e.g.
        // (10,40) to (10,90).
        if (viewHolder.j() || (i == left && i2 == top)) {
            itemAnimator.l(viewHolder);
            itemAnimator.h.add(viewHolder);
        } else {
            itemView.layout(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
            animated = itemAnimator.g(viewHolder, i, i2, left, top);
        }
        if (animated) {
            recyclerView.T();
        }
    }
}
