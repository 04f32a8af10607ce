// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (its packed Size).
package unnamed;

public interface SizeProvider {
    long packedSize();
}
