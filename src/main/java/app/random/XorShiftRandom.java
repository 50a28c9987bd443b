/*
 * A five-word xorshift generator with a running counter added to each output. Each call shifts the
 * state words down by one, mixes the oldest and newest words into a new last word, and adds the
 * counter.
 */
package app.random;

import java.io.Serializable;

public final class XorShiftRandom extends RandomSource implements Serializable {
    public int counter;
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;
    public int stateE;

    @Override // app.random.RandomSource
    public final int nextBits() {
        int first = this.stateA;
        int shifted = first ^ (first >>> 2);
        this.stateA = this.stateB;
        this.stateB = this.stateC;
        this.stateC = this.stateD;
        int last = this.stateE;
        this.stateD = last;
        // Combines the old first word and the old last word. The result becomes stateE, while
        // stateA to stateD each take the value of their neighbour.
        int next = shifted ^ (shifted << 1) ^ last ^ (last << 4);
        this.stateE = next;
        // The counter grows by a fixed step on every call and wraps on int overflow.
        int count = this.counter + 362437;
        this.counter = count;
        return next + count;
    }
}
