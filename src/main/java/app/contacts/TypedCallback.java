/*
 * One multipurpose callback object that implements many listener and provider interfaces at once;
 * each method casts the untyped target and extra slots to the types it needs. Each constructor
 * fixes kind and fills the slots, and a few methods switch on kind to pick a branch, so an
 * instance works only with the methods that match how it was built, and any other call fails with
 * a ClassCastException or NullPointerException. The dispatch* methods share one shape: they
 * forward a lifecycle event with recursive set to true through the p and l() chain of the j0_2 in
 * extra, then walk the CopyOnWriteArrayList held in target.
 */
package app.contacts;

import ab.f1_2;
import ab.ContactListAdapter;
import ab.u0_2;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.t_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.calls.actions.EntityInsertAdapter;
import app.consent.ContactSelectionAdapter;
import app.consent.EventHandlerService;

import com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.ContactsDatabase_Impl;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.ec_2;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fb1;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.go0;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.h8_2;
import com.google.android.gms.internal.ads.hi0;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.hr0;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.i3;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.ii0;
import com.google.android.gms.internal.ads.ir0;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.k_2;
import com.google.android.gms.internal.ads.ki0;
import com.google.android.gms.internal.ads.lc0;
import com.google.android.gms.internal.ads.lj0;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.m80;
import com.google.android.gms.internal.ads.me0;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.nr0;
import com.google.android.gms.internal.ads.oi0;
import com.google.android.gms.internal.ads.or0;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.qc_2;
import com.google.android.gms.internal.ads.qm0;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.r00;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.sc_2;
import com.google.android.gms.internal.ads.sf0;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.tc_2;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.tp;
import com.google.android.gms.internal.ads.u90;
import com.google.android.gms.internal.ads.v6_2;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.internal.ads.x80;
import com.google.android.gms.internal.ads.y80;
import com.google.android.gms.internal.ads.yj0;
import com.google.android.gms.internal.ads.zi;
import com.google.android.gms.internal.ads.zzbsr;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.x0;
import com.google.android.gms.internal.measurement.zzdf;

