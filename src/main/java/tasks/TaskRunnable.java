package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Runnable around a background step; kind 2 runs the call-screening contacts query
 * (incall.CallQueryTask) held in task. owner is the helper the step was made for.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object task;

    public TaskRunnable(int kind, Object owner, Object task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        ((Function0) this.task).invoke();
    }
}
