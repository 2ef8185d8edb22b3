/*
 * Delivers an activity result or a message, chosen by the kind p. Kind 1 turns a failed
 * intent-sender launch into a cancelled result carrying the exception. Kind 2 shows a toast. Kind
 * 0 passes a stored result to the registry's callback for the request code, and any other kind
 * forwards the data to a request handler.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.internal.ads.jb0;

import java.io.Serializable;

import versioning.ActionHandler;
import requests.RequestHandler;
import results.CallbackHolder;
import results.ResultListener;
import app.util.AppUtils;

public final class m_2 implements Runnable {
    public final int p;
    public final Object q;
    public final int r;
    public final Object s;

    /**
     * The request code comes first and the kind second.
     */
    public m_2(int requestCode, int kind, Object target, Object data) {
        this.p = kind;
        this.q = target;
        this.r = requestCode;
        this.s = data;
    }

    @Override
    public final void run() {
        Object data = this.s;
        int requestCode = this.r;
        Object target = this.q;
        switch (this.p) {
            case 1:
                // Result code 0 is Activity.RESULT_CANCELED; the send exception travels as an
                // extra.
                Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) data);
                ((n_2) target).a(requestCode, 0, putExtra);
                return;
            case 2:
                AppUtils.showToast(requestCode, (Context) this.q, (String) this.s);
                return;
            case 0:
                ActionHandler actionHandler = (ActionHandler) data;
                Object result = actionHandler.target;
                n_2 registry = (n_2) target;
                // The request code maps to a key; an unknown code drops the result.
                String key = (String) registry.a.get(requestCode);
                if (key != null) {
                    CallbackHolder holder = (CallbackHolder) registry.e.get(key);
                    // With no callback registered, the result is kept in f under its key and the
                    // key is removed from g.
                    if ((holder != null ? holder.callback : null) == null) {
                        registry.g.remove(key);
                        registry.f.put(key, result);
                        return;
                    }
                    ResultListener listener = holder.callback;
                    // The result is delivered only if the key was still in d; removing it means a
                    // second result for the same key is dropped.
                    if (registry.d.remove(key)) {
                        listener.onResult(result);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((RequestHandler) ((jb0) target).r).deliver(requestCode, (Serializable) data);
                return;
        }
    }

    /**
     * Always uses kind 2; the context and message feed the toast.
     */
    public m_2(int requestCode, Context context, String message) {
        this.p = 2;
        this.q = context;
        this.s = message;
        this.r = requestCode;
    }
}
