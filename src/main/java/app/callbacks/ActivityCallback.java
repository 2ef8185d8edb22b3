package app.callbacks;

/**
 * The call screen's handle for its quick-response sheet (index 28): BottomSheetFragment(1) keeps it
 * in extraState, and the picked reply is sent for target, the CallActivityNew.
 */
public final class ActivityCallback {

    public final Object target;
    public final int index;

    public ActivityCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
