/*
 * Suspend block that stores a JSON string of auth data in a DataStore MutablePreferences under
 * SfaDataStoreManager.authDataKey. invoke builds a fresh copy through create, which stores the
 * preferences as editor, and then runs invokeSuspend on that copy at once; the write finishes
 * without suspending.
 */
package app.storage;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dalvara.sfa.storage.data_store.SfaDataStoreManager$saveAuthData$2", f = "SfaDataStoreManager.kt", l = {}, m = "invokeSuspend")
public final class SaveAuthDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; it is null on an instance built by the constructor alone, so
    // invokeSuspend must run on a copy made by create.
    public Object editor;
    public final String authDataJson;

    public SaveAuthDataLambda(String authDataJson, Continuation<? super SaveAuthDataLambda> continuation) {
        super(2, (Continuation) continuation);
        this.authDataJson = authDataJson;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SaveAuthDataLambda saveAuthDataLambda = new SaveAuthDataLambda(this.authDataJson, (Continuation) continuation);
        saveAuthDataLambda.editor = obj;
        return (Continuation<Unit>) (Continuation) saveAuthDataLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SaveAuthDataLambda) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in as the result, so nothing is written after a failed
        // resume.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(SfaDataStoreManager.authDataKey, this.authDataJson);
        return Unit.INSTANCE;
    }
}
