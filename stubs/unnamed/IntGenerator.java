// Stands in for ActivityResultRegistry's request-code generator lambda (merged lambda kind 18).
package unnamed;

public final class IntGenerator implements Thunk {
    /** ActivityResultRegistry.INITIAL_REQUEST_CODE_VALUE */
    public static final int FIRST_CODE = 0x10000;
    public final RandomSource random;

    public IntGenerator(RandomSource random, byte kind) {
        this.random = random;
    }

    @Override public Object invoke() { return random.nextInt2(Integer.MAX_VALUE - FIRST_CODE + 1) + FIRST_CODE; }
}
