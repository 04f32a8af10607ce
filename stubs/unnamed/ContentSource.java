// Stands in for the (unclear) content type that ItemSizeProvider.attachContent stores in a Renderable.
package unnamed;

public class ContentSource {
}
