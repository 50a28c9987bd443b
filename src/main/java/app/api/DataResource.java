/*
 * Wraps one API outcome as a status, an optional payload, an optional error type, an integer code
 * and an optional message, with equality, hashing and a text form over all five fields. Callers
 * build instances through the static success, loading, errorWithData and error methods, which
 * forward to Factory. Success carries the data with code 0, and loading carries neither data nor
 * code. The error forms carry status ERROR plus the caller's type, code and message. Every field
 * is final, so an instance never changes after construction.
 */
package app.api;

import app.text.EventFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DataResource<T> {
    /**
     * Shared instance passed to the Factory methods that take a Factory argument; those methods
     * only null-check it.
     */
    public static final Factory FACTORY = new Factory();
    // Java callers also reach the factory as DataResource.Companion.
    public static final Factory Companion = FACTORY;
    public final ResponseStatus status;
    public final T data;
    public final ErrorType errorType;
    public final int code;
    public final String message;

    public DataResource(ResponseStatus status, T data, ErrorType errorType, int code, String message) {
        this.status = status;
        this.data = data;
        this.errorType = errorType;
        this.code = code;
        this.message = message;
    }

    // Bit 2 of the mask drops the data, bit 8 drops the code.
    public DataResource(ResponseStatus responseStatus, Object obj, int code, int mask) {
        // errorType and message are always null on this path. Worked example: loading() passes
        // mask 28 (16+8+4), so mask & 2 is 0 and the null obj is kept, and mask & 8 is 8, so code
        // becomes 0; success passes mask 20, so both tests give 0 and the data and the given code
        // 0 pass through.
        this(responseStatus, (T) ((mask & 2) != 0 ? null : obj), null, (mask & 8) != 0 ? 0 : code, null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DataResource)) {
            return false;
        }
        DataResource dataResource = (DataResource) object;
        // Status and errorType are compared by identity, which is exact for enum constants; the
        // other fields go through Intrinsics.areEqual.
        return this.status == dataResource.status && Intrinsics.areEqual(this.data, dataResource.data) && this.errorType == dataResource.errorType && this.code == dataResource.code && Intrinsics.areEqual(this.message, dataResource.message);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so equal instances hash
        // equally; null data, errorType or message add 0, but status is dereferenced, so an
        // instance with a null status throws here.
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        ErrorType errorType = this.errorType;
        int hashCode3 = ((hashCode2 + (errorType == null ? 0 : errorType.hashCode())) * 31 + this.code) * 31;
        String str = this.message;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataResource(status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", errorType=");
        sb.append(this.errorType);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", message=");
        return EventFormatter.appendAndClose(sb, this.message, ")");
    }

    // The forms Kotlin callers use: DataResource.success(x), loading(), errorWithData(...), error(...).
    public static <T> DataResource<T> success(T data) {
        return Factory.success(FACTORY, data);
    }

    public static <T> DataResource<T> loading() {
        return Factory.loading();
    }

    public static <T> DataResource<T> errorWithData(ErrorType errorType, Integer code, String message, T data) {
        return Factory.errorWithData(errorType, code, message, data);
    }

    public static <T> DataResource<T> error(ErrorType errorType, Integer code, String message) {
        return Factory.errorWithData(errorType, code, message, null);
    }

    public static final class Factory {
        public static DataResource errorWithData(ErrorType errorType, Integer num, String str, Object obj) {
            ResponseStatus status = ResponseStatus.ERROR;
            // A null code becomes 0, the same code the success and loading paths carry.
            int code = num != null ? num.intValue() : 0;
            return new DataResource(status, obj, errorType, code, str);
        }

        public static DataResource error(Factory factory, ErrorType errorType, Integer num, String str) {
            // getClass() throws NullPointerException for a null factory; the factory is otherwise
            // unused.
            factory.getClass();
            return errorWithData(errorType, num, str, null);
        }

        public static DataResource loading() {
            return new DataResource(ResponseStatus.LOADING, null, 0, 28);
        }

        public static DataResource success(Factory factory, Object obj) {
            factory.getClass();
            return new DataResource(ResponseStatus.SUCCESS, obj, 0, 20);
        }
    }
}
