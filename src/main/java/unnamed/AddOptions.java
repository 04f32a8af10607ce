/*
 * Immutable value holding a name, checksum and quality string, with equality, hash and text form
 * built from all three fields in that order.
 */
package unnamed;

public final class AddOptions {
    public final String name;
    public final String checksum;
    public final String quality;

    public AddOptions(String name, String checksum, String quality) {
        this.name = name;
        this.checksum = checksum;
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOptions)) {
            return false;
        }
        AddOptions otherAddOptions = (AddOptions) obj;
        // The fields are compared in order through ObjectUtils.areEqual, and the first mismatch
        // returns false.
        if (!ObjectUtils.areEqual(this.name, otherAddOptions.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.checksum, otherAddOptions.checksum)) {
            return false;
        }
        return ObjectUtils.areEqual(this.quality, otherAddOptions.quality);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain with 0 for a null field; for example, null name and
        // checksum with quality "x" give (0*31+0)*31+120 = 120.
        int hash = this.name == null ? 0 : this.name.hashCode();
        int hash2 = ((int) (hash * 31)) + (this.checksum == null ? 0 : this.checksum.hashCode());
        return ((int) (hash2 * 31)) + (this.quality == null ? 0 : this.quality.hashCode());
    }

    @Override
    public final String toString() {
        // Yields, for example, AddOptions(name=a, checksum=null, quality=b), since StringBuilder
        // prints null fields as null.
        StringBuilder sb = new StringBuilder("AddOptions(name=");
        sb.append(this.name);
        sb.append(", checksum=");
        sb.append(this.checksum);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(")");
        return sb.toString();
    }
}
