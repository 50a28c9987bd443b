/*
 * Immutable value holding a session ID, the first session's ID, a session index and a start
 * timestamp in microseconds. Equality, hashing and the text form each use all four fields.
 */
package app.session;

import db.k_2;

import format.EventFormatter;

public final class SessionDetails {

    public final String sessionId;

    public final String firstSessionId;
    public final int sessionIndex;

    public final long sessionStartTimestampUs;

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        // The two IDs are compared through k_2.a; the index and timestamp are compared as
        // primitives.
        return k_2.a(this.sessionId, sessionDetails.sessionId) && k_2.a(this.firstSessionId, sessionDetails.firstSessionId) && this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // Seeds with the session ID hash times 31 and folds in firstSessionId through
        // EventFormatter.combineHash. It then adds the index and multiplies the sum by 31.
        int result = (EventFormatter.combineHash(this.firstSessionId, this.sessionId.hashCode() * 31, 31) + this.sessionIndex) * 31;
        long j = this.sessionStartTimestampUs;
        // Folds the 64-bit timestamp to an int by XORing its high and low halves, as Long.hashCode
        // does. For 2^32 + 5 this gives 1 ^ 5 = 4.
        return result + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }
}
