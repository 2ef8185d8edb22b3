/*
 * Runs one of many unrelated deferred actions on a single target object, with the branch chosen by
 * an integer task id that is fixed when the object is built. run() casts the target to the type
 * that branch expects, so the id and the target's runtime class must agree, or a
 * ClassCastException is thrown. The three typed constructors fix ids 2, 3 and 6 and reject a null
 * target, while the general constructor takes any id and any target unchecked. The only state held
 * here is the two final fields, and each branch works only on objects reached through the target.
 * Ids outside 0 to 28 fall to the default branch.
 */
package androidx.lifecycle;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.consent.b4_2;
import app.consent.c4;
import app.consent.d4_2;
import app.consent.e4_2;
import app.consent.i1_2;
import app.consent.i4_2;
import app.consent.k2_2;
import app.consent.m1_2;
import app.consent.p4_2;
import app.consent.q1_2;
import app.consent.q3_2;
import app.consent.q4_2;
import app.consent.u3_2;
import app.consent.u4_2;
import app.consent.v3_2;
import app.consent.w3_2;
import app.consent.w4_2;
import app.consent.y3_2;
import app.consent.z2_2;

import listeners.CallLogListener;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPopUp;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.hu0;
import com.google.android.gms.internal.ads.ir0;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.aftercall.ContactsFragment;
import app.dialer.handlers.CallLogCleaner;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import l.n1_2;

import app.dialog.LiveDataObserver;

import app.blocking.ContactLoadRunnable;
import app.blocking.ContactSourcesViewModel;
import app.blocking.DebouncedTask;
import app.blocking.ContactHeaderViewModel;

