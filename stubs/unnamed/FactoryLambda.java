// Stands in for R8-merged no-arg lambdas: kind 0 the LayoutNode constructor, 18 a mutableStateOf(null) initializer, 19 a 0f progress.
package unnamed;

public final class FactoryLambda implements Thunk {
    public final byte kind;

    public FactoryLambda(byte kind) { this.kind = kind; }

    @Override public Object invoke() {
        switch (kind) {
            case 18: return StateHelpers.mutableStateOf(null);
            case 19: return 0.0F;
            default: return new TreeNode();
        }
    }
}
