/*
 * Combines three unrelated roles behind one int kind: static permission helpers, a Glide encoder
 * that writes a GIF's source bytes to a file, and getFlagValue, which selects one configuration
 * value per kind. The FLAG_4 to FLAG_29 constants are ready-made providers for those kinds, while
 * the lazily created instance has kind 0 and takes the default branch. executeAsync hands
 * permission work to a background thread, whereas hasPermissions checks synchronously on the
 * calling thread. encode and getEncodeStrategy ignore kind entirely.
 */
package call.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.emoji2.text.l_2;

import app.consent.FlagSource;
import app.consent.Registry;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9;
import com.google.android.gms.internal.measurement.o8;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.android.gms.internal.measurement.z8_2;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.util.ByteBufferUtil;

public final class FlagProvider implements ResourceEncoder, FlagSource {

    /**
     * Set by the first initialize call and null before it.
     */
    public static FlagProvider instance;
    public static final FlagProvider FLAG_4 = new FlagProvider(4);
    public static final FlagProvider FLAG_5 = new FlagProvider(5);
    public static final FlagProvider FLAG_6 = new FlagProvider(6);
    public static final FlagProvider FLAG_7 = new FlagProvider(7);
    public static final FlagProvider FLAG_8 = new FlagProvider(8);
    public static final FlagProvider FLAG_9 = new FlagProvider(9);
    public static final FlagProvider FLAG_10 = new FlagProvider(10);
    public static final FlagProvider FLAG_11 = new FlagProvider(11);
    public static final FlagProvider FLAG_12 = new FlagProvider(12);
    public static final FlagProvider FLAG_13 = new FlagProvider(13);
    public static final FlagProvider FLAG_14 = new FlagProvider(14);
    public static final FlagProvider FLAG_15 = new FlagProvider(15);
    public static final FlagProvider FLAG_16 = new FlagProvider(16);
    public static final FlagProvider FLAG_17 = new FlagProvider(17);
    public static final FlagProvider FLAG_18 = new FlagProvider(18);
    public static final FlagProvider FLAG_19 = new FlagProvider(19);
    public static final FlagProvider FLAG_20 = new FlagProvider(20);
    public static final FlagProvider FLAG_21 = new FlagProvider(21);
    public static final FlagProvider FLAG_22 = new FlagProvider(22);
    public static final FlagProvider FLAG_23 = new FlagProvider(23);
    public static final FlagProvider FLAG_24 = new FlagProvider(24);
    public static final FlagProvider FLAG_25 = new FlagProvider(25);
    public static final FlagProvider FLAG_26 = new FlagProvider(26);
    public static final FlagProvider FLAG_27 = new FlagProvider(27);
    public static final FlagProvider FLAG_28 = new FlagProvider(28);
    /**
     * No case matches 29, so like kinds 0 to 3 this falls to the default branch of getFlagValue.
     */
    public static final FlagProvider FLAG_29 = new FlagProvider(29);
    /**
     * Chooses the branch in getFlagValue and so the type of value it returns; encoding ignores it.
     */
    public final int kind;

    public FlagProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Only the first call creates the provider: the outer null check skips locking once it is set,
     * and the inner one stops two threads that both saw null from each creating one.
     */
    public static void initialize(ContextWrapper contextWrapper) {
        if (instance == null) {
            synchronized (FlagProvider.class) {
                if (instance == null) {
                    Context applicationContext = contextWrapper.getApplicationContext();
                    FlagProvider provider = new FlagProvider(0);
                    // Opens the APP_PREF preferences in private mode (0); the returned object is
                    // not kept.
                    applicationContext.getSharedPreferences("APP_PREF", 0);
                    instance = provider;
                }
            }
        }
    }

