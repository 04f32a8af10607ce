// Stands in for androidx.profileinstaller.WritableFileSection: one section (type 1..5) of a sectioned profile.
package unnamed;

public final class ProfileSection {
    public final byte[] contents;
    public final int type;
    public final boolean compressed;

    public ProfileSection(byte[] contents, int type, boolean compressed) {
        this.contents = contents;
        this.type = type;
        this.compressed = compressed;
    }
}
