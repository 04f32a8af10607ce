// Stands in for androidx.profileinstaller.DexProfileData: one dex file's entry in a baseline profile.
package unnamed;

import java.util.TreeMap;

public final class DexProfile {
    public final String apkName, dexName;
    public final long dexChecksum;
    public long typeIdChecksum;
    public int classSetSize;
    public final int hotMethodRegionSize, methodCount;
    public int[] classIds;
    /** method id -> method flags */
    public final TreeMap methods;

    public DexProfile(String apkName, String dexName, long dexChecksum, int classSetSize, int hotMethodRegionSize,
                      int methodCount, int[] classIds, TreeMap<Integer, Integer> methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.methodCount = methodCount;
        this.classIds = classIds;
        this.methods = methods;
    }
}
