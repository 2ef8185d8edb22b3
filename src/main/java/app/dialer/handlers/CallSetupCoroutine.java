/*
 * Runs as a Kotlin coroutine body tied to a CallActivityNew: invoke builds a fresh copy through
 * create and runs its body at once. invokeSuspend fetches the primary call and asks CallManager
 * for that call's contact, passing a CallCallbackAction that carries the call and the activity.
 */
package app.dialer.handlers;

import android.telecom.InCallService;
import android.content.Context;
import android.telecom.Call;

import app.calls.actions.CallCallbackAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.incall.CallManager;
import app.incall.CallServiceHolder;
import kotlin.ResultKt;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;

/**
 * Coroutine body that hands the current call to CallManager.
 */
public final class CallSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The activity passed on to every copy made by create and used as the callback action's
     * context.
     */
    public final CallActivityNew activity;

    public CallSetupCoroutine(CallActivityNew activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    /**
     * Runs the body synchronously and returns Unit, ignoring the body's result; invokeSuspend here
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;

        CallSetupCoroutine coroutine = (CallSetupCoroutine) create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies the coroutine with the same activity and the given completion, so each start works on
     * a fresh instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CallSetupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs on the incoming result before any call work starts.
        ResultKt.throwOnFailure(obj);

        InCallService callService = CallServiceHolder.service;
        Call call = CallManager.getPrimaryCall();
        int i = CallActivityNew.defaultState;
        Context context = this.activity;
        // The application context goes to the contact lookup, while the activity itself goes into
        // the callback action.
        Context applicationContext = context.getApplicationContext();
        CallManager.getCallContact(applicationContext, call, new CallCallbackAction(7, call, context));

        return Unit.INSTANCE;
    }
}
