package com.google.android.gms.internal.measurement;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The app's background-task helpers (merged statics): pre/background/post runs and the bulk
 * contact delete.
 */
public final class f5_2 {
    private static final CoroutineScope BACKGROUND = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private f5_2() {
    }

    /**
     * Runs pre on the main thread, then background on Dispatchers.IO, then post on the main
     * thread, all inside scope (cancelled with it). The steps share results through holders.
     */
    public static Job q(CoroutineScope scope, Function0 pre, Function0 background, Function0 post) {
        return BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (mainScope, c1) -> {
            pre.invoke();
            BuildersKt.launch(mainScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (ioScope, c2) -> {
                background.invoke();
                BuildersKt.launch(ioScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (postScope, c3) -> {
                    post.invoke();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Runs background off the main thread, then post on the main thread. */
    public static void p(Runnable background, Runnable post) {
        Handler main = new Handler(Looper.getMainLooper());
        BuildersKt.launch(BACKGROUND, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> {
            try {
                background.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
            main.post(post);
            return Unit.INSTANCE;
        });
    }

    /** Deletes the contacts (their raw contacts) from the device; true when the batch went through. */
    public static boolean s(Context context, ArrayList contacts) {
        if (contacts == null || contacts.isEmpty()) {
            return false;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        for (Object item : (List<?>) contacts) {
            Contact contact = (Contact) item;
            operations.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                    .withSelection(ContactsContract.RawContacts._ID + " = ?", new String[]{String.valueOf(contact.getContactId())})
                    .build());
        }
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
