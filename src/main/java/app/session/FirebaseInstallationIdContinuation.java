/*
 * Continuation state for a suspend call, the one named in its annotation. invokeSuspend stores the
 * resumed value and re-enters z_2.b with this object, so that call continues from the step
 * recorded in label.
 */
package app.session;

import app.session.z_2;

import ua.d_2;

import wa.c_2;
import wa.e_2;

@e_2(c = "com.google.firebase.sessions.SessionFirelogPublisherImpl", f = "SessionFirelogPublisher.kt", l = 113, m = "getFirebaseInstallationId")
public final class FirebaseInstallationIdContinuation extends c_2 {
    public int label;
    public final z_2 owner;
    public Object result;

    public FirebaseInstallationIdContinuation(z_2 owner, d_2<? super FirebaseInstallationIdContinuation> continuation) {
        super((d_2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept here for z_2.b to read when it re-enters.
        this.result = obj;
        // the sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return z_2.b(this.owner, this);
    }
}
