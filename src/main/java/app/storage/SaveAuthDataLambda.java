package app.storage;

import cb.p_2;

import ua.d_2;

import wa.e_2;
import wa.i_2;

/**
 * Body of the edit block in saveAuthData. create makes a fresh copy for each run, so every edit
 * gets its own editor and the same JSON.
 */
@e_2(c = "com.dalvara.sfa.storage.data_store.SfaDataStoreManager$saveAuthData$2", f = "SfaDataStoreManager.kt", l = {}, m = "invokeSuspend")
public final class SaveAuthDataLambda extends i_2 implements p_2 {
    public Object editor;
    public final String authDataJson;

    public SaveAuthDataLambda(String authDataJson, d_2<? super SaveAuthDataLambda> continuation) {
        super(2, (d_2) continuation);
        this.authDataJson = authDataJson;
    }

    @Override
    public final d_2<ra.i_2> create(Object obj, d_2<?> continuation) {
        SaveAuthDataLambda saveAuthDataLambda = new SaveAuthDataLambda(this.authDataJson, (d_2) continuation);
        // The first argument is the mutable preferences being edited, and invokeSuspend writes the
        // JSON into it.
        saveAuthDataLambda.editor = obj;
        return (d_2<ra.i_2>) (d_2) saveAuthDataLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SaveAuthDataLambda) (Object) create((v0.a_2) preferences, (d_2) continuation)).invokeSuspend(ra.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j5.b_2.r0(result);
        ((v0.a_2) this.editor).d(SfaDataStoreManager.authDataKey, this.authDataJson);
        return ra.i_2.a;
    }
}
