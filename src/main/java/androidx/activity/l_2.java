/*
 * Executor that keeps one pending runnable and runs it from the decor view's draw callback.
 * execute() stores the runnable and forces a redraw when listening, or posts a kind 0 k_2 when
 * not. onDraw runs and clears it; once drawing is reported done, or the deadline passes with
 * nothing pending, it posts itself so run() removes the listener.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

// Runs the pending runnable on the next draw and stops listening once drawing is reported or the deadline passes.
public final class l_2 implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final long p;
    public final ComponentActivity s;
    public Runnable q;
    public boolean r;

    public l_2(ComponentActivity owner) {
        this.s = owner;
        // The deadline is ten seconds after construction, in uptime milliseconds.
        this.p = SystemClock.uptimeMillis() + 10000;
    }

    public final void a(View view) {
        // r stops the listener from being added twice.
        if (!this.r) {
            this.r = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // A new runnable replaces any that has not run yet.
        this.q = runnable;
        View decorView = this.s.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        if (this.r) {
            // invalidate() only on the main thread; postInvalidate() from other threads.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new k_2(this, 0));
        }
    }

    @Override
    public final void onDraw() {
        boolean fullyDrawn;
        Runnable runnable = this.q;
        if (runnable != null) {
            runnable.run();
            this.q = null;
            FullyDrawnReporter reporter = this.s.getFullyDrawnReporter();
            synchronized (reporter) {
                fullyDrawn = reporter.isFullyDrawnReported();
            }
            if (fullyDrawn) {
                this.r = false;
                // The listener is removed in a posted run(), not inside onDraw itself.
                this.s.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.p) {
            this.r = false;
            this.s.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.s.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
