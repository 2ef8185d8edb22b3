/*
 * Holds a ColorList placeholder built once at class load, and a helper that moves work off the
 * main thread when it is called there.
 */
package bottomsheet;

import android.os.Looper;

import androidx.activity.k_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import colors.ColorList;

import kotlin.collections.CollectionsKt;

public abstract class MaterialColors {

    public static final ColorList placeholder;

    static {
        CollectionsKt.listOf(new Integer[]{
                1,
                2,
                4,
        });
        CollectionsKt.listOf(new String[]{
                ".Red",
                ".Pink",
                ".Purple",
                ".Deep_purple",
                ".Indigo",
                ".Blue",
                ".Light_blue",
                ".Cyan",
                ".Teal",
                ".Green",
                ".Light_green",
                ".Lime",
                ".Yellow",
                ".Amber",
                ".Orange",
                ".Deep_orange",
                ".Brown",
                ".Blue_grey",
                ".Grey_black",
        });
        CollectionsKt.listOf(new Long[]{
                3436392239L,
                3435272283L,
                3424220882L,
                3422718161L,
                3422590887L,
                3422583147L,
                3426258492L,
                3429408568L,
                3438640128L,
                3437644313L,
        });
        placeholder = new ColorList();
        new ArrayList<Object>();
    }

    /**
     * Compares the calling thread's looper with the main looper. On the main thread, each call
     * wraps the action in a new k_2 Runnable and starts it on a new thread, with no pooling.
     * Elsewhere the action runs inline and the caller waits for it. A worker thread with no looper
     * gets null from myLooper, which differs from the main looper, so it also runs inline.
     */
    public static final void runInBackground(Function0 action) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            new Thread(new k_2(action, 12)).start();
        } else {
            action.invoke();
        }
    }
}
