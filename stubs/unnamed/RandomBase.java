// Stands in for kotlin.random.AbstractPlatformRandom (a kotlin.random.Random over a java.util.Random).
package unnamed;

/**
 * Unlike Kotlin's, other draws route through nextBits.
 */
public abstract class RandomBase extends kotlin.random.Random {
    public final int flags;

    protected RandomBase(int flags) { this.flags = flags; }

    public abstract java.util.Random getRandom();

    @Override public int nextBits(int bitCount) { return kotlin.random.RandomKt.takeUpperBits(getRandom().nextInt(), bitCount); }

    @Override public int nextInt(int until) { return getRandom().nextInt(until); }
}
