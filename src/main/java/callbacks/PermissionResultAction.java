package callbacks;

import app.calls.actions.DatabaseQueryAction;
import kotlin.jvm.functions.Function1;

/**
 * The call screen's phone-account pick (index 12): the chosen PhoneAccountHandle goes to the
 * same step as {@link DatabaseQueryAction} 12 (phoneAccountSelected on the current call).
 */
public final class PermissionResultAction implements Function1<Object, Object> {

    public final int index;

    public PermissionResultAction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object handle) {
        return new DatabaseQueryAction(index).invoke(handle);
    }
}
