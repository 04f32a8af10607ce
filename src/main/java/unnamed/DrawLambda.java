/*
 * Builds the decoration's shape afresh on each draw from the current size alone.
 */
package unnamed;

import android.graphics.Path;

// Kind 15: the speed card's decoration, a soft circle of the primary colour past the card's top end. The stand-in's draw
// scope only has a size, so the shape is given back as a Path.
public final class DrawLambda implements UnaryFunction {
    public final byte kind;

    public DrawLambda(AppColors colors, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        long size = ((SizeProvider) drawScope).packedSize();
        // Width is the float in the high 32 bits and height the one in the low 32. A 300 by 100
        // size gives a circle centred at (300, 0) with radius 80.
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        Path circle = new Path();
        circle.addCircle(width, 0.0F, height * 0.8F, Path.Direction.CW);
        return circle;
    }
}
