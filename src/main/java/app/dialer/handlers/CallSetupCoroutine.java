package app.dialer.handlers;

import android.content.Context;
import android.telecom.Call;

import app.calls.actions.CallCallbackAction;
import app.common.Unit;
import app.coroutines.Resumable;
import app.coroutines.internal.SuspendBlock;
import app.coroutines.scope.Scope;
import app.functions.TwoArgFunction;
import app.incall.CallManager;
import app.incall.CallServiceHolder;
import app.util.AppUtils;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.CallService;

/**
 * Coroutine body that hands the current call to CallManager.
 */
public final class CallSetupCoroutine extends SuspendBlock implements TwoArgFunction {

    public final CallActivityNew activity;

    public CallSetupCoroutine(CallActivityNew activity, Resumable completion) {
        super(2, completion);
        this.activity = activity;
    }

    /**
     * Each invocation builds a fresh instance through create and runs its body at once, returning
     * Unit. No state is carried over from an earlier run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope coroutineScope = (Scope) obj;
        Resumable completion = (Resumable) obj2;

        CallSetupCoroutine coroutine = (CallSetupCoroutine) create(completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable completion, Object obj) {
        return new CallSetupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwFailure runs on the incoming result before any call work starts.
        AppUtils.throwFailure(obj);

        CallService callService = CallServiceHolder.service;
        // The current call is read when the body runs, not when the coroutine was created.
        Call call = CallManager.getCurrentCall();
        int i = CallActivityNew.defaultState;
        Context context = this.activity;
        // CallManager receives the application context, while the activity context goes only into
        // the callback action.
        Context applicationContext = context.getApplicationContext();
        CallManager.processCall(applicationContext, call, new CallCallbackAction(7, call, context));

        return Unit.INSTANCE;
    }
}
