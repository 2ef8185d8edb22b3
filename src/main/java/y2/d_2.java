/*
 * Adapts many unrelated callback and provider interfaces through one class. The `p` field picks a
 * behavior and `q` holds the object that behavior works on or the state it owns. Each interface
 * method casts `q` to the type it expects, so an instance only works for the methods that match
 * the constructor or kind it was built with. The behaviors include encoding consent sources,
 * routing log messages, forwarding menu and task events, diffing child trees into change events,
 * parsing animation streams through a file cache, and bumping per-table version counters.
 */
package y2;

import ab.s_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.t_2;

import app.aftercall.ContactsFragment;
import app.aftercall.DialFragment;
import app.callbacks.ContactActionHandler;
import app.callbacks.EmptyStateBinding;
import app.dialog.ContactSearchFragment;
import app.model.PhoneLabelType;

import app.consent.a2_2;
import app.consent.f2_2;
import app.consent.i1_2;
import app.consent.q0_2;
import app.consent.q1_2;
import app.consent.s0_2;

import call.dialog.DeviceUtils;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.ew0;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import e7.g_2;
import e7.p_2;

import ga.k_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import k.e0_2;
import k.j_2;
import k.l_2;
import k.x_2;

import k8.e;

import l.c1_2;

import app.dialer.handlers.y0_2;

import lc.i_2;

import p0.k0;
import p0.o1_2;
import p0.o_2;

import p2.z_2;

import q0.n_2;

import uc.f_2;

