/*
 * invoke ignores the draw scope and returns Unit for either kind; kind is stored but never read.
 */
package unnamed;

import kotlin.Unit;

// Kinds 4 and 5: the stop indicator of a row's progress bar (determinate and empty bar); the app's bars have none.
public final class StrokeLambda implements UnaryFunction {
    public final byte kind;

    public StrokeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
