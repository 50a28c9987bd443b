/*
 * Base for integer generators. Subclasses supply raw 32-bit draws through nextBits, and
 * nextSixDigit maps those draws to six-digit values without modulo bias. Two shared static
 * instances are kept, and the SecureSource one forwards its draws to the other.
 */
package app.random;

import java.io.Serializable;

public abstract class RandomSource {
    public static final RandomSource secureRandom = xa.b_2.a.b();
    public static final SecureSource javaRandom = new SecureSource();

    public abstract int nextBits();

    // Rejection sampling of a value in [100000, 999998].
    public int nextSixDigit() {
        int value;
        int remainder;
        do {
            // The unsigned shift keeps a non-negative 31-bit value, so the remainder is never
            // negative.
            value = nextBits() >>> 1;
            // Draws from the last partial block of 899999 make value - remainder + 899998 overflow
            // and are retried. For example, value 1,000,000 gives remainder 100,001 and the result
            // 200,001.
            remainder = value % 899999;
        } while (value - remainder + 899998 < 0);
        return 100000 + remainder;
    }

    public static final class SecureSource extends RandomSource implements Serializable {
        @Override // app.random.RandomSource
        public final int nextSixDigit() {
            throw null;
        }

        @Override // app.random.RandomSource
        public final int nextBits() {
            // Depends on the static secureRandom field, which is initialised before this class's
            // static instance is created.
            return RandomSource.secureRandom.nextBits();
        }
    }
}
