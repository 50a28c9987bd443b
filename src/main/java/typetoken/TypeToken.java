/*
 * Captures a full generic type, either from an anonymous subclass's type argument or from a given
 * Type. It keeps the type in canonical form along with its raw class and a cached hash, and tokens
 * compare equal when their canonical types are equal.
 */
package typetoken;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final int hash;
    public final Type type;
    public final Class<? super T> rawType;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A subclass that names no type argument has a plain Class as its superclass and is
        // rejected.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken<?>) obj).type);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeToken(Type type) {
        // Throws NullPointerException when type is null.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
}
