package y6;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * Primitive value holding a Boolean, a Number or a String.
 */
public final class p_2 extends com.google.gson.JsonElement {

    /**
     * Every constructor rejects null, so q always holds a non-null Boolean, Number or String.
     */
    public final Serializable q;

    public p_2(Boolean bool) {
        q = Objects.requireNonNull(bool);
    }

    /**
     * Whether the held value is an integral number type.
     */
    public static boolean g(p_2 primitive) {
        if (primitive.q instanceof Number number) {
            // BigInteger counts as integral; Float, Double and any other Number type do not.
            return number instanceof BigInteger
                    || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    /**
     * The value as a boolean, parsing the string form when it is not a Boolean.
     */
    public boolean d() {
        // A non-Boolean value is parsed from its text, so only "true" in any case gives true; the
        // Number 1 gives false.
        return q instanceof Boolean ? (Boolean) q : Boolean.parseBoolean(f());
    }

    public p_2(Number number) {
        q = Objects.requireNonNull(number);
    }

    /**
     * The value as a Number; a String value is wrapped in a lazily parsed number.
     */
    public Number e() {
        // Call only when the value is a Number or String; a Boolean value fails the cast.
        return q instanceof String ? new com.google.gson.internal.LazilyParsedNumber((String) q) : (Number) q;
    }

    public p_2(String string) {
        q = Objects.requireNonNull(string);
    }

    /** Immutable, so the copy is this instance. */
    @Override
    public p_2 deepCopy() {
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        p_2 other = (p_2) object;
        if (q == null) {
            return other.q == null;
        }
        // Integral values compare by long value, so Integer 1 equals Long 1.
        if (p_2.g(this) && p_2.g(other)) {
            return e().longValue() == other.e().longValue();
        }
        if (q instanceof Number && other.q instanceof Number) {
            double d1 = e().doubleValue();
            double d2 = other.e().doubleValue();
            // NaN is treated as equal to NaN so that equals stays reflexive.
            return d1 == d2 || (Double.isNaN(d1) && Double.isNaN(d2));
        }
        return q.equals(other.q);
    }

    /**
     * The value as a String.
     */
    public String f() {
        if (q instanceof Number) {
            return e().toString();
        }
        if (q instanceof Boolean) {
            return ((Boolean) q).toString();
        }
        return (String) q;
    }

    @Override
    public int hashCode() {
        if (q == null) {
            return 31;
        }
        long result;
        // Integral values hash by long value to match equals; e.g. 5 hashes to 5 ^ 0 = 5.
        if (p_2.g(this)) {
            result = e().longValue();
        } else {
            if (q instanceof Number) {
                result = Double.doubleToLongBits(e().doubleValue());
            } else {
                return q.hashCode();
            }
        }
        return (int) (result ^ (result >>> 32));
    }

}