    /**
     * Returns at once; the l_2 task, built from the context, permissions, callback and the value
     * 3, runs on a new single-thread executor.
     */
    public static void executeAsync(final Context context, final String permission[], final BooleanCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new l_2(
                context, permission, callback, 3));
        // Shutdown lets the queued task finish but refuses new ones, so the thread can exit once
        // that task is done.
        executor.shutdown();
    }

    /** The name SetAsDefaultClickListener calls: same as executeAsync. */
    public static void requestPermissions(Context context, String[] permissions, BooleanCallback callback) {
        executeAsync(context, permissions, callback);
    }

    /**
     * Returns false at the first permission not granted and true only if every one is; an empty
     * array yields true.
     */
    public static boolean hasPermissions(Context context, String permissions[]) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        // obj must be a Glide Resource holding a GifDrawable, or the casts throw
        // ClassCastException.
        GifDrawable image = (GifDrawable) ((Resource) obj).get();
        boolean success;
        try {
            // A read-only view of the buffer is written, so the drawable's own buffer position and
            // limit stay untouched.
            ByteBufferUtil.toFile(image.getBuffer().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", 5);
            // A write error is reported as false rather than thrown.
            success = false;
        }
        return success;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options option) {
        // SOURCE tells Glide to cache the original data rather than a transformed result, matching
        // the raw GIF bytes encode writes.
        return EncodeStrategy.SOURCE;
    }

    /**
     * Returns a boxed value whose type depends on kind: Boolean for 4, 5, 6, 25, 27, 28 and the
     * default; Integer for 7, 8, 11, 19, 21, 24 and 26; String for 9, 15 and 23; Long for 10, 12,
     * 13, 14, 16, 17, 18, 20 and 22. Callers must cast accordingly.
     */
    @Override
    public Object getFlagValue() {
        List list;
        switch (kind) {
            // Reached for every kind without a case, which covers the shared instance's kind 0,
            // kinds 1 to 3 and kind 29.
            default:
                list = Registry.entries;
                o8.q.get();
                return (Boolean) q8_2.a.b();
            case 4: {
                i7_2 flags = (i7_2) h7_2.q.p.p;
                // Kinds 4 and 5 unbox the value and return it in a newly allocated Boolean.
                boolean booleanValue = (Boolean) j7_2.a.b();
                return new Boolean(booleanValue);
            }
            case 5: {
                a8_2 flags = (a8_2) z7_2.q.p.p;
                boolean booleanValue = (Boolean) b8_2.a.b();
                return new Boolean(booleanValue);
            }
            case 6: {
                list = Registry.entries;
                h9_2 flags = (h9_2) g9_2.q.p.p;
                return (Boolean) i9_2.b.b();
            }
            case 7:
                list = Registry.entries;
                b7_2.q.get();
                // Narrowing the Long to int keeps only the low 32 bits, so 4294967297 becomes 1;
                // the int is then autoboxed as an Integer.
                return (int) ((Long) d7_2.l0.b()).longValue();
            case 8:
                list = Registry.entries;
                b7_2.q.get();
                return (int) ((Long) d7_2.r.b()).longValue();
            case 9:
                list = Registry.entries;
                b7_2.q.get();
                // The cast checks the fetched value's type, so a value of another type throws
                // ClassCastException here.
                return (String) d7_2.N.b();
            case 10:
                list = Registry.entries;
                b7_2.q.get();
                // Long kinds return the boxed value as fetched, with no narrowing.
                return (Long) d7_2.J.b();
            case 11:
                list = Registry.entries;
                b7_2.q.get();
                return (int) ((Long) d7_2.O.b()).longValue();
            case 12:
                list = Registry.entries;
                b7_2.q.get();
                return (Long) d7_2.I.b();
            case 13:
                list = Registry.entries;
                b7_2.q.get();
                return (Long) d7_2.h0.b();
            case 14:
                list = Registry.entries;
                b7_2.q.get();
                return (Long) d7_2.y.b();
            case 15:
                list = Registry.entries;
                b7_2.q.get();
                return (String) d7_2.h.b();
            case 16:
                list = Registry.entries;
                b7_2.q.get();
                return (Long) d7_2.m.b();
            case 17:
                list = Registry.entries;
                b7_2.q.get();
                return (Long) d7_2.H.b();
            case 18:
                list = Registry.entries;
                l8_2.q.get();
                return (Long) n8_2.e.b();
            case 19:
                list = Registry.entries;
                b7_2.q.get();
                return (int) ((Long) d7_2.s.b()).longValue();
            case 20:
                list = Registry.entries;
                b7_2.q.get();
                return (Long) d7_2.d0.b();
            case 21:
                list = Registry.entries;
                b7_2.q.get();
                return (int) ((Long) d7_2.p.b()).longValue();
            case 22:
                list = Registry.entries;
                b7_2.q.get();
                return (Long) d7_2.j.b();
            case 23:
                list = Registry.entries;
                b7_2.q.get();
                return (String) d7_2.b0.b();
            case 24:
                list = Registry.entries;
                b7_2.q.get();
                return (int) ((Long) d7_2.X.b()).longValue();
            case 25:
                list = Registry.entries;
                b7_2.q.get();
                return (Boolean) d7_2.C.b();
            case 26:
                list = Registry.entries;
                b7_2.q.get();
                return (int) ((Long) d7_2.i0.b()).longValue();
            case 27: {
                list = Registry.entries;
                n9 flags = (n9) m9_2.q.p.p;
                return (Boolean) o9_2.a.b();
            }
            case 28: {
                list = Registry.entries;
                y8_2 flags = (y8_2) x8_2.q.p.p;
                return (Boolean) z8_2.a.b();
            }
        }
    }
}
