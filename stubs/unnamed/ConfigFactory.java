// Stands in for an R8-merged library lambda (kind 10) kept in DownloadUi.DEFAULT_PARAMS; its owner library is unclear.
package unnamed;

public final class ConfigFactory {
    public final byte kind;

    public ConfigFactory(byte kind) { this.kind = kind; }
}
