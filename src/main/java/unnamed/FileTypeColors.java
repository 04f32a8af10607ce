/*
 * Six packed colour values, one tint per file type, compared by value.
 */
package unnamed;

// Tints of the file-type icons, provided through TypeLocals.LOCAL_FILE_TYPE_COLORS.
public final class FileTypeColors {
    public final long videoColor, audioColor, archiveColor, documentColor, packageColor, otherColor;

    public FileTypeColors(long videoColor, long audioColor, long archiveColor, long documentColor, long packageColor, long otherColor) {
        this.videoColor = videoColor;
        this.audioColor = audioColor;
        this.archiveColor = archiveColor;
        this.documentColor = documentColor;
        this.packageColor = packageColor;
        this.otherColor = otherColor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileTypeColors)) return false;
        FileTypeColors c = (FileTypeColors) o;
        return videoColor == c.videoColor && audioColor == c.audioColor && archiveColor == c.archiveColor && documentColor == c.documentColor && packageColor == c.packageColor && otherColor == c.otherColor;
    }

    @Override
    public int hashCode() {
        // Multiplication binds before ^, so each colour is scaled by a power of 31 (31, 961,
        // 29791, 923521, 28629151). The six are XORed, and Long.hashCode folds the result to an
        // int, so equal colour sets hash alike.
        return Long.hashCode(videoColor ^ audioColor * 31 ^ archiveColor * 961 ^ documentColor * 29791 ^ packageColor * 923521 ^ otherColor * 28629151);
    }
}
