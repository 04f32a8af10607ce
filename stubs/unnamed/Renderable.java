// Stands in for an (unclear) R8-merged holder (kind 10) that ItemSizeProvider fills with a ContentSource.
package unnamed;

public final class Renderable {
    public final boolean flag;
    public ContentSource content;

    public Renderable(byte kind, boolean flag) {
        this.flag = flag;
    }
}