import e7.h;
import e7.p_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import lc.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedCallback implements db.b_2, b2.g_2, d3_2, jr, MediationAdLoadCallback, tp, lj0, hu, hr0, wq0, ii0, r00, e7.c_2 {
    /**
     * Branch selector read by onFailure, onSuccess, zzb and zza_4; constructors set 0, 3, 4, 5, 6,
     * 9 or 11 themselves, or store the caller's value.
     */
    public final int kind;
    /**
     * Not final; constructors that need no value leave it null, and each method casts it on use.
     */
    public Object target;
    public Object extra;

    /**
     * Stores all three as given, with no checks or casts; type mismatches surface only when a
     * method casts the slots.
     */
    public TypedCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
    private final void ignoreError(Throwable e1) {
    }

    private final void ignoreFailure(Throwable e1) {
    }
    /**
     * Packs the four ints into one JSON object, e.g. (0, 0, 320, 50) gives
     * {"x":0,"y":0,"width":320,"height":50}, and hands it with the event name onSizeChanged to the
     * qt in target; a JSONException is logged and dropped rather than thrown.
     */
    public void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            final JSONObject jsonObject = new JSONObject()
              .put("x", x)
              .put("y", y)
              .put("width", width)
              .put("height", height);
            ((qt) target).b(jsonObject, "onSizeChanged");
        } catch(JSONException e) {
            ar.zzh("Error occurred while dispatching size change.", e);
        }
    }

    /**
     * Android's JSONObject.put drops a key whose value is null, so a null state sends an empty
     * object {} under onStateChanged.
     */
    public void dispatchStateChanged(String state) {
        try {
            final JSONObject jsonObject = new JSONObject()
              .put("state", state);
            ((qt) target).b(jsonObject, "onStateChanged");
        } catch(JSONException e) {
            ar.zzh("Error occurred while dispatching state change.", e);
        }
    }

    @Override
    public void a(sf0 sf, pc1 pc, i3 i) {
    }

    /**
     * Reads a run of four-byte entries from data: after f(6), count is h() / 4 with integer
     * division, so h() of 13 gives 3 entries and the remainder is ignored by the loop. Each entry
     * is copied into the 4-byte array of the k_2 built by the g3_2 constructor, and an e3_2 is
     * registered for each non-zero programNumber whose pid is not yet in extractor.e; an existing
     * mapping for that pid is kept, not replaced.
     */
    @Override
    public void c(me0 data) {
        if (data.o() != 0) {
            return;
        }
        if ((data.o() & 128) == 0) {
            return;
        }
        data.f(6);
        final int count = data.h() / 4;
        for (int index = 0; index < count; ++index) {
            final k_2 scratch = (k_2) target;
            data.a(scratch.a, 0, 4);
            scratch.q(0);
            final int programNumber = scratch.f(16);
            scratch.s(3);
            // A programNumber of 0 registers nothing; its remaining 13 bits go to s(13) instead of
            // being read as a pid.
            if (programNumber == 0) {
                scratch.s(13);
            } else {
                int pid = scratch.f(13);
                final g3_2 extractor = (g3_2) extra;
                if (extractor.e.get(pid) == null) {
                    extractor.e.put(pid, new e3_2(new fb1(extractor, pid)));
                }
            }
        }
        final g3_2 extractor = (g3_2) extra;
        // Runs after the loop whatever the entries were, dropping any mapping at key 0 from
        // extractor.e.
        extractor.e.remove(0);
    }

    /**
     * Needs an Activity in target and a String in extra; the activity is wrapped in s6.b_2 and
     * read back through Q1 before becoming a zzdf, and the string and the activity's package name
     * go into the x0 handed to the client's c.
     */
    @Override
    public void d(lu service) {
        final Activity activity = (Activity) target;
        final s6.b_2 wrapper = new s6.b_2(activity);
        final String packageName = activity.getPackageName();
        final tj impl = (tj) service;
        final Activity unwrapped = (Activity) s6.b_2.Q1(wrapper);
        final y2.d_2 sdk = impl.p;
        final zzdf activityData = zzdf.n(unwrapped);
        final k1_2 client = (k1_2) sdk.q;
        client.c(new x0(client, activityData, (String) extra, packageName));
    }

    /**
     * Forwards first, with true, when the j0_2 in extra has a non-null p; then walks target's
     * list, where a true recursive skips every entry. The other dispatch* methods below follow the
     * same order.
     */
    public void dispatchCreate(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchCreate(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    /**
     * Removes the listener from manager.e while holding manager.f, so other code touching e must
     * lock the same object.
     */
    @Override
    public void f(p_2 task) {
        qm0 manager = (qm0) target;
        h listener = (h) extra;
        synchronized (manager.f) {
            manager.e.remove(listener);
        }
    }

    public void dispatchStart(boolean recursive) {
        final j0_2 fragmentHolder = (j0_2)extra;
        final g.HostActivity activity = fragmentHolder.n.q;
        final t_2 fragment = fragmentHolder.p;
        if (fragment != null) {
            fragment.l().k.dispatchStart(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    /**
     * Resolves both providers on every call and returns a new u0_2, so nothing is cached between
     * calls; target supplies the f1_2 and extra the ContactListAdapter.
     */
    @Override
    public Object get() {
        final f1_2 first = (f1_2) ((wb.a_2) target).get();
        final ContactListAdapter adapter = (ContactListAdapter) ((wb.a_2) extra).get();

        return new u0_2(first, adapter);
    }

    public void dispatchResume(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchResume(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    public void dispatchPause(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchPause(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    public void dispatchStop(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchStop(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    public void dispatchSaveInstanceState(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchSaveInstanceState(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    public void dispatchActivityCreated(boolean recursive) {
        final j0_2 fragmentHolder = (j0_2)extra;
        final g.HostActivity activity = fragmentHolder.n.q;
        final t_2 fragment = fragmentHolder.p;
        if (fragment != null) {
            fragment.l().k.dispatchActivityCreated(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    /**
     * Returns target cast to String; with the (query, args) constructor this is the query, and any
     * non-String target throws ClassCastException.
     */
    @Override
    public String m() {
        return (String)target;
    }

    public void dispatchDestroyView(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchDestroyView(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    /**
     * Passes the program and extra, cast to Object[], to k8.b_2.b; with the (query, args)
     * constructor those are the args, so m and o together hand over the query and its arguments.
     */
    @Override
    public void o(b2.f_2 program) {
        k8.b_2.b(program, (Object[])extra);
    }
    /**
     * For kind 13 the message is built from the canonical class name of extra's p followed by
     * code, message and domain, logged through ar.zze, then reported to the fk in target by e0, h1
     * and b in that order; a RemoteException from any of them skips the rest and is only logged.
     * Every other kind sends e1.zza() to the al in target through zzf.
     */
    @Override
    public void onFailure(final AdError e1) {
        switch (kind) {
            case 13:
                try {
                    final fk callback = (fk)target;
                    final StringBuilder sb = new StringBuilder();
                    sb.append(((sk)extra).p.getClass().getCanonicalName());
                    sb.append("failed to load mediation ad: ErrorCode = ");
                    sb.append(e1.getCode());
                    sb.append(". ErrorMessage = ");
                    sb.append(e1.getMessage());
                    sb.append(". ErrorDomain = ");
                    sb.append(e1.getDomain());
                    ar.zze(sb.toString());
                    callback.e0(e1.zza());
                    callback.h1(e1.getMessage(), e1.getCode());
                    callback.b(e1.getCode());
                } catch (RemoteException e) {
                    ar.zzh("", e);
                }
                break;
            default:
                try {
                    ((al) target).zzf(e1.zza());
                } catch (RemoteException e) {
                    ar.zzh("", e);
                }
                break;
        }
    }
    /**
     * For kind 13 the UnifiedNativeAdMapper is stored in extra's v before zzo is called on the fk
     * in target, and the same kind of lc0 result is returned whether zzo succeeds or throws
     * RemoteException. Other kinds expect a MediationBannerAd.
     */
    @Override
    public Object onSuccess(final Object o) {
        switch (kind) {
            case 13:
                final fk callback = (fk)target;
                try {
                    final UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper)o;
                    ((sk)extra).v = mapper;
                    callback.zzo();
                    return new lc0(callback, 11);
                } catch (RemoteException e) {
                    ar.zzh("", e);
                    return new lc0(callback, 11);
                }
            default:
                final MediationBannerAd mediationBannerAd = (MediationBannerAd)o;
                final al listener = (al)target;
                nl result;
                // A null ad is logged and reported through a instead of j1, and the method returns
                // null; a RemoteException from a changes nothing but the log.
                if (mediationBannerAd == null) {
                    ar.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    result = null;
                    try {
                        listener.a("Adapter returned null.");
                        return result;
                    } catch (RemoteException ex) {
                        ar.zzh("", ex);
                        return result;
                    }
                }
                try {
                    listener.j1(new s6.b_2(mediationBannerAd.getView()));
                } catch (RemoteException ex2) {
                    ar.zzh("", ex2);
                }
                // Built even when j1 threw, so a failed report still yields an nl over the fk in
                // extra.
                result = new nl((fk)extra, 0);
                return result;
        }
    }

    public void dispatchDestroy(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchDestroy(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    public void dispatchAttach(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchAttach(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    public void dispatchDetach(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchDetach(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    public void dispatchPreAttach(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchPreAttach(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    /**
     * Besides forwarding, each entry whose binding.q is child is taken out of the list of
     * holder.k, and the view is added to binding.r through
     * FragmentStateAdapter.addViewToContainer. Iterating a CopyOnWriteArrayList walks a snapshot,
     * so removing entries inside the loop does not disturb it.
     */
    public void removeFragmentView(t_2 child, View view, boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.removeFragmentView(child, view, true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
            final j0_2 holder = (j0_2)extra;
            if (child == (t_2)binding.q) {
                final TypedCallback dispatcher = holder.k;
                // Unregister this callback from the dispatcher's list
                synchronized ((CopyOnWriteArrayList)dispatcher.target) {
                    final int size = ((CopyOnWriteArrayList)dispatcher.target).size();
                    // size is read once, which holds because the loop stops at the first removal;
                    // only the first entry whose a is binding goes, so a duplicate stays
                    // registered.
                    for (int i = 0; i < size; ++i) {
                        if (((a0_2)((CopyOnWriteArrayList)dispatcher.target).get(i)).a == binding) {
                            ((CopyOnWriteArrayList)dispatcher.target).remove(i);
                            break;
                        }

                    }
                }
                final FragmentStateAdapter adapter = (FragmentStateAdapter)binding.s;

                final FrameLayout frameLayout = (FrameLayout)binding.r;
                // getClass() throws NullPointerException when binding.s is null, before the view
                // is placed in the frame.
                adapter.getClass();
                FragmentStateAdapter.addViewToContainer(view, frameLayout);
            }
        }
    }

    public void dispatchViewCreated(boolean recursive) {
        final t_2 fragment = ((j0_2)extra).p;
        if (fragment != null) {
            fragment.l().k.dispatchViewCreated(true);
        }

        for (a0_2 entry : (CopyOnWriteArrayList<a0_2>)target) {
            if (recursive) {
                continue;
            }
            final CallLogHeaderBinding binding = entry.a;
        }
    }

    /**
     * Wraps target in a qp with 5, submits it through the d of the executor in extra, and
     * registers an ir0 pairing the future with an x80 over the listener, run on that same
     * executor.
     */
    public void chainAdRequest(hi0 listener) {
        final qp request = new qp((u90)target, 5);
        final or0 executor = (or0)extra;
        final nr0 future = ((fr)executor).d(request);
        final x80 callback = new x80(listener, 2);
        future.zzc(new ir0(0, future, callback), executor);
    }

    /**
     * Unlike the other dispatch helpers, a null target is allowed and then nothing is sent; action
     * comes from extra, and a null message or action drops that key from the JSON.
     */
    public void dispatchError(String s) {
        try {
            final JSONObject jsonObject = new JSONObject()
              .put("message", s)
              .put("action", (String)extra);
            final qt webView = (qt)target;
            if (webView != null) {
                webView.b(jsonObject, "onError");
            }
        } catch(JSONException e) {
            ar.zzh("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * density is widened to double because JSONObject.put has no float overload, e.g. 2.75f goes
     * out as 2.75.
     */
    public void dispatchScreenInfoChanged(int width, int height, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            final JSONObject jsonObject = new JSONObject()
              .put("width", width)
              .put("height", height)
              .put("maxSizeWidth", maxSizeWidth)
              .put("maxSizeHeight", maxSizeHeight)
              .put("density", (double)density)
              .put("rotation", rotation);
            ((qt)target).b(jsonObject, "onScreenInfoChanged");
        } catch(JSONException e) {
            ar.zzh("Error occurred while obtaining screen information.", e);
        }
    }
    /**
     * Target must be a ji0 and extra the Throwable; the ji0's p and q and that Throwable go to the
     * listener's u.
     */
    @Override
    public void zza(final Object o) {
        final oi0 listener = (oi0)o;
        final ji0 event = (ji0)target;
        listener.u((ki0)event.p, event.q, (Throwable)extra);
    }
    /**
     * Kind 21 passes target's string and extra's wg to the qt's Y; every other kind first sets the
     * i70's y flag, then passes target's string to r.b of the a80 in extra.
     */
    @Override
    public void zzb(final Object o) {
        switch (kind) {
            case 21:
                ((qt)o).Y((String)target, (wg)extra);
                break;
            default:
                ((i70)o).y = true;
                ((a80)extra).r.b((String)target);
                break;
        }
    }

    /**
     * Note the argument order: info goes to extra and callback to target, the reverse of the
     * three-argument constructor.
     */
    public TypedCallback(int type, Object info, Object callback, boolean isEmulator) {
        this.kind = type;
        this.extra = info;
        this.target = callback;
    }

    /**
     * The 4-byte k_2 in target is the scratch buffer c() fills entry by entry, reused across
     * calls.
     */
    public TypedCallback(g3_2 extra) {
        this.kind = 9;
        this.extra = extra;
        this.target = new k_2(4, new byte[4]);
    }

    /**
     * requireNonNull throws before any field is set when extra is null; target stays null.
     */
    public TypedCallback(EventHandlerService extra) {
        this.kind = 5;
        Objects.requireNonNull(extra);
        this.extra = extra;
    }

    @Override
    public void zza(final Throwable t) {
        switch (kind) {
            default: {}
        }
    }

    /**
     * Starts target as an empty HashMap.
     */
    public TypedCallback(qc_2 extra) {
        this.kind = 11;
        this.extra = extra;
        this.target = new HashMap<>();
    }

    /**
     * Builds a new et on each call from owner's p, C and D, the yj0 from extra's own zza_7, owner
     * itself and a v6_2 over owner with 13.
     */
    @Override
    public yj0 zza_7() {
        final ht owner = (ht)target;
        return new et(owner.p, ((lj0)extra).zza_7(), owner.C, owner.D, owner, new v6_2(owner, 13));
    }

    /**
     * Kind 8 leaves both slots null; 28 puts one e90 in target and an x80 over that same e90 in
     * extra, so both refer to it; any other value gets a new SparseIntArray and the shared
     * k6.d_2.d.
     */
    public TypedCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                break;
            case 28: {
                final e90 delegate = new e90(18);
                this.target = delegate;
                this.extra = new x80(delegate, 13);
                break;
            }
            default: {
                this.target = new SparseIntArray();
                this.extra = k6.d_2.d;
                break;
            }
        }
    }

    /**
     * Only the first call starts the load: under the loader's lock it sets q, stores this request
     * in x, calls a() and attaches an m80 on gr.f. Later calls skip that and only return a new
     * timed future over loader.p, so their request is never stored; both paths use the same
     * timeout.
     */
    @Override
    public nr0 zza_5() {
        final cn holder = (cn)target;
        final zzbsr request = (zzbsr)extra;
        final y80 loader = (y80)holder.s;

        final ec_2 timeoutFlag = jc.U8;

        // Read on each call; the unboxing throws NullPointerException if the flag yields null, and
        // the value is treated as milliseconds.
        final long longValue = (Long) zzba.zzc().a(timeoutFlag);

        nr0 future;
        synchronized (loader) {
            if (loader.q) {
                future = go0.C0(loader.p, longValue, TimeUnit.MILLISECONDS, loader.v);
            } else {
                // q is set before a() runs, so a caller waiting on the lock takes the other branch
                // even if a() throws.
                loader.q = true;
                loader.x = request;

                loader.a();

                future = go0.C0(loader.p, longValue, TimeUnit.MILLISECONDS, loader.v);

                future.zzc(new m80(loader, 2), gr.f);
            }
        }
        return future;
    }

    /**
     * Kind 6, with an empty HashMap in target.
     */
    public TypedCallback(ContactSelectionAdapter extra) {
        this.kind = 6;
        this.target = new HashMap<>();
        this.extra = extra;
    }

    /**
     * Kind 4: i_2.e rejects a null query, while args may be null; m and o read these slots back.
     */
    public TypedCallback(String query, Object[] args) {
        this.kind = 4;
        i_2.e(query, "query");
        this.target = query;
        this.extra = args;
    }

    /**
     * Both branches do the same thing: the message becomes an AdError with code 0 and domain
     * undefined, and the AdError overload does the kind-specific work.
     */
    @Override
    public void onFailure(final String s) {
        switch (kind) {
            case 13:
                this.onFailure(new AdError(0, s, "undefined"));
                break;
            default:
                this.onFailure(new AdError(0, s, "undefined"));
                break;
        }
    }

    /**
     * Kind 12 reports an ej error to the hr in target and then calls p on the zi in extra. Every
     * other kind writes the rc_2 into a parcel from the sc_2 proxy and sends it with code 1
     * through zzbh. Anything thrown, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public void zza_4() {
        final int kind = this.kind;
        try {
            switch (kind) {
                default: {
                    final tc_2 service = (tc_2)((gb0)target).d;
                    final sc_2 proxy = (sc_2)service;
                    final rc_2 callback = (rc_2)extra;
                    final Parcel parcel = proxy.zza();
                    h8_2.e(parcel, callback);
                    proxy.zzbh(1, parcel);
                    return;
                }
                case 12: {
                    final ej error = new ej("Unable to obtain a JavascriptEngine.");
                    ((hr)target).zze(error);
                    ((zi)extra).p();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 0, with a fresh EntityInsertAdapter(5) in extra.
     */
    public TypedCallback(ContactsDatabase_Impl target) {
        this.kind = 0;
        this.target = target;
        this.extra = new EntityInsertAdapter(5);
    }

    /**
     * Kind 3, with an empty CopyOnWriteArrayList in target, the type the dispatch* methods expect
     * there.
     */
    public TypedCallback(androidx.fragment.app.FragmentManager extra) {
        this.kind = 3;
        this.target = new CopyOnWriteArrayList<>();
        this.extra = extra;
    }

    /**
     * b is not read; extra must be a Map whose id is a String or absent, and a missing id puts
     * null into the message sent through the q30's b.b.
     */
    @Override
    public void zza(final boolean b) {
        final q30 session = (q30)target;
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("messageType", "validatorHtmlLoaded");
        hashMap.put("id", (String)((Map)extra).get("id"));
        session.b.b(hashMap);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so callers need no throws clause;
        // the erased cast never fails, and the throw means the declared return value is never
        // produced.
        throw (T) thrown;
    }
}
