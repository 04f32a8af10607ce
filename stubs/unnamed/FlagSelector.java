// Stands in for R8-merged library lambdas (kinds 0, 1) kept in DownloadUi.PRIMARY_/SECONDARY_SELECTOR; unclear library.
package unnamed;

public final class FlagSelector {
    public final byte kind;

    public FlagSelector(byte kind) { this.kind = kind; }
}
