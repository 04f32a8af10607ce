// Stands in for androidx.compose.foundation.layout.ColumnScope (receiver of the sheet content).
package unnamed;

public interface ContentScope {
}
