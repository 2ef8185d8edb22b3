package call.dialog;

import app.contacts.CallLogHeaderBinding;

/**
 * Wraps one binding for callers that read the field directly.
 */
public final class ResolutionHolder {
    public final CallLogHeaderBinding binding;

    public ResolutionHolder(CallLogHeaderBinding call) {
        this.binding = call;
    }
}
