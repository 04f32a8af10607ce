/*
 * Draws random values from the calling thread's ThreadLocalRandom. nextInt2(i) returns a value
 * from 0 to i - 1 and throws for i of 0 or less.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class RandomSource extends RandomBase {
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }

    public final int nextInt2(int i) {
        return getRandom().nextInt(i);
    }

    public RandomSource(byte kind) {
        super(0);
    }
}
