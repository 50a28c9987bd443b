/*
 * Adapts a java.util.Random supplied by each subclass to RandomSource, taking every 32-bit draw
 * from its nextInt.
 */
package app.random;

import java.util.Random;

public abstract class JavaRandomSource extends RandomSource {
    public abstract Random getRandom();

    @Override // app.random.RandomSource
    public final int nextBits() {
        return getRandom().nextInt();
    }
}