public final class d_2 implements db.b_2, n_2, y5.b_2, e7.c_2, ea.b_2, EmptyStateBinding, c1_2, ContactActionHandler, g9.a_2, o_2, g_2, ib.o_2,
        d.a_2, l8.c_2, x_2, j_2 {
    /**
     * Kind selector read by the switches in c, get, m, toString and the (int, byte) constructor;
     * every other method ignores it and relies only on the runtime type of q.
     */
    public final int p;

    /**
     * Target object or owned state. It is cast differently per method and is replaced outright by
     * z.
     */
    public Object q;

    public d_2(Object target, int kind) {
        p = kind;
        q = target;
    }

    /**
     * Chooses one of the logger's channels from level and the two flags, then sends the message to
     * it. For example, level 2 with primary false and secondary true selects v, and level 5 with
     * primary true selects z. Levels 3, 0 and any level above 5 fall to B. The logger is fetched
     * and passed to q1_2.l before each field read.
     */
    public void A(int level, String message, List args, boolean primary, boolean secondary) {
        // Subtracting one makes level 1 map to index 0, which selects channel C.
        int index = level - 1;
        a2_2 owner = (i1_2) this.q;
        q0_2 target;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        s0_2 logger = ((q1_2) owner.q).u;
                        q1_2.l(logger);
                        target = logger.B;
                    } else if (primary) {
                        s0_2 logger = ((q1_2) owner.q).u;
                        q1_2.l(logger);
                        target = logger.z;
                    } else if (!secondary) {
                        s0_2 logger = ((q1_2) owner.q).u;
                        q1_2.l(logger);
                        target = logger.A;
                    } else {
                        s0_2 logger = ((q1_2) owner.q).u;
                        q1_2.l(logger);
                        target = logger.y;
                    }
                } else {
                    s0_2 logger = ((q1_2) owner.q).u;
                    q1_2.l(logger);
                    target = logger.D;
                }
            } else if (primary) {
                s0_2 logger = ((q1_2) owner.q).u;
                q1_2.l(logger);
                target = logger.w;
            } else if (!secondary) {
                s0_2 logger = ((q1_2) owner.q).u;
                q1_2.l(logger);
                target = logger.x;
            } else {
                s0_2 logger = ((q1_2) owner.q).u;
                q1_2.l(logger);
                target = logger.v;
            }
        } else {
            s0_2 logger = ((q1_2) owner.q).u;
            q1_2.l(logger);
            target = logger.C;
        }
        // The argument count picks the call shape: 1, 2 or 3 args go to b, c or d with the message
        // placed as shown. Zero or more than three args send only the message through a, and the
        // args are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    target.a(message);
                    return;
                } else {
                    target.d(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            target.c(args.get(0), args.get(1), message);
            return;
        }
        target.b(args.get(0), message);
    }

    // Maps a numeric source code to its enum value; unknown codes stay UNSET.
    public void B(f2_2 type, int code) {
        // Traced codes: -30 gives TCF, -20 and 0 both give API, -10 gives MANIFEST, and 30 gives
        // INITIALIZATION. Any other code, such as 10, still writes UNSET into the map and
        // overwrites an earlier entry for that type.
        b7.g_2 source = b7.g_2.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = b7.g_2.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        source = b7.g_2.INITIALIZATION;
                    }
                } else {
                    source = b7.g_2.API;
                }
            } else {
                source = b7.g_2.API;
            }
        } else {
            source = b7.g_2.TCF;
        }
        ((EnumMap) this.q).put(type, source);
    }

    /**
     * q must be the EnumMap created by the EnumMap constructor or by the default branch of the
     * (int, byte) constructor.
     */
    public void C(f2_2 type, b7.g_2 source) {
        ((EnumMap) this.q).put(type, source);
    }

    @Override
    public void a(l_2 menu, boolean closing) {
        e0_2 subMenu;
        // When a submenu closes, c(false) is first applied to the menu reached through its O
        // field. The event then goes to the presenter's callback t, if one is set.
        if (menu instanceof e0_2) {
            subMenu = (e0_2) menu;
            subMenu.O.k().c(false);
        }
        x_2 callback = ((androidx.appcompat.widget.b_2) this.q).t;
        if (callback != null) {
            callback.a(menu, closing);
        }
    }

    @Override
    public o1_2 b(View view, o1_2 insets) {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.q;
        WeakHashMap viewMap = k0.a;
        o1_2 newInsets;
        // Stored insets become null when the layout does not fit system windows, so toggling that
        // flag alone can trigger a relayout.
        if (layout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // requestLayout runs only when the stored value actually changes, which avoids a layout
        // pass on every repeated inset dispatch.
        if (!Objects.equals(layout.P, newInsets)) {
            layout.P = newInsets;
            layout.requestLayout();
        }
        return insets.a.c();
    }

    @Override
    public boolean c(View view) {
        boolean handled = true;
        switch (this.p) {
            // Closes the drawer view only when m accepts it and its h state is not 2; otherwise it
            // reports false so the action counts as unhandled.
            case 7: {
                DrawerLayout drawerLayout = (DrawerLayout) this.q;
                drawerLayout.getClass();
                if (DrawerLayout.m(view) && drawerLayout.h(view) != 2) {
                    drawerLayout.b(view);
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.q;
                if (swipeDismissBehavior.s(view)) {
                    WeakHashMap viewMap = k0.a;
                    // Direction 1 is View.LAYOUT_DIRECTION_RTL.
                    boolean isRtl = view.getLayoutDirection() == 1;
                    int direction = swipeDismissBehavior.e;
                    // Slides the view out by its full width. It moves left when e is 0 in RTL or e
                    // is 1 in LTR, and right otherwise. For example, a 300px-wide view in LTR with
                    // e 0 moves by +300.
                    view.offsetLeftAndRight(direction == 0 && isRtl || direction == 1 && !isRtl ? -view.getWidth()
                            : view.getWidth());
                    view.setAlpha(0.0f);
                    d_2 listener = swipeDismissBehavior.b;
                    if (listener != null) {
                        listener.x(view);
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    @Override
    public void d() {
        // Hands the current text of the dial field to DeviceUtils.k along with the fragment's E()
        // context.
        DialFragment fragment = (DialFragment) this.q;
        DeviceUtils.k(fragment.E(), ((EditText) fragment.binding.v).getText().toString());
    }

    @Override
    public void e() {
        DialFragment fragment = (DialFragment) this.q;
        // The typed text fills both number fields of the new MOBILE entry. isUpdate false makes
        // the add screen treat the contact as new rather than edited.
        Contact contact = fragment.newPlaceholderContact();
        contact.getContactNumber()
                .add(new PhoneNumber(((EditText) fragment.binding.v).getText().toString(), PhoneLabelType.MOBILE, "",
                ((EditText) fragment.binding.v).getText().toString(), null, 16, null));
        Intent intent = new Intent(fragment.E(), (Class<?>) ActivityAddContact.class);
        intent.putExtra("selectedContact", contact);
        intent.putExtra("isUpdate", false);
        fragment.L(intent);
    }

    @Override
    public void f(p_2 task) {
        // The exception is checked first, so a failed task is always reported through f with a
        // wrapped exception and never reaches the d flag. With no exception, a set d calls
        // p(null); otherwise the task's g() value goes to f.
        Exception exception = task.f();
        if (exception == null) {
            if (task.d) {
                ((f_2) this.q).p(null);
                return;
            } else {
                ((f_2) this.q).f(task.g());
                return;
            }
        }
        ((f_2) this.q).f(a.a_2.g(exception));
    }

    @Override
    public void g(Object appResult) {
        ActivityResult Result = (ActivityResult) appResult;
        ProxyBillingActivityV2 proxyActivity = (ProxyBillingActivityV2) this.q;
        Intent Intent = Result.q;
        // The response code is read from the result intent and sent to the receiver N with the
        // intent's extras, or null extras when there is no intent.
        int result = u_2.e(Intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyActivity.N;
        if (resultReceiver != null) {
            resultReceiver.send(result, Intent == null ? null : Intent.getExtras());
        }
        // RESULT_OK (-1) with code 0 finishes at once. Every other combination also ends in
        // finish().
        if (Result.p == -1) {
            if (result == 0) {
                proxyActivity.finish();
                return;
            }
        }
        Log.isLoggable("ProxyBillingActivityV2", 5);
        proxyActivity.finish();
    }

    @Override
    public Object get() {
        switch (this.p) {
            case 2: {
                // Kind 2 builds its value from the application context held by the db.c_2 in q;
                // i_2.e rejects a null context by name.
                Context appContext = (Context) ((db.c_2) this.q).p;
                i_2.e(appContext, "appContext");
                return a1.f_2.a(new p0.i_2(ab.r_2.r), new s_2(appContext, 1));
            }
            default: {
                String packageName = ((Context) ((y0_2) this.q).q).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // A null package name is rejected, because the provider contract, per the message,
                // forbids returning null.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }

    @Override
    public d_2 h() {
        return this;
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public k_2 j() {
        return (k_2) this.q;
    }

    @Override
    public boolean k(l_2 menu) {
        androidx.appcompat.widget.b_2 presenter = (androidx.appcompat.widget.b_2) this.q;
        // The root menu r is never forwarded. Any other menu is cast to a submenu, the id of its
        // item P is recorded in N, and the result is true only when callback t exists and accepts
        // it.
        if (menu == presenter.r) {
            return false;
        }
        int itemId = ((e0_2) menu).P.p;
        presenter.N = itemId;
        x_2 callback = presenter.t;
        return callback != null && callback.k(menu);
    }

    @Override
    public void l() {
        DialFragment dialFragment = (DialFragment) this.q;
        // Same as d, but the dial text goes to DeviceUtils.n.
        DeviceUtils.n(dialFragment.E(), ((EditText) dialFragment.binding.v).getText().toString());
    }

    @Override
    public void m(Contact contact) {
        switch (this.p) {
            // Kind 13 opens the contact detail screen from the search fragment's host activity,
            // with the chosen contact as an extra.
            case 13: {
                ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.q;
                contactSearchFragment.L(new Intent(contactSearchFragment.hostActivity, (Class<?>) ActivityContactInformation.class)
                        .putExtra("selectedContact", contact));
                return;
            }
            default: {
                t_2 fragment = (ContactsFragment) this.q;
                fragment.L(new Intent(fragment.g(), (Class<?>) ActivityContactInformation.class).putExtra("selectedContact", contact));
                // The slide-left transition is applied only while the fragment still has an
                // activity.
                Activity activity = fragment.g();
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_left, R.anim.no_anim);
                }
                return;
            }
        }
    }

    @Override
    public ga.l_2 n(ga.l_2 node, ga.c_2 key, ga.r_2 newChild, y9.d_2 path, ea.a_2 source, c_2 accumulator) {
        node.getClass();
        char[] chars = ba.l_2.a;
        ga.r_2 snapshot = node.p;
        ga.r_2 oldChild = snapshot.w(key);
        // An update is treated as a no-op when old and new children agree on c(path) and on
        // emptiness. In that case no event is emitted and the same node is returned.
        if (oldChild.c(path).equals(newChild.c(path)) && oldChild.isEmpty() == newChild.isEmpty()) {
            return node;
        }
        if (accumulator != null) {
            // Event codes: 1 means a removed child and is raised only if the key existed; 2 means
            // a child added where the old one was empty; 4 means a change and carries both the new
            // and the old child. For example, an empty old child with a non-empty new one emits
            // code 2.
            boolean removed = newChild.isEmpty();
            ga.s_2 index = ga.s_2.p;
            if (removed) {
                if (snapshot.g(key)) {
                    accumulator.q(new da.c_2(1, new ga.l_2(oldChild, index), key, null));
                }
            } else if (oldChild.isEmpty()) {
                accumulator.q(new da.c_2(2, new ga.l_2(newChild, index), key, null));
            } else {
                accumulator.q(new da.c_2(4, new ga.l_2(newChild, index), key, new ga.l_2(oldChild, index)));
            }
        }
        // When the snapshot's j() holds and the new child is empty, the node is kept unchanged.
        // Otherwise n(key, newChild) produces the updated node.
        return (snapshot.j() && newChild.isEmpty()) ? node : node.n(key, newChild);
    }

    @Override
    public boolean o(l_2 menu, MenuItem menuItem) {
        ((Toolbar) this.q).getClass();
        return false;
    }

    @Override
    public ga.l_2 p(ga.l_2 oldNode, ga.l_2 newNode, c_2 accumulator) {
        newNode.getClass();
        char[] chars = ba.l_2.a;
        // Without an accumulator no comparison is done and newNode is returned directly.
        if (accumulator != null) {
            // The first pass emits code 1 for each old entry whose key is missing from the new
            // snapshot.
            Iterator it = oldNode.p.iterator();
            ga.s_2 index;
            ga.r_2 newSnapshot;
            while (true) {
                boolean hasNext = it.hasNext();
                index = ga.s_2.p;
                newSnapshot = newNode.p;
                if (!hasNext) {
                    break;
                }
                ga.p_2 entry = (ga.p_2) it.next();
                if (!newSnapshot.g(entry.a)) {
                    accumulator.q(new da.c_2(1, new ga.l_2(entry.b, index), entry.a, null));
                }
            }
            // The second pass is skipped when the new snapshot's j() holds. Otherwise keys found
            // in both snapshots emit code 4 only if their children differ, and new keys emit code
            // 2.
            if (!newSnapshot.j()) {
                for (ga.p_2 entry : (Iterable<ga.p_2>) newSnapshot) {
                    ga.r_2 oldSnapshot = oldNode.p;
                    boolean existed = oldSnapshot.g(entry.a);
                    ga.r_2 newChild = entry.b;
                    ga.c_2 key = entry.a;
                    if (existed) {
                        ga.r_2 oldChild = oldSnapshot.w(key);
                        if (!oldChild.equals(newChild)) {
                            accumulator.q(new da.c_2(4, new ga.l_2(newChild, index), key, new ga.l_2(oldChild, index)));
                        }
                        continue;
                    }
                    accumulator.q(new da.c_2(2, new ga.l_2(newChild, index), key, null));
                }
            }
            return newNode;
        }
        return newNode;
    }

    @Override
    public void q(Bundle bundle) {
        x8.b_2 connector = (x8.b_2) ((x8.a_2) this.q);
        connector.getClass();
        // The whole call does nothing while either set holds its listed entry.
        if (!y8.a_2.c.contains("clx") && !y8.a_2.b.contains("_ae")) {
            t8.l_2 keys = y8.a_2.d;
            int size = keys.s;
            // Nothing is logged when the bundle holds any of the listed keys.
            for (int i = 0; i < size; i++) {
                if (bundle.containsKey((String) keys.get(i))) {
                    return;
                }
            }
            // The flag is written into the caller's bundle itself before the event is queued on
            // the client.
            bundle.putLong("_r", 1L);
            k1_2 client = (k1_2) connector.a.q;
            client.getClass();
            client.c(new e1_2(client, "clx", "_ae", bundle, true));
        }
    }

    @Override
    public ga.l_2 r(ga.l_2 node, ga.r_2 priority) {
        // An empty node is returned as is. Otherwise a new node wraps the snapshot's m(priority)
        // and keeps the node's r and q fields.
        if (node.p.isEmpty()) {
            return node;
        }
        return new ga.l_2(node.p.m(priority), node.r, node.q);
    }

    @Override
    public Object s() {
        // Creates an empty EnumSet from the generic type held in q. For example, EnumSet<Color>
        // yields noneOf(Color.class). A raw EnumSet or a non-class argument such as a wildcard
        // throws g_2.
        Type type = (Type) this.q;
        if (!(type instanceof ParameterizedType)) {
            throw new gb.g_2("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new gb.g_2("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    @Override
    public p_2 t(Object value) {
        // A null value short-circuits to the same completed-with-null result that the non-null
        // path returns after its side effects on the holder's owner.
        if ((q9.a_2) value == null) {
            return com.bumptech.glide.d_2.m(null);
        }
        ew0 holder = (ew0) this.q;
        i9.n_2.a((i9.n_2) holder.r);
        i9.n_2 owner = (i9.n_2) holder.r;
        owner.m.t(owner.e_2.a, null);
        owner.q.c(null);
        return com.bumptech.glide.d_2.m(null);
    }

    @Override
    public String toString() {
        switch (this.p) {
            case 4: {
                // Encodes the map as "1" followed by one p value per f2_2 constant in declaration
                // order, so the length is always one plus the constant count. Missing entries
                // encode as UNSET.
                StringBuilder sb2 = new StringBuilder("1");
                for (f2_2 type : f2_2.values()) {
                    b7.g_2 source = (b7.g_2) ((EnumMap) this.q).get(type);
                    if (source == null) {
                        source = b7.g_2.UNSET;
                    }
                    sb2.append(source.p);
                }
                return sb2.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void u(l_2 menu) {
        Toolbar toolbar = (Toolbar) this.q;
        androidx.appcompat.widget.b_2 presenter = toolbar.p.I;
        if (presenter == null || !presenter.i()) {
            Iterator it = ((CopyOnWriteArrayList) toolbar.V.r).iterator();
            if (it.hasNext()) {
                throw n1.a_2.n(it);
            }
        }
    }

    public z_2 v(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // A missing content type defaults to JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");
        c_2 cache = (c_2) this.q;
        b_2 extension;
        z_2 result;
        // Format selection: zip content types, or a URL path before '?' ending in .lottie, mean
        // ZIP; gzip types or a .tgs path mean GZIP; anything else is JSON. For example,
        // "anim.tgs?v=2" with no content type resolves to GZIP.
        if (!isZip && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                b3.c_2.a();
                extension = b_2.JSON;
                if (cacheKey != null) {
                    // With a cache key, the stream is first written to a temporary cache file
                    // through u and then parsed from that file under the URL key. Without one, the
                    // stream is parsed directly with a null key.
                    File file = cache.u(url, inputStream, extension);
                    result = p2.l_2.d(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    result = p2.l_2.d(inputStream, null);
                }
            } else {
                b3.c_2.a();
                extension = b_2.GZIP;
                if (cacheKey != null) {
                    File file = cache.u(url, inputStream, extension);
                    result = p2.l_2.d(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = p2.l_2.d(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            b3.c_2.a();
            extension = b_2.ZIP;
            if (cacheKey != null) {
                File file = cache.u(url, inputStream, extension);
                result = p2.l_2.g(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = p2.l_2.g(context, new ZipInputStream(inputStream), null);
            }
        }
        // Once parsing succeeded, the temporary cache file gets its final name.
        if (cacheKey != null && result.a != null) {
            String fileName = c_2.k(url, extension, true);
            File file = new File(cache.m(), fileName);
            // Strips every ".temp" occurrence in the absolute path, not only the suffix.
            String path = file.getAbsolutePath().replace(".temp", "");
            File file2 = new File(path);
            boolean renamed = file.renameTo(file2);
            file2.toString();
            b3.c_2.a();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                b3.c_2.b("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath()
                        + ".");
            }
        }
        return result;
    }

    /**
     * Increments the version of each listed table id using a compare-and-set retry loop, so
     * concurrent bumps are not lost. For example, versions [0,3,5] with ids {1} become [0,4,5].
     * Ids outside 0 to length-1 are ignored, and an empty set leaves the state untouched.
     */
    public void w(Set tableIds) {
        i_2.e(tableIds, "tableIds");
        if (tableIds.isEmpty()) {
            return;
        }
        xc.z_2 versions;
        Object expected;
        int[] newState;
        do {
            versions = (xc.z_2) this.q;
            versions.getClass();
            expected = yc.c_2.b;
            Object current = xc.z_2.t.get(versions);
            // The sentinel b stands for "no value"; after the copy, the actual array read becomes
            // the expected value for the swap.
            if (current == expected) {
                current = null;
            }
            int[] previousTableVersion = (int[]) current;
            int length = previousTableVersion.length;
            newState = new int[length];
            for (int i = 0; i < length; i++) {
                newState[i] = tableIds.contains(Integer.valueOf(i)) ? previousTableVersion[i] + 1 : previousTableVersion[i];
            }
            if (current != null) {
                expected = current;
            }
        } while (!versions.f(expected, newState));
    }

    public void x(View view) {
        // 8 is View.GONE. A detached view is not hidden, but a(0) on q runs either way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((f8.i_2) this.q).a(0);
    }

    public void y(y8.b_2 listener) {
        k1_2 client = (k1_2) this.q;
        client.getClass();
        ArrayList listeners = client.c;
        h1_2 wrapper;
        // The duplicate check and insert happen under the list's lock, so a listener equal to an
        // existing pair's first is registered once.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listener.equals(((Pair) listeners.get(i)).first)) {
                    return;
                }
            }
            wrapper = new h1_2(listener);
            listeners.add(new Pair(listener, wrapper));
        }
        // Direct registration is tried only when service g exists. A null g, or any of the caught
        // exceptions, falls back to queuing a y0_2 registration on the client.
        if (client.g != null) {
            try {
                client.g.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                // Falls through to queued registration below.
            }
        }
        client.c(new com.google.android.gms.internal.measurement.y0_2(client, wrapper));
    }

    public void z(ArrayList productList) {
        // An empty list is rejected, as is a mix of product types. Entries typed "play_pass_subs"
        // are left out of the type check, so "subs" plus "play_pass_subs" passes while "inapp"
        // plus "subs" fails.
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet<>();
        for (k3.f_2 product : (ArrayList<k3.f_2>) productList) {
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // On success the converted list replaces whatever q held.
        this.q = com.google.android.gms.internal.play_billing.r_2.B(productList);
    }

    @Override
    public Object zza() {
        // Unwraps the inner provider's value and rejects null, in line with the thrown message.
        e value = (e) ((l8.c_2) this.q).zza();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public d_2(int kind, byte ignored) {
        this.p = kind;
        // Kind 11 owns a fresh p_2, kind 24 leaves q null, and every other kind gets an empty
        // EnumMap keyed by f2_2 for B, C and toString.
        switch (kind) {
            case 11:
                this.q = new p_2();
                return;
            case 24:
                return;
            default:
                this.q = new EnumMap<>(f2_2.class);
                return;
        }
    }

    /**
     * Kind 5 binds the non-null owner that A reads its logger from.
     */
    public d_2(i1_2 target) {
        this.p = 5;
        Objects.requireNonNull(target);
        this.q = target;
    }

    /**
     * Kind 4 works on its own copy, so later changes to the passed map do not affect the encoding.
     */
    public d_2(EnumMap map) {
        this.p = 4;
        EnumMap copy = new EnumMap<>(f2_2.class);
        this.q = copy;
        copy.putAll(map);
    }

    /**
     * Kind 0 keeps the cache that v writes temporary files into and renames them within.
     */
    public d_2(c_2 cache, w3.e0_2 fetcher) {
        this.p = 0;
        this.q = cache;
    }

    /**
     * Kind 3 starts one zero counter per table for w to increment.
     */
    public d_2(int tableCount) {
        this.p = 3;
        int[] versions = new int[tableCount];
        this.q = new xc.z_2(versions);
    }
}