/**
 * Runnable that performs one of several deferred actions on its target, selected by the task id.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): ids 0 to 28 each have their own case, and any other value takes
     * the default branch.
     */
    public final int taskId;
    /**
     * Cast to a different type in each case, so its runtime class must match what the chosen id
     * expects.
     */
    public final Object target;

    /**
     * Fixes id 2, whose case calls L() on the p4_2 found in the target's d field.
     */
    public TaskRunnable(b7.y0_2 target, boolean flag) {
        this.taskId = 2;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Fixes id 3, the case that builds a ComponentName from the Context reached through the
     * target's r helper.
     */
    public TaskRunnable(v3_2 target) {
        this.taskId = 3;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Fixes id 6, the case that creates and attaches the holder's components in a set order.
     */
    public TaskRunnable(p4_2 target, q4_2 options) {
        this.taskId = 6;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Stores any id and target without a null check, so a null target is not caught here and only
     * fails when run() dereferences it.
     */
    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns or ends on its own, so no case falls through into the next.
        switch (this.taskId) {
            case 0:
            {
                Object newValue;
                // The pending value f is read and reset to the sentinel c0_2.k inside one lock on
                // a_3, so a writer holding the same lock cannot slip in between the read and the
                // reset; j is then called after the lock is released.
                synchronized (((c0_2) this.target).a_3) {
                    newValue = ((c0_2) this.target).f;
                    ((c0_2) this.target).f = c0_2.k;
                }
                ((c0_2) this.target).j(newValue);
                return;
            }
            case 1:
            {
                androidx.viewpager2.adapter.e adapter = (androidx.viewpager2.adapter.e) this.target;
                // The flag i is cleared before u() is called, so u() already sees it reset.
                adapter.i = false;
                adapter.u();
                return;
            }
            case 2:
                ((p4_2) ((b7.y0_2) this.target).d).L();
                return;
            case 3:
            {
                final w3_2 helper = ((v3_2) this.target).r;
                final Context context = ((q1_2) helper.q).p;
                // The component pairs the application Context from the helper's q with the fixed
                // service class name string, and is passed to J.
                helper.J(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 4:
            {
                final ir0 wrapper = ((ir0) this.target);
                // The ir0 target wraps a v3_2 in its r field, and the w3_2 reached from there is
                // the one handed to the new u3_2 task.
                final w3_2 service = ((v3_2) wrapper.r).r;
                final m1_2 scheduler = ((q1_2) service.q).v;
                q1_2.l(scheduler);
                // q1_2.l is applied to the scheduler before H is given a u3_2 built from the
                // service and 0.
                scheduler.H(new u3_2(service, 0));
                return;
            }
            case 5:
            {
                final b4_2 backgroundEvent = (b4_2) this.target;

                // The handler is reached through two r fields of the event, and y() is called on
                // it both before the logging and again before t is set.
                final e4_2 eventHandlerService = (e4_2) backgroundEvent.r.r;
                eventHandlerService.y();
                final q1_2 appContext = (q1_2) eventHandlerService.q;
                final b7.s0_2 logger = appContext.u;
                q1_2.l(logger);
                logger.C.a("Application going to the background");
                final b7.c1_2 tracking = appContext.t;
                q1_2.j(tracking);
                tracking.I.b(true);
                eventHandlerService.y();
                eventHandlerService.t = true;

                final b7.f_2 appSettings = appContext.s;
                // The timer step runs only when M() on the settings returns false: it passes the
                // event's q with both flags false, then calls c() on the timer's r object.
                if (!appSettings.M()) {
                    final long elapsedMillis = backgroundEvent.q;
                    final d4_2 timer = eventHandlerService.v;
                    timer.c(elapsedMillis, false, false);
                    ((c4) timer.r).c();
                }

                final b7.s0_2 backgroundLogger = appContext.u;
                q1_2.l(backgroundLogger);
                // Logs the event's p, which the message labels as the background time in
                // milliseconds.
                backgroundLogger.B.b(backgroundEvent.p, "Application backgrounded at: timestamp_millis");

                final z2_2 consentHost = appContext.B;
                q1_2.k(consentHost);
                consentHost.y();
                consentHost.z();
                final q1_2 hostContext = (q1_2) consentHost.q;
                final w3_2 helper = hostContext.o();
                helper.y();
                helper.z();

                // Skipped only when the service is available but too old.
                boolean versionTooLow = false;
                if (helper.F()) {
                    final u4_2 config = ((q1_2) helper.q).x;
                    q1_2.j(config);
                    versionTooLow = config.e0() < 242600;
                }

                // Worked cases: when F() is false, versionTooLow stays false and M is called; when
                // F() is true, an e0() of 242599 skips M, and 242600 or more calls it.
                if (!versionTooLow) {
                    final w3_2 helper2 = hostContext.o();
                    helper2.y();
                    helper2.z();
                    // O(true) yields the zzr that goes, together with helper2 and 1, into the q3_2
                    // task handed to M.
                    final zzr service2 = helper2.O(true);
                    helper2.M(new q3_2(helper2, service2, 1));
                }

                // Batch-upload scheduling runs only when I(null, N0) on the settings returns true.
                if (appSettings.I(null, b7.b0_2.N0)) {
                    final u4_2 remoteConfig = appContext.x;
                    q1_2.j(remoteConfig);
                    final Context context = appContext.p;
                    // When Y(package name, s) is true the delay is a fixed 1000 ms; otherwise F()
                    // on the settings supplies it for this package under b7.b0_2.E.
                    final long delay = remoteConfig.Y(context.getPackageName(), appSettings.s) ?
                            1000L :
                            appSettings.F(context.getPackageName(), b7.b0_2.E);

                    q1_2.l(backgroundLogger);
                    backgroundLogger.D.b(delay, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    q1_2.i(appContext.J);
                    // J receives the chosen delay through C, the same method that case 7 calls
                    // with a value from b7.b0_2.D.
                    appContext.J.C(delay);
                }
                return;
            }
            case 6:
            {
                final p4_2 holder = (p4_2) this.target;

                // For the l_2, y3_2, c_2, w0_2 and i4_2 components, each one is created and has
                // A() called before it is stored on the holder, so no holder field ever points at
                // one whose A() has not run.
                holder.c().y();
                holder.z = new b7.e1_2(holder);

                final b7.l_2 database = new b7.l_2(holder);
                database.A();
                holder.r = database;

                final b7.f_2 settings = holder.d0();
                final i1_2 provider = holder.p;
                // u_2.h is applied to the provider p before it becomes the settings' t.
                com.google.android.gms.common.internal.u_2.h(provider);
                settings.t = provider;

                final y3_2 uploadHelper = new y3_2(holder);
                uploadHelper.A();
                holder.x = uploadHelper;

                final b7.c_2 triggerHelper = new b7.c_2(holder);
                triggerHelper.A();
                holder.u = triggerHelper;

                final b7.w0_2 serviceLauncher = new b7.w0_2(holder, 1);
                serviceLauncher.A();
                holder.w = serviceLauncher;

                final i4_2 packageChecker = new i4_2(holder);
                packageChecker.A();
                holder.t = packageChecker;

                holder.s = new b7.y0_2(holder);
                // G and H are compared once all components exist, and a mismatch is only logged
                // with both values; it does not stop the setup.
                if (holder.G != holder.H) {
                    holder.b().v.c(holder.G, holder.H,
                                    "Not all upload components initialized");
                }

                // B is set to true only after every component field above has been assigned, and
                // before the database work below.
                holder.B.set(true);
                holder.b().D.a("UploadController is now fully initialized");

                holder.c().y();
                final b7.l_2 database2 = holder.r;
                // p4_2.S is called on each database reference before it is used, here before I()
                // and again before the stale-trigger cleanup.
                p4_2.S(database2);
                database2.I();

                final b7.l_2 database3 = holder.r;
                p4_2.S(database3);
                database3.y();
                database3.z();
                // Cleanup runs only when j0() is true and the v0 value is non-zero, so a value of
                // zero turns the age check off.
                if (database3.j0()) {
                    final b7.a0_2 triggerTtl = b7.b0_2.v0;
                    if (((Long) triggerTtl.a(null)).longValue() != 0L) {
                        final SQLiteDatabase openDatabase = database3.p0();
                        final q1_2 appContext2 = (q1_2) database3.q;
                        appContext2.z.getClass();
                        // Uses abs(), so rows are dropped when their timestamp_millis is farther
                        // than the limit from now in either direction: with a limit of 1000 and
                        // now at 50000, rows at 48999 and 51001 are deleted, and a row at 49000
                        // stays.
                        final int rowsDeleted = openDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] {
                                String.valueOf(System.currentTimeMillis()),
                                String.valueOf(triggerTtl.a(null))
                        });

                        // Only a positive count is logged, so a cleanup that removes nothing
                        // writes no log line.
                        if (rowsDeleted > 0) {
                            final b7.s0_2 logger = appContext2.u;
                            q1_2.l(logger);
                            logger.D.b(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }

                final b7.a1_2 retryPolicy = holder.x.x;
                // When a() returns 0, the current wall-clock milliseconds are stored through b();
                // a non-zero value is left as it is.
                if (retryPolicy.a() == 0L) {
                    final b7.a1_2 retry = holder.x.x;
                    ((q6.b_2) holder.e()).getClass();

                    retry.b(System.currentTimeMillis());
                }

                // L() runs last, after every component is attached and the database work is done.
                holder.L();
                return;
            }
            case 7:
            {
                final q1_2 appContext3 = (q1_2) ((w4_2) this.target).b;
                q1_2.i(appContext3.J);
                // The value read from b7.b0_2.D with a null argument is cast to Long and passed as
                // the delay to C.
                appContext3.J.C((Long) b7.b0_2.D.a(null));

                return;
            }
            case 8:
            {
                final q1_2 appContext4 = (q1_2) this.target;
                final u4_2 remoteConfig2 = appContext4.x;
                q1_2.j(remoteConfig2);
                remoteConfig2.y();
                // The trigger path runs only when T() returns exactly 1; any other value logs that
                // the app is not eligible and returns.
                if (remoteConfig2.T() == 1L) {
                    final z2_2 consent = appContext4.B;
                    q1_2.k(consent);
                    consent.y();
                    final b7.m_2 session = consent.B;
                    // The session B may be null, in which case c() is skipped but the k2_2 thread
                    // still starts.
                    if (session != null) {
                        session.c();
                    }
                    q1_2.k(consent);
                    // k2_2 with 3 runs on a newly created thread, so run() returns without waiting
                    // for it.
                    new Thread(new k2_2(consent, 3)).start();
                    return;
                }

                final b7.s0_2 logger = appContext4.u;
                q1_2.l(logger);
                logger.y.a("registerTrigger called but app not eligible");
                return;
            }
            case 9:
            {
                final c1.f_2 callback = (c1.f_2) this.target;
                // intrinsicWidth comes from the b field's o and sets how far the drawer is placed
                // into view below.
                final int intrinsicWidth = callback.b.o;
                final int i = callback.a == 3 ? 1 : 0;
                peek: {
                    int peekLeft;
                    View drawerViewAbsoluteGravity;
                    // For gravity 3 the target left edge is intrinsicWidth minus the drawer width,
                    // so a 300 px drawer with 20 gives -280. Otherwise it is the layout width
                    // minus intrinsicWidth, so 1080 - 20 gives 1060.
                    if (i != 0) {
                        drawerViewAbsoluteGravity = callback.d.e(3);
                        peekLeft = 0;
                        if (drawerViewAbsoluteGravity != null) {
                            peekLeft = -drawerViewAbsoluteGravity.getWidth();
                        }
                        peekLeft += intrinsicWidth;
                    } else {
                        drawerViewAbsoluteGravity = callback.d.e(5);
                        peekLeft = callback.d.getWidth() - intrinsicWidth;
                    }
                    // With no drawer at that gravity there is nothing to move, so the block is
                    // left.
                    if (drawerViewAbsoluteGravity == null) {
                        break peek;
                    }
                    // Skips when the drawer's left edge is already at or past peekLeft on its own
                    // side, or when h() on the layout returns non-zero for it.
                    if ((i != 0 && drawerViewAbsoluteGravity.getLeft() >= peekLeft) || (i == 0 && drawerViewAbsoluteGravity.getLeft() <= peekLeft) || callback.d.h(drawerViewAbsoluteGravity) != 0) {
                        break peek;
                    }
                    final c1.e layoutParams = (c1.e) drawerViewAbsoluteGravity.getLayoutParams();
                    // s moves the drawer to peekLeft at its current top; then the c flag on its
                    // layout params is set and the layout is invalidated.
                    callback.b.s(drawerViewAbsoluteGravity, peekLeft, drawerViewAbsoluteGravity.getTop());
                    layoutParams.c = true;
                    callback.d.invalidate();
                    int otherGravity;
                    // The drawer on the other side, gravity 5 when a is 3 and 3 otherwise, is
                    // passed to b on the layout when it exists.
                    if (callback.a == 3) {
                        otherGravity = 5;
                    } else {
                        otherGravity = 3;
                    }
                    final View drawerView = callback.d.e(otherGravity);
                    if (drawerView != null) {
                        callback.d.b(drawerView);
                    }
                    final DrawerLayout drawerLayout = callback.d;
                    // G guards this block so the synthetic event is sent only while G is false,
                    // and G is set to true after the loop; the MotionEvent with action 3 at the
                    // current uptime goes to every child and is then recycled.
                    if (!drawerLayout.G) {
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        for (int childCount = drawerLayout.getChildCount(), j = 0; j < childCount; ++j) {
                            drawerLayout.getChildAt(j).dispatchTouchEvent(obtain);
                        }
                        obtain.recycle();
                        drawerLayout.G = true;
                    }
                }
                return;
            }
            case 10:
            {
                final com.bumptech.glide.m_2 manager = (com.bumptech.glide.m_2) this.target;
                // Passes the manager itself to n on its own r field.
                manager.r.n(manager);
                return;
            }
            case 11:
            {
                final CallLogListener deleteCallback = ((ContactsFragment) this.target).deleteCallback;
                // deleteCallback may be null, in which case nothing happens.
                if (deleteCallback != null) {
                    deleteCallback.execute();
                    return;
                }
                return;
            }
            case 12:
            {
                // Connects the socket and reads the handshake response headers.
                final ha.d_2 webSocket = (ha.d_2) this.target;
                webSocket.getClass();
                try {
                    final Socket socket = webSocket.d();
                    // The socket is stored under the websocket's lock and state a is checked
                    // there; when a is already 5 the socket is closed and cleared and the
                    // handshake is abandoned. An IOException from close is rethrown as a
                    // RuntimeException, which the Throwable handler below reports through c.
                    synchronized (webSocket) {
                        webSocket.b = socket;
                        if (webSocket.a == 5) {
                            try {
                                webSocket.b.close();
                                webSocket.b = null;
                            }
                            catch (IOException ex) {
                                throw new RuntimeException(ex);
                            }
                            return;
                        }
                    }
                    final InputStream inputStream = socket.getInputStream();
                    final DataInputStream dataInputStream = new DataInputStream(inputStream);
                    final OutputStream outputStream = socket.getOutputStream();
                    // The bytes from h.u() are written before any reading starts, so the response
                    // is read only after the request is sent.
                    outputStream.write(webSocket.h.u());
                    byte[] array = new byte[1000];
                    final ArrayList<String> list = new ArrayList<String>();
                    boolean handshakeComplete = false;
                    int length = 0;
                    // Reads one byte at a time so that nothing past the blank line is consumed;
                    // the same DataInputStream is later handed to f for the data that follows.
                    while (!handshakeComplete) {
                        final int read = dataInputStream.read();
                        if (read == -1) {
                            throw new ha.e("Connection closed before handshake was complete");
                        }
                        array[length] = (byte)read;
                        final int nextLength = length + 1;
                        // A line ends at byte 13 followed by 10 (CR LF); the whole 1000-byte
                        // buffer is decoded, and trim() also strips the unused zero bytes after
                        // the line, since they sort below the space character.
                        if (array[nextLength - 1] == 10 && array[nextLength - 2] == 13) {
                            final String s = new String(array, ha.d_2.m);
                            // A line that trims to empty is the blank line that ends the headers.
                            if (s.trim().equals("")) {
                                handshakeComplete = true;
                            }
                            else {
                                list.add(s.trim());
                            }
                            array = new byte[1000];
                            length = 0;
                        }
                        else {
                            length = nextLength;
                            // A line that fills all 1000 buffer bytes without reaching CR LF is
                            // rejected with ha.e.
                            if (nextLength != 1000) {
                                continue;
                            }
                            throw new ha.e("Unexpected long line in handshake: " + new String(array, ha.d_2.m));
                        }
                    }
                    // The first collected line goes to C and is removed, so only the remaining
                    // lines are parsed into the header map.
                    webSocket.h.C((String)list.get(0));
                    list.remove(0);
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    for (final String line : list) {
                        // Splits at the first ": " only, so a value that contains ": " stays
                        // whole; name and value are both lower-cased with Locale.US, so "Upgrade:
                        // WebSocket" is stored as upgrade mapped to websocket.
                        final String[] split = line.split(": ", 2);
                        hashMap.put(split[0].toLowerCase(Locale.US), split[1].toLowerCase(Locale.US));
                    }
                    webSocket.h.B(hashMap);
                    final ha.h writer = webSocket.g;
                    writer.getClass();
                    // The writer gets a channel over the same output stream, and f gets the input
                    // stream, before state a becomes 3 and the writer thread g starts.
                    writer.f = Channels.newChannel(outputStream);
                    webSocket.f.a = dataInputStream;
                    webSocket.a = 3;
                    webSocket.g.g.start();
                    final hu0 listener = webSocket.c;
                    ((w9.q_2) listener.r).i.execute(new w9.p_2(listener, 0));
                    webSocket.f.c();
                    return;
                }
                catch (ha.e cause) {
                    webSocket.c.r(cause);
                    return;
                }
                catch (Throwable t) {
                    final hu0 errorListener = webSocket.c;
                    errorListener.r(new ha.e("error while connecting: " + t.getMessage(), t));
                    return;
                }
                finally {
                    // a() runs on every exit path, including the early return after the socket is
                    // closed.
                    webSocket.a();
                }
            }
            case 13:
            {
                final ha.h writer = (ha.h) this.target;
                writer.getClass();
                int index;
                try {
                    // The loop ends once the flag c is set or the thread is interrupted; an
                    // InterruptedException from take() ends the writer without any report.
                    while (!writer.c && !Thread.interrupted()) {
                        writer.f.write((ByteBuffer)writer.a.take());
                    }
                    // After the stop flag is seen, more buffers already in the queue are written.
                    // Because each take() shrinks size(), the count is read once before the loop.
                    final int pending = writer.a.size();
                    for (index = 0; index < pending; ++index) {
                        writer.f.write((ByteBuffer)writer.a.take());
                    }
                }
                catch (IOException ex2) {
                    // An IOException is reported to the websocket's listener c; a() is called only
                    // while state a is 3, and b() is called either way.
                    final ha.e cause2 = new ha.e("IO Exception", ex2);
                    final ha.d_2 webSocket = writer.e;
                    webSocket.c.r(cause2);
                    if (webSocket.a == 3) {
                        webSocket.a();
                    }
                    webSocket.b();
                }
                catch (InterruptedException ex3) {}
                return;
            }
            case 14:
            {
                final k3.i_2 task = (k3.i_2) this.target;

                k3.a_2 client = task.t;
                // l(0) is called on the client before k receives 24, the task's s and the p_2.j
                // value, and that same value is then passed to c.
                client.l(0);
                k3.c_2 result = k3.p_2.j;
                client.k(24, task.s, result);

                task.c(result);
                return;
            }
            case 15:
            {
                final n1_2 listView = (n1_2) this.target;
                // A is cleared before drawableStateChanged(), so the drawable state is recomputed
                // with A already null.
                listView.A = null;
                listView.drawableStateChanged();
                return;
            }
            case 16:
            {
                final Toolbar toolbar = (Toolbar) this.target;
                final ActionMenuView menuView = toolbar.p;
                if (menuView != null) {
                    final androidx.appcompat.widget.b_2 presenter = menuView.I;
                    if (presenter != null) {
                        presenter.o();
                        return;
                    }
                }
                return;
            }
            case 17:
            {
                final ActivityAddContact activityAddContact = (ActivityAddContact) this.target;
                // Observes the LiveData returned for the activity's contactId with the activity
                // passed as owner; the LiveDataObserver receives this runnable and 6.
                activityAddContact.viewModel.observe(activityAddContact.contactId).observe(activityAddContact, new LiveDataObserver(this, 6));
                return;
            }
            case 18:
                ((l4.o_2) this.target).b.getClass();
                return;
            case 19:
            {
                final ActivityContactInformation activityContactInformation = (ActivityContactInformation) this.target;
                // Shows the loading view and sets the content view to GONE, so the content takes
                // no layout space while loading.
                activityContactInformation.binding.loadingView.setVisibility(View.VISIBLE);
                activityContactInformation.binding.contentView.setVisibility(View.GONE);
                return;
            }
            case 20:
                ((CallLogCleaner) this.target).activity.finish();
                return;
            case 21:
            {
                final ActivityPermission activityPermission = (ActivityPermission) this.target;
                final Intent intent = new Intent((Context) activityPermission, (Class)ActivityPopUp.class);
                // Starts ActivityPopUp from the permission screen; setFlags replaces any existing
                // flags with the value 536870912.
                intent.setFlags(536870912);
                activityPermission.startActivity(intent);
                return;
            }
            case 22:
            {
                final BlockContactAct blockContactAct = (BlockContactAct) this.target;
                Toast.makeText((Context)blockContactAct, (CharSequence)blockContactAct.getString(R.string.toast_block_contact), Toast.LENGTH_SHORT).show();
                return;
            }
            case 23:
            {
                final e8.d_2 tracker = (e8.d_2) this.target;
                // r is cleared first. When the drag helper M exists and h() returns true, a(q) is
                // called again; otherwise D(q) is applied only when L equals 2, and any other L
                // leaves the sheet as it is.
                tracker.r = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.t;
                final v0.d_2 dragHelper = bottomSheetBehavior.M;
                if (dragHelper != null && dragHelper.h()) {
                    tracker.a(tracker.q);
                    return;
                }
                if (bottomSheetBehavior.L != 2) {
                    return;
                }
                bottomSheetBehavior.D(tracker.q);
                return;
            }
            case 24:
                ((ContactSourcesViewModel) this.target).phoneNumbers.postValue(Boolean.TRUE);
                return;
            case 25:
            {
                final DebouncedTask task = (DebouncedTask) this.target;

                ((ContactHeaderViewModel) task.third).headersLiveData.setValue((List) ((kotlin.jvm.internal.Ref.ObjectRef) task.first).element);
                return;
            }
            case 26:
            {
                final ContactLoadRunnable resetTask = (ContactLoadRunnable) this.target;
                // Deletion comes first, so the contacts from the owner's sourceList replace what
                // was stored instead of adding to it.
                resetTask.database.getContactDao().deleteAllContact();
                resetTask.database.getContactDao().addAllContacts(resetTask.owner.sourceList);
                return;
            }
            case 27:
                ((m6.k_2) this.target).e();
                return;
            case 28:
            {
                final l6.c_2 client = ((m6.k_2) ((l4.y0_2) this.target).q).q;
                Object name = client.getClass();
                // The message starts with the client's runtime class name, so a client of class
                // Foo gives "Foo disconnecting because it was signed out."
                client.disconnect(((Class)name).getName().concat(" disconnecting because it was signed out."));
                return;
            }
            // Any id other than 0 to 28 lands here and needs an m6.s_2 target; l on its w receives
            // a ConnectionResult built with 4.
            default:
                ((m6.s_2) this.target).w.l(new ConnectionResult(4));
        }
    }
}
