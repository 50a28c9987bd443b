/*
 * Value object for a session event, built from session data and application info. The constructor
 * always sets the event type to SESSION_START. Equality and hashing cover the type and both parts.
 */
package app.session;

import db.k_2;

import app.session.b_2;
import app.session.d0_2;
import app.session.m_2;

public final class SessionEvent {

    public final b_2 applicationInfo;

    public final m_2 eventType;
    public final d0_2 sessionData;

    public SessionEvent(d0_2 sessionData, b_2 applicationInfo) {
        // The type is not a constructor parameter, so every instance has this type.
        this.eventType = m_2.SESSION_START;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        return this.eventType == sessionEvent.eventType && k_2.a(this.sessionData, sessionEvent.sessionData) && k_2.a(this.applicationInfo, sessionEvent.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // Computes ((type hash * 31 + data hash) * 31) + info hash. It calls hashCode on both
        // parts, so a null sessionData or applicationInfo throws here.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (this.eventType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
