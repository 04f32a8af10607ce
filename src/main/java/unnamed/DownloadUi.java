/*
 * Provides static helpers for three jobs. The first reads and writes dex profile data (class id
 * sets, hot methods and per-method flag bitmaps) in several version layouts, built on the
 * DexProfile objects that the readers fill and the writers serialise. The second renders
 * composable UI for a download manager: the list screen, rows, file icons, action sheet, speed
 * card, empty state and dialogs. The third holds small runtime utilities for snapshot lists,
 * thread-context elements, reusable continuations and a node-tree search. The composables share
 * one pattern: open a restart group, compute dirty bits from which arguments changed, skip when
 * nothing changed, remember derived objects keyed on their inputs, emit layout nodes, and register
 * a block that replays the call. Snapshot list edits share LOCK: mutateList reads a record's
 * version, builds a new list outside the lock and commits through tryUpdateRecord only if that
 * version is unchanged.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Trace;
import android.text.format.DateUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import sun.misc.Unsafe;

public abstract class DownloadUi {
    /**
     * Ordered lists of platform attribute ids grouped by element kind (vector root, group, path
     * and clip path, judging by the attributes listed). Each array is a plain ordered list, so
     * adding, removing or reordering an entry shifts the index of every entry after it.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    public static final FlagSelector PRIMARY_SELECTOR = new FlagSelector((byte) 0);
    public static final FlagSelector SECONDARY_SELECTOR = new FlagSelector((byte) 1);
    public static final ShapeToken FULL_CORNER_SHAPE = ShapeToken.CornerFull;
    /**
     * Built once during class initialisation and shared by every caller. Each wraps a fixed
     * integer key, the flag false and a content object chosen by the byte given to its
     * constructor.
     */
    public static final ComposableLambda LAMBDA_N456601319 = new ComposableLambda(-456601319, false, new ActionContent((byte) 2));
    public static final ComposableLambda LAMBDA_N574238088 = new ComposableLambda(-574238088, false, new ActionContent((byte) 3));
    public static final ComposableLambda LAMBDA_1879358086 = new ComposableLambda(1879358086, false, new ActionContent((byte) 4));
    public static final ComposableLambda LAMBDA_N1757226331 = new ComposableLambda(-1757226331, false, new ActionContent((byte) 5));
    public static final ComposableLambda LAMBDA_486764221 = new ComposableLambda(486764221, false, new ActionContent((byte) 6));
    public static final ComposableLambda LAMBDA_1832518428 = new ComposableLambda(1832518428, false, new ActionContent((byte) 7));
    public static final ComposableLambda LAMBDA_579392672 = new ComposableLambda(579392672, false, new SlotContent((byte) 4));
    public static final ComposableLambda LAMBDA_1513767245 = new ComposableLambda(1513767245, false, new NodeSetter((byte) 1));
    public static final ComposableLambda LAMBDA_N239445455 = new ComposableLambda(-239445455, false, new SlotContent((byte) 9));
    public static final ComposableLambda LAMBDA_N1651311965 = new ComposableLambda(-1651311965, false, new SlotContent((byte) 10));
    public static final ComposableLambda LAMBDA_919047009 = new ComposableLambda(919047009, false, new SlotContent((byte) 11));
    public static final ComposableLambda LAMBDA_828014875 = new ComposableLambda(828014875, false, new NodeSetter((byte) 2));
    public static final ComposableLambda LAMBDA_817876378 = new ComposableLambda(817876378, false, new SlotContent((byte) 12));
    public static final ComposableLambda LAMBDA_1326655192 = new ComposableLambda(1326655192, false, new SlotContent((byte) 13));
    public static final ComposableLambda LAMBDA_N510269069 = new ComposableLambda(-510269069, false, new NodeSetter((byte) 3));
    public static final ComposableLambda LAMBDA_N255879662 = new ComposableLambda(-255879662, false, new NodeSetter((byte) 4));
    public static final ComposableLambda LAMBDA_N1681098777 = new ComposableLambda(-1681098777, false, new SlotContent((byte) 14));
    public static final MarkerObject DEFAULT_STATE = new MarkerObject();
    public static final float DEFAULT_HEIGHT_DP = 56.0F;
    public static final ConfigFactory DEFAULT_PARAMS = new ConfigFactory((byte) 10);
    public static final NamedSymbol NO_OWNER_KEY = new NamedSymbol("NO_OWNER", (byte) 1);
    public static final ColorToken CONTENT_COLOR = ColorToken.OnSurface;
    public static final float DISABLED_CONTENT_ALPHA = 0.38F;
    public static final float DISABLED_CONTAINER_ALPHA = 0.12F;
    public static final TypographyToken LABEL_TEXT_STYLE = TypographyToken.LabelLarge;
    public static final ColorToken OUTLINE_COLOR = ColorToken.Outline;
    public static final float FULL_ALPHA = 1.0F;
    public static final ColorToken SECONDARY_CONTAINER_COLOR = ColorToken.SecondaryContainer;
    public static final ColorToken ON_SECONDARY_CONTAINER_COLOR = ColorToken.OnSecondaryContainer;
    /**
     * This field and the others below that copy an earlier constant are filled during static
     * initialisation, which runs in textual order; a forward reference by simple name would not
     * compile. Following the chain, DEFAULT_CONTENT_COLOR, ACTIVE_CONTENT_COLOR,
     * ACTIVE_SURFACE_COLOR, SURFACE_VARIANT_COLOR and SURFACE_HIGHEST_COLOR3 all hold
     * ColorToken.OnSurface.
     */
    public static final ShapeToken DEFAULT_SHAPE_CORNER = FULL_CORNER_SHAPE;
    public static final ColorToken DEFAULT_CONTENT_COLOR = CONTENT_COLOR;
    public static final float ICON_SIZE_DP = 18.0F;
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];
    /**
     * Four-byte signatures held as raw arrays. Arrays compare by identity with ==, so any
     * comparison against them needs Arrays.equals.
     */
    public static final byte[] PROF_MAGIC = {112, 114, 111, 0};
    public static final byte[] PRFM_MAGIC = {112, 114, 109, 0};
    public static final ColorToken SCRIM_COLOR = ColorToken.Scrim;
    public static final DefaultFactory DEFAULT_PRINT_SINK = new DefaultFactory((byte) 0);
    /**
     * Monitor guarding a ListRecord's version, list and modification count. tryUpdateRecord writes
     * them while holding it, and mutateList reads version and list together under it, so the pair
     * it reads is consistent.
     */
    public static final Object LOCK = new Object();
    public static final ColorToken SURFACE_COLOR = ColorToken.Surface;
    public static final float FULL_SCALE = 1.0F;
    public static final ColorToken ACTIVE_CONTENT_COLOR = DEFAULT_CONTENT_COLOR;
    public static final float ACTIVE_CONTENT_ALPHA = 0.38F;
    public static final ColorToken ACTIVE_SURFACE_COLOR = ACTIVE_CONTENT_COLOR;
    public static final float ACTIVE_SURFACE_ALPHA = 0.12F;
    public static final ColorToken SURFACE_VARIANT_COLOR = ACTIVE_SURFACE_COLOR;
    public static final float SURFACE_VARIANT_ALPHA = 0.38F;
    public static final ColorToken SURFACE_HIGHEST_COLOR = ColorToken.SurfaceContainerHighest;
    public static final float SURFACE_HIGHEST_ALPHA = 0.38F;
    public static final ColorToken SURFACE_HIGHEST_COLOR2 = SURFACE_HIGHEST_COLOR;
    public static final ColorToken SURFACE_HIGHEST_COLOR3 = SURFACE_VARIANT_COLOR;
    public static final ShapeToken DEFAULT_SHAPE_CORNER2 = DEFAULT_SHAPE_CORNER;
    public static final float DEFAULT_ICON_DP = 28.0F;
    public static final ColorToken ON_PRIMARY_COLOR = ColorToken.OnPrimary;
    public static final float SMALL_ICON_DP = 24.0F;
    public static final ColorToken ON_PRIMARY_CONTAINER_COLOR = ColorToken.OnPrimaryContainer;
    public static final ColorToken PRIMARY_COLOR = ColorToken.Primary;
    public static final float LARGE_ICON_DP = 40.0F;
    public static final float MEDIUM_ICON_DP = 32.0F;
    public static final float SPACING_DP = 2.0F;
    public static final ShapeToken DEFAULT_SHAPE_CORNER3 = DEFAULT_SHAPE_CORNER2;
    public static final float LARGE_SPACING_DP = 52.0F;
    public static final ColorToken OUTLINE_COLOR2 = OUTLINE_COLOR;
    public static final ColorToken OUTLINE_COLOR3 = OUTLINE_COLOR2;
    public static final float SMALL_SPACING_DP = 16.0F;
    /**
     * Although it sits among the outline aliases, this field copies SURFACE_HIGHEST_COLOR2, so it
     * and OUTLINE_COLOR5 hold ColorToken.SurfaceContainerHighest rather than Outline.
     */
    public static final ColorToken OUTLINE_COLOR4 = SURFACE_HIGHEST_COLOR2;
    public static final ColorToken OUTLINE_COLOR5 = OUTLINE_COLOR4;
    /**
     * Sentinel that updateThreadContext returns when the context has no thread elements.
     * restoreThreadContext compares against it by identity and then does nothing.
     */
    public static final NamedSymbol NO_THREAD_ELEMENTS_KEY = new NamedSymbol("NO_THREAD_ELEMENTS", (byte) 1);
    /**
     * Fold operations passed to ExecutionContext.fold: the first is used by countContextElements,
     * the second by restoreThreadContext to find the single element, and the third by
     * updateThreadContext to fill a ThreadContextState.
     */
    public static final ContextFoldOperation COUNT_ELEMENTS_OP = new ContextFoldOperation((byte) 24);
    public static final ContextFoldOperation FIND_ELEMENT_OP = new ContextFoldOperation((byte) 25);
    public static final ContextFoldOperation UPDATE_STATE_OP = new ContextFoldOperation((byte) 26);
    public static final ContextElementFactory ELEMENT_FACTORY = new ContextElementFactory((byte) 19);

    // Class ids are stored as 16-bit deltas from the previous id.
    public static int[] readClassIds(ByteArrayInputStream stream, int count) throws IOException {
        int[] ids = new int[count];
        int last = 0;
        for (int index = 0; index < count; index++) {
            // Each delta is added to the running id, so deltas 3, 2 and 10 give ids 3, 5 and 15. A
            // count of 0 returns an empty array without reading anything.
            last += (int) Helpers.readUInt(stream, 2);
            ids[index] = last;
        }
        return ids;
    }

    /**
     * Reads the metadata block for already parsed profiles and attaches class id sets and, in the
     * second metadata version, type-id checksums. metadataVersion selects the layout;
     * profileVersion is the version of the profile those entries came from. Every rejection calls
     * Failures.profileError and then returns null, so a caller gets null unless that helper
     * throws.
     */
    public static DexProfile[] readProfileMetadata(FileInputStream stream, byte[] metadataVersion, byte[] profileVersion, DexProfile[] profiles) throws IOException {
        byte[] metadataV1 = SharedDefinitions.METADATA_VERSION_1;
        if (Arrays.equals(metadataVersion, metadataV1)) {
            // The first metadata version cannot describe a sectioned profile, so that pairing is
            // rejected before any bytes are read.
            if (!Arrays.equals(SharedDefinitions.PROFILE_VERSION_SECTIONED, profileVersion)) {
                if (Arrays.equals(metadataVersion, metadataV1)) {
                    // Layout: a 1-byte dex count, a 4-byte uncompressed size, a 4-byte compressed
                    // size, then the compressed bytes.
                    int dexCount = (int) Helpers.readUInt(stream, 1);
                    long uncompressedSize = Helpers.readUInt(stream, 4);
                    // The uncompressed size is read on the line above, and the compressed size is
                    // read inside the argument list, so on disk the uncompressed size comes first.
                    // Swapping the two reads would swap the sizes.
                    byte[] body = Helpers.readCompressed(stream, (int) Helpers.readUInt(stream, 4), (int) uncompressedSize);
                    // read() returns -1 at end of stream, so a clean end passes. A single zero
                    // byte also passes, while any positive byte counts as trailing content.
                    if (stream.read() <= 0) {
                        try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                            return readMetadataV1Body(bodyStream, dexCount, profiles);
                        }
                    }
                    Failures.profileError("Content found after the end of file");
                    return null;
                }
                Failures.profileError("Unsupported meta version");
                return null;
            }
            Failures.profileError("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        if (Arrays.equals(metadataVersion, SharedDefinitions.METADATA_VERSION_2)) {
            // The second metadata version widens the dex count to 2 bytes. The size fields and the
            // trailing-content check match the first version.
            int dexCount = (int) Helpers.readUInt(stream, 2);
            long uncompressedSize = Helpers.readUInt(stream, 4);
            byte[] body = Helpers.readCompressed(stream, (int) Helpers.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    // profileVersion is passed on because the second layout stores class ids into
                    // the profiles only when they came from the plain profile version.
                    return readMetadataV2Body(bodyStream, profileVersion, dexCount, profiles);
                }
            }
            Failures.profileError("Content found after the end of file");
            return null;
        }
        Failures.profileError("Unsupported meta version");
        return null;
    }

    /**
     * Parses a decompressed first-version metadata body into profiles in place and returns that
     * same array. An empty body gives a new empty array instead. A dex count that differs from
     * profiles.length, or names out of order, lead to profileError and null.
     */
    public static DexProfile[] readMetadataV1Body(ByteArrayInputStream stream, int count, DexProfile[] profiles) throws IOException {
        int available = stream.available();
        int index = 0;
        if (available == 0) {
            return new DexProfile[0];
        }
        if (count == profiles.length) {
            String[] names = new String[count];
            int[] classCounts = new int[count];
            // In this layout all name and class-count headers come first, followed by one
            // delta-coded class id block per dex in the same order. The headers must therefore be
            // consumed before any class ids.
            for (int entry = 0; entry < count; entry++) {
                int nameLength = (int) Helpers.readUInt(stream, 2);
                classCounts[entry] = (int) Helpers.readUInt(stream, 2);
                names[entry] = new String(Helpers.readBytes(stream, nameLength), StandardCharsets.UTF_8);
            }
            for (; index < count; index++) {
                DexProfile profile = profiles[index];
                // Entries are matched by position, not by lookup: the i-th metadata name must
                // equal the i-th profile's dexName.
                if (!profile.dexName.equals(names[index])) {
                    Failures.profileError("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // classSetSize is assigned first, and the same value tells readClassIds how many
                // deltas to consume.
                profile.classIds = readClassIds(stream, profile.classSetSize = classCounts[index]);
            }
            return profiles;
        }
        Failures.profileError("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Parses a decompressed second-version metadata body. Entries are self-describing and are
     * matched to profiles by dex name rather than by position, so their order may differ from
     * profiles. The array is updated in place and returned.
     */
    public static DexProfile[] readMetadataV2Body(ByteArrayInputStream stream, byte[] profileVersion, int count, DexProfile[] profiles) throws IOException {
        if (stream.available() == 0) {
            return new DexProfile[0];
        }
        if (count == profiles.length) {
            for (int index = 0; index < count; index++) {
                // A 2-byte field is read and discarded to keep the stream aligned with the entry
                // layout.
                Helpers.readUInt(stream, 2);
                int keyLength = (int) Helpers.readUInt(stream, 2);
                String key = new String(Helpers.readBytes(stream, keyLength), StandardCharsets.UTF_8);
                long typeIdChecksum = Helpers.readUInt(stream, 4);
                int classSetSize = (int) Helpers.readUInt(stream, 2);
                DexProfile match;
                lookup: {
                    if (profiles.length > 0) {
                        // The key may carry a container prefix. Text up to the first "!" (or, when
                        // there is none, the first ":") is stripped, so "base.apk!classes2.dex"
                        // yields "classes2.dex", and a key with neither separator is used whole.
                        int separator = key.indexOf("!");
                        if (separator < 0) {
                            separator = key.indexOf(":");
                        }
                        String dexName;
                        // A separator at position 0 is not treated as a prefix, so a key such as
                        // "!classes.dex" is compared unchanged.
                        if (separator > 0) {
                            separator++;
                            dexName = key.substring(separator);
                        } else {
                            dexName = key;
                        }
                        // Linear scan that takes the first profile with that name. If dex names
                        // repeat, later profiles with the same name are never matched.
                        for (int candidate = 0; candidate < profiles.length; candidate++) {
                            if (profiles[candidate].dexName.equals(dexName)) {
                                match = profiles[candidate];
                                break lookup;
                            }
                        }
                    }
                    match = null;
                }
                if (match == null) {
                    Failures.profileError("Missing profile key: ".concat(key));
                    return null;
                }
                // The checksum is recorded for every matched entry, whatever profileVersion is.
                match.typeIdChecksum = typeIdChecksum;
                // Class ids are read even when they will be discarded. Skipping them would leave
                // the stream inside this entry and misparse the next header.
                int[] classIds = readClassIds(stream, classSetSize);
                if (Arrays.equals(profileVersion, SharedDefinitions.PROFILE_VERSION_PLAIN)) {
                    match.classSetSize = classSetSize;
                    match.classIds = classIds;
                }
            }
            return profiles;
        }
        Failures.profileError("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Reads a profile in the compressed version: a 1-byte dex count, a 4-byte uncompressed size, a
     * 4-byte compressed size, the compressed body and nothing after it. apkName is stored in every
     * resulting DexProfile. Other versions go to profileError and return null.
     */
    public static DexProfile[] readProfile(FileInputStream stream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, SharedDefinitions.PROFILE_VERSION_COMPRESSED)) {
            int count = (int) Helpers.readUInt(stream, 1);
            long uncompressedSize = Helpers.readUInt(stream, 4);
            byte[] body = Helpers.readCompressed(stream, (int) Helpers.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readUncompressedBody(bodyStream, apkName, count);
                }
            }
            Failures.profileError("Content found after the end of file");
            return null;
        }
        Failures.profileError("Unsupported version");
        return null;
    }

    /**
     * Decodes the body that buildProfileBody's non-interleaved path writes: all dex headers first,
     * then, for each dex in header order, its hot-method region, its class ids and its flag
     * bitmap. An empty body returns an empty array even when count is non-zero.
     */
    public static DexProfile[] readUncompressedBody(ByteArrayInputStream stream, String apkName, int count) throws IOException {
        if (stream.available() == 0) {
            return new DexProfile[0];
        }
        DexProfile[] profiles = new DexProfile[count];
        // Header fields in order: key length (2), class count (2), hot region size in bytes (4),
        // dex checksum (4), method count (4), then the UTF-8 key. writeDexHeader writes the same
        // 16-byte prefix.
        for (int index = 0; index < count; index++) {
            int keyLength = (int) Helpers.readUInt(stream, 2);
            int classSetSize = (int) Helpers.readUInt(stream, 2);
            long hotMethodRegionSize = Helpers.readUInt(stream, 4);
            long dexChecksum = Helpers.readUInt(stream, 4);
            long methodCount = Helpers.readUInt(stream, 4);
            // classIds starts as a zero array of classSetSize and is replaced below. methods is a
            // TreeMap, so method ids stay sorted in ascending order, which the delta-coding
            // writers depend on.
            profiles[index] = new DexProfile(apkName, new String(Helpers.readBytes(stream, keyLength), StandardCharsets.UTF_8), dexChecksum, classSetSize, (int) hotMethodRegionSize, (int) methodCount,
                    new int[classSetSize], new TreeMap<>());
        }
        for (int index = 0; index < count; index++) {
            DexProfile profile = profiles[index];
            int available = stream.available();
            int hotRegionSize = profile.hotMethodRegionSize;
            int methodCount = profile.methodCount;
            TreeMap methods = profile.methods;
            // The hot region is bounded by bytes consumed rather than by an entry count. Parsing
            // continues until available() falls to regionEnd; for example, 500 bytes left and a
            // 12-byte region give a regionEnd of 488.
            int regionEnd = available - hotRegionSize;
            int methodId = 0;
            while (stream.available() > regionEnd) {
                // Method ids are deltas from the previous hot method. Each id found here gets flag
                // 1, and the bitmap below may add flags 2 and 4.
                methodId += (int) Helpers.readUInt(stream, 2);
                methods.put(methodId, 1);
                // Inline-cache data is consumed but not kept. Each cache has a 2-byte field and a
                // 1-byte count. Counts 6 and 7 carry nothing further; any other count is followed
                // by that many groups of a 1-byte field, a 1-byte class count and 2 bytes per
                // class.
                for (int inlineCaches = (int) Helpers.readUInt(stream, 2); inlineCaches > 0; inlineCaches--) {
                    Helpers.readUInt(stream, 2);
                    int dexCount = (int) Helpers.readUInt(stream, 1);
                    if (dexCount != 6 && dexCount != 7) {
                        for (; dexCount > 0; dexCount--) {
                            Helpers.readUInt(stream, 1);
                            for (int classes = (int) Helpers.readUInt(stream, 1); classes > 0; classes--) {
                                Helpers.readUInt(stream, 2);
                            }
                        }
                    }
                }
            }
            // If a malformed entry ran past regionEnd, the stream is misaligned for everything
            // after it, so the whole read fails here.
            if (stream.available() != regionEnd) {
                Failures.profileError("Read too much data during profile line parse");
                return null;
            }
            profile.classIds = readClassIds(stream, profile.classSetSize);
            // The bitmap holds two bits per method, rounded up to whole bytes. For 10 methods, (20
            // + 7) & ~7 is 24 bits, which is 3 bytes. BitSet.valueOf treats bit 0 as the lowest
            // bit of the first byte, matching the placement used by writeDexBody.
            BitSet bits = BitSet.valueOf(Helpers.readBytes(stream, ((methodCount << 1) + 7 & ~7) / 8));
            for (int bit = 0; bit < methodCount; bit++) {
                int flags;
                // For method i, bit i gives flag 2 and bit i + methodCount gives flag 4.
                if (bits.get(bit)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (bits.get(bit + methodCount)) {
                    flags |= 4;
                }
                // Flags are ORed onto any existing hot-method entry, so a hot method marked in
                // both halves ends with 1 | 2 | 4 = 7. A method with no bits set and no hot entry
                // is not added.
                if (flags != 0) {
                    Integer existing = (Integer) methods.get(bit);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(bit, existing.intValue() | flags);
                }
            }
        }
        return profiles;
    }

    /**
     * Undoes what updateThreadContext did, given the value it returned. The sentinel means nothing
     * was started. Any value that is not a ThreadContextState stands for the single-element case,
     * in which one trace section is closed; otherwise one section is closed per stored element.
     */
    public static final void restoreThreadContext(ExecutionContext context, Object oldState) {
        if (oldState != NO_THREAD_ELEMENTS_KEY) {
            if (!(oldState instanceof ThreadContextState)) {
                // The element is looked up again through the fold instead of being carried in
                // oldState, which in this case holds only Unit.
                Object element = context.fold(FIND_ELEMENT_OP, null);
                element.getClass();
                ThreadElement threadElement = (ThreadElement) element;
                Unit value = (Unit) oldState;
                Trace.endSection();
                return;
            }
            ThreadContextState state = (ThreadContextState) oldState;
            ThreadElement[] elements = state.elements;
            // Walks from the last element to the first, the reverse of the order in which they
            // were applied, so nested trace sections close innermost first. An empty elements
            // array closes nothing.
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    elements[index].getClass();
                    Unit value = (Unit) state.values[index];
                    Trace.endSection();
                    if (next < 0) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    /**
     * Math.round rounds half up toward positive infinity (2.5 gives 3, -2.5 gives -2) and clamps
     * values outside the int range to Integer.MIN_VALUE or MAX_VALUE. NaN is reported through
     * Failures.illegalArgument, and 0 is returned only if that call comes back.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        Failures.illegalArgument("Cannot round NaN value.");
        return 0;
    }

    /**
     * Same rule for doubles: halves round toward positive infinity and results clamp to the long
     * range.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        Failures.illegalArgument("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Folds the context starting from a boxed zero. updateThreadContext treats the result as a
     * count when it is an Integer and as the only ThreadElement otherwise.
     */
    public static final Object countContextElements(ExecutionContext context) {
        Integer zero = 0;
        Object count = context.fold(COUNT_ELEMENTS_OP, zero);
        count.getClass();
        return count;
    }

    /**
     * Serialises profiles into stream in the layout named by version and returns true, or returns
     * false for a version it does not know. Four layouts are built inline, and two more delegate
     * their body to buildProfileBody. Any exception, including the size-check
     * IllegalStateExceptions, is rethrown unchanged through sneakyThrow even though the method
     * declares no checked exceptions.
     */
    public static boolean writeProfileBody(ByteArrayOutputStream stream, byte[] version, DexProfile[] profiles) {
        try {
            byte[] plainVersion = SharedDefinitions.PROFILE_VERSION_PLAIN;
            byte[] inlineCacheVersion = SharedDefinitions.PROFILE_VERSION_WITH_INLINE_CACHES;
            byte[] sectionedVersion = SharedDefinitions.PROFILE_VERSION_SECTIONED;
            boolean sectioned = Arrays.equals(version, sectionedVersion);
            int cursor = 0;
            // The sectioned layout builds three in-memory sections (dex files, classes, methods),
            // then writes a table describing them, and finally writes the section bytes.
            if (sectioned) {
                ArrayList sections = new ArrayList<>(3);
                ArrayList sectionBytes = new ArrayList<>(3);
                ProfileSection dexFilesSection;
                try (ByteArrayOutputStream dexStream = new ByteArrayOutputStream()) {
                    // Dex files section: a 2-byte dex count, then per dex the dex checksum,
                    // type-id checksum and method count (4 bytes each), a 2-byte key length and
                    // the key.
                    Helpers.writeUInt16(dexStream, profiles.length);
                    int expected = 2;
                    for (int index = 0; index < profiles.length; index++) {
                        DexProfile profile = profiles[index];
                        Helpers.writeUInt(dexStream, profile.dexChecksum, 4);
                        Helpers.writeUInt(dexStream, profile.typeIdChecksum, 4);
                        Helpers.writeUInt(dexStream, profile.methodCount, 4);
                        String key = profileKey(profile.apkName, profile.dexName, sectionedVersion);
                        // 14 = 4 + 4 + 4 + 2 fixed bytes per dex, with key bytes added separately.
                        // With two dex files and keys of 8 and 21 bytes, the expected size is 2 +
                        // 14 + 8 + 14 + 21 = 59.
                        expected += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int length = key.getBytes(charset).length;
                        Helpers.writeUInt16(dexStream, length);
                        expected += length;
                        dexStream.write(key.getBytes(charset));
                    }
                    byte[] contents = dexStream.toByteArray();
                    // The bytes written are checked against the count predicted from the field
                    // widths. A mismatch throws instead of emitting a section whose recorded
                    // length disagrees with its contents.
                    if (expected != contents.length) {
                        String message = "Expected size " + expected + ", does not match actual size " + contents.length;
                        throw new IllegalStateException(message);
                    }
                    dexFilesSection = new ProfileSection(contents, 1, false);
                }
                sections.add(dexFilesSection);
                ByteArrayOutputStream classStream = new ByteArrayOutputStream();
                int dexIndex = 0;
                int expectedClassBytes = 0;
                ProfileSection classesSection;
                try {
                    while (dexIndex < profiles.length) {
                        DexProfile profile = profiles[dexIndex];
                        // Classes section: per dex, a 2-byte dex index and a 2-byte class count,
                        // then one 2-byte delta per class id, each relative to the previous id in
                        // that dex.
                        Helpers.writeUInt16(classStream, dexIndex);
                        expectedClassBytes += 4;
                        Helpers.writeUInt16(classStream, profile.classSetSize);
                        // The prediction uses classSetSize, but the loop writes classIds.length
                        // entries. The two must agree or the size check below throws.
                        expectedClassBytes += profile.classSetSize << 1;
                        int[] classIds = profile.classIds;
                        int length = classIds.length;
                        int previous = 0;
                        // cursor is declared at method level and reset to 0 after each dex.
                        // Without the reset, every dex after the first would write no class ids.
                        while (cursor < length) {
                            int classId = classIds[cursor];
                            Helpers.writeUInt16(classStream, classId - previous);
                            cursor++;
                            previous = classId;
                        }
                        dexIndex++;
                        cursor = 0;
                    }
                    byte[] contents = classStream.toByteArray();
                    if (expectedClassBytes != contents.length) {
                        String message = "Expected size " + expectedClassBytes + ", does not match actual size " + contents.length;
                        throw new IllegalStateException(message);
                    }
                    classesSection = new ProfileSection(contents, 3, true);
                } catch (Throwable e) {
                    try {
                        classStream.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                classStream.close();
                sections.add(classesSection);
                ProfileSection methodsSection;
                try (ByteArrayOutputStream methodStream = new ByteArrayOutputStream()) {
                    int expectedMethodBytes = 0;
                    for (int index = 0; index < profiles.length; index++) {
                        DexProfile profile = profiles[index];
                        // flags becomes the union of every method's flags in this dex. It decides
                        // which bitmap slots exist and is itself written as a 2-byte field.
                        Iterator iterator = profile.methods.entrySet().iterator();
                        int flags = 0;
                        while (iterator.hasNext()) {
                            flags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] bitmap;
                        try (ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream()) {
                            // writeMethodFlags sizes its bitmap from this union: one
                            // methodCount-bit slot per flag other than 1.
                            writeMethodFlags(bitmapStream, flags, profile);
                            bitmap = bitmapStream.toByteArray();
                        }
                        byte[] hotMethods;
                        try (ByteArrayOutputStream hotStream = new ByteArrayOutputStream()) {
                            writeHotMethods(hotStream, profile);
                            hotMethods = hotStream.toByteArray();
                        }
                        Helpers.writeUInt16(methodStream, index);
                        // The entry size covers the 2-byte flags field, the bitmap and the
                        // hot-method list. The 2-byte index and this 4-byte size field are the
                        // extra 6 bytes counted separately.
                        int entrySize = bitmap.length + 2 + hotMethods.length;
                        expectedMethodBytes += 6;
                        Helpers.writeUInt(methodStream, entrySize, 4);
                        Helpers.writeUInt16(methodStream, flags);
                        methodStream.write(bitmap);
                        methodStream.write(hotMethods);
                        expectedMethodBytes += entrySize;
                    }
                    byte[] contents = methodStream.toByteArray();
                    if (expectedMethodBytes != contents.length) {
                        String message = "Expected size " + expectedMethodBytes + ", does not match actual size " + contents.length;
                        throw new IllegalStateException(message);
                    }
                    methodsSection = new ProfileSection(contents, 4, true);
                }
                sections.add(methodsSection);
                // Offsets begin after 12 bytes plus one 16-byte table entry per section, which is
                // 60 for these three sections. Each entry then advances the offset by that
                // section's stored length, compressed where applicable.
                long offset = 12L + (sections.size() << 4);
                Helpers.writeUInt(stream, sections.size(), 4);
                for (int index = 0; index < sections.size(); index++) {
                    ProfileSection section = (ProfileSection) sections.get(index);
                    int type = section.type;
                    byte[] contents = section.contents;
                    int typeCode;
                    // Section kinds 1 to 5 are stored as 0 to 4, so the dex files, classes and
                    // methods sections built above are written as 0, 2 and 3.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    typeCode = 4;
                                } else {
                                    typeCode = 3;
                                }
                            } else {
                                typeCode = 2;
                            }
                        } else {
                            typeCode = 1;
                        }
                    } else {
                        typeCode = 0;
                    }
                    Helpers.writeUInt(stream, typeCode, 4);
                    Helpers.writeUInt(stream, offset, 4);
                    int length;
                    // Compressed sections record the compressed length followed by the original
                    // length. Uncompressed sections record their length followed by 0.
                    if (section.compressed) {
                        long uncompressedLength = contents.length;
                        byte[] compressed = Helpers.compress(contents);
                        sectionBytes.add(compressed);
                        Helpers.writeUInt(stream, compressed.length, 4);
                        Helpers.writeUInt(stream, uncompressedLength, 4);
                        length = compressed.length;
                    } else {
                        sectionBytes.add(contents);
                        Helpers.writeUInt(stream, contents.length, 4);
                        Helpers.writeUInt(stream, 0L, 4);
                        length = contents.length;
                    }
                    offset += (long) length;
                }
                // Section bodies follow the table in the same order as its entries, which is what
                // makes the accumulated offsets point at the right bytes.
                for (int index = 0; index < sectionBytes.size(); index++) {
                    stream.write((byte[]) sectionBytes.get(index));
                }
            } else {
                byte[] compressedVersion = SharedDefinitions.PROFILE_VERSION_COMPRESSED;
                // Compressed layout: a 1-byte dex count, the uncompressed body length, the
                // compressed length, then the compressed body with all headers first and all data
                // after. readProfile accepts exactly this form.
                if (Arrays.equals(version, compressedVersion)) {
                    byte[] body = buildProfileBody(profiles, compressedVersion);
                    Helpers.writeUInt(stream, profiles.length, 1);
                    Helpers.writeUInt(stream, body.length, 4);
                    byte[] compressed = Helpers.compress(body);
                    Helpers.writeUInt(stream, compressed.length, 4);
                    stream.write(compressed);
                    return true;
                }
                // This layout writes each dex header inline, followed by absolute (not delta)
                // method ids, each with a 0 inline-cache count, and then absolute class ids. Every
                // method in the map is written regardless of its flags.
                if (Arrays.equals(version, inlineCacheVersion)) {
                    Helpers.writeUInt(stream, profiles.length, 1);
                    for (DexProfile profile : profiles) {
                        // The hot region is 4 bytes per method: a 2-byte id and a 2-byte zero.
                        int hotRegionSize = profile.methods.size() << 2;
                        String key = profileKey(profile.apkName, profile.dexName, inlineCacheVersion);
                        Charset charset = StandardCharsets.UTF_8;
                        Helpers.writeUInt16(stream, key.getBytes(charset).length);
                        Helpers.writeUInt16(stream, profile.classIds.length);
                        Helpers.writeUInt(stream, hotRegionSize, 4);
                        Helpers.writeUInt(stream, profile.dexChecksum, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer methodId : (Set<Integer>) profile.methods.keySet()) {
                            Helpers.writeUInt16(stream, methodId);
                            Helpers.writeUInt16(stream, 0);
                        }
                        int[] classIds = profile.classIds;
                        for (int classId : classIds) {
                            Helpers.writeUInt16(stream, classId);
                        }
                    }
                } else {
                    byte[] interleavedVersion = SharedDefinitions.PROFILE_VERSION_COMPRESSED_INTERLEAVED;
                    // Same framing as the compressed layout, but the body interleaves each dex's
                    // header with that dex's data.
                    if (Arrays.equals(version, interleavedVersion)) {
                        byte[] body = buildProfileBody(profiles, interleavedVersion);
                        Helpers.writeUInt(stream, profiles.length, 1);
                        Helpers.writeUInt(stream, body.length, 4);
                        byte[] compressed = Helpers.compress(body);
                        Helpers.writeUInt(stream, compressed.length, 4);
                        stream.write(compressed);
                        return true;
                    }
                    // An unrecognised version writes nothing and reports false.
                    if (!Arrays.equals(version, plainVersion)) {
                        return false;
                    }
                    // Plain layout: a 2-byte dex count, then per dex the key length, method count
                    // and class count (2 bytes each), the checksum (4), the key, absolute method
                    // ids and absolute class ids.
                    Helpers.writeUInt16(stream, profiles.length);
                    for (DexProfile profile : profiles) {
                        String apkName = profile.apkName;
                        TreeMap methods = profile.methods;
                        String key = profileKey(apkName, profile.dexName, plainVersion);
                        Charset charset = StandardCharsets.UTF_8;
                        Helpers.writeUInt16(stream, key.getBytes(charset).length);
                        Helpers.writeUInt16(stream, methods.size());
                        Helpers.writeUInt16(stream, profile.classIds.length);
                        Helpers.writeUInt(stream, profile.dexChecksum, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer methodId : (Set<Integer>) methods.keySet()) {
                            Helpers.writeUInt16(stream, methodId);
                        }
                        int[] classIds = profile.classIds;
                        for (int classId : classIds) {
                            Helpers.writeUInt16(stream, classId);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Begins thread-context tracing for context and returns what restoreThreadContext later needs.
     * A null countOrElement is first replaced by countContextElements. A zero count yields the
     * NO_THREAD_ELEMENTS_KEY sentinel, and another Integer builds a ThreadContextState of that
     * size, filled by the fold. Anything else is taken as the single ThreadElement, which opens
     * one trace section and returns Unit.
     */
    public static final Object updateThreadContext(ExecutionContext context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = countContextElements(context);
        }
        if (countOrElement == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS_KEY;
        }
        if (countOrElement instanceof Integer) {
            ThreadContextState state = new ThreadContextState(((Number) countOrElement).intValue(), context);
            return context.fold(UPDATE_STATE_OP, state);
        }
        ThreadElement element = (ThreadElement) countOrElement;
        Trace.beginSection(null);
        return Unit.INSTANCE;
    }

    /**
     * Lists of 0 or 1 colors are reported through Failures.illegalArgument; 2 or more pass.
     */
    public static final void requireTwoColors(List colors) {
        if (colors.size() >= 2) {
            return;
        }
        Failures.illegalArgument("colors must have length of at least 2 if colorStops is omitted.");
    }

    /**
     * Accepts 0 <= index < size. With size 3, an index of 3 or -1 throws an index error whose
     * message shows the index and the half-open range. A size of 0 rejects every index.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        ThrowHelpers.throwIndexOutOfBounds(StringConcat.concat("index (", index, ") is out of bound of [0, ", size, ")"));
    }

    /**
     * Writes one dex's data in the order readUncompressedBody consumes it: hot methods, class id
     * deltas, then a two-slot bitmap of methodCount bits per slot. Class ids must be ascending; a
     * descending id would produce a negative delta.
     */
    public static void writeDexBody(ByteArrayOutputStream stream, DexProfile profile) throws IOException {
        writeHotMethods(stream, profile);
        int methodCount = profile.methodCount;
        int[] classIds = profile.classIds;
        int previous = 0;
        for (int classId : classIds) {
            Helpers.writeUInt16(stream, classId - previous);
            previous = classId;
        }
        // The bitmap is sized with the same rounding as the reader: two bits per method, rounded
        // up to a whole byte.
        byte[] bitmap = new byte[((methodCount << 1) + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            if ((flags & 2) != 0) {
                // Bit n lives in byte n / 8 at position n % 8, lowest bit first. With methodCount
                // 10, a method 3 carrying flags 2 and 4 sets bit 3 (0x08 in byte 0) and bit 13
                // (0x20 in byte 1).
                bitmap[methodId / 8] |= 1 << methodId % 8;
            }
            if ((flags & 4) != 0) {
                int bit = methodId + methodCount;
                bitmap[bit / 8] |= 1 << bit % 8;
            }
        }
        stream.write(bitmap);
    }

    /**
     * Writes a fixed 16-byte prefix (2 + 2 + 4 + 4 + 4) followed by the key, and
     * buildProfileBody's size prediction assumes exactly this width. The key length and the key
     * bytes are both taken from the UTF-8 encoding.
     */
    public static void writeDexHeader(ByteArrayOutputStream stream, DexProfile profile, String key) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        Helpers.writeUInt16(stream, key.getBytes(charset).length);
        Helpers.writeUInt16(stream, profile.classSetSize);
        Helpers.writeUInt(stream, profile.hotMethodRegionSize, 4);
        Helpers.writeUInt(stream, profile.dexChecksum, 4);
        Helpers.writeUInt(stream, profile.methodCount, 4);
        stream.write(key.getBytes(charset));
    }

    /**
     * Builds the method-flag bitmap of the sectioned layout. There is one slot of methodCount bits
     * for each of flags 2 and 4 present in the union flags, in that order. Flag 1 gets no slot,
     * because those methods are written by writeHotMethods.
     */
    public static void writeMethodFlags(ByteArrayOutputStream stream, int flags, DexProfile profile) throws IOException {
        int methodCount = profile.methodCount;
        // Example: a union of 7 has two slots besides flag 1, so 10 methods need 20 bits, rounded
        // to 24 bits, which is 3 bytes. A union of 1 gives an empty bitmap.
        byte[] bitmap = new byte[(Integer.bitCount(flags & ~1) * methodCount + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            int methodFlags = (Integer) entry.getValue();
            int slot = 0;
            // slot advances only for flags present in the union. With a union of 4 alone, flag 4
            // uses slot 0, so method 3 sets bit 3, not bit 13.
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & flags) != 0) {
                    if ((flag & methodFlags) == flag) {
                        int bit = slot * methodCount + methodId;
                        bitmap[bit / 8] |= 1 << bit % 8;
                    }
                    slot++;
                }
            }
        }
        stream.write(bitmap);
    }

    /**
     * Writes only methods carrying flag 1, each as a 2-byte delta from the previously written id
     * plus a 2-byte zero inline-cache count. The TreeMap iterates ids in ascending order, so hot
     * ids 5 and 9 are written as 5 and 4, 8 bytes in all. profile.hotMethodRegionSize must equal 4
     * × this count for buildProfileBody's size check to pass.
     */
    public static void writeHotMethods(ByteArrayOutputStream stream, DexProfile profile) throws IOException {
        int previous = 0;
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) != 0) {
                Helpers.writeUInt16(stream, methodId - previous);
                Helpers.writeUInt16(stream, 0);
                previous = methodId;
            }
        }
    }

    /**
     * Shows a modal bottom sheet for one download, with a subtitle line and a list of actions
     * chosen from its status. onAction is handed to the sheet content along with the actions, and
     * onDismiss is passed to the sheet. Like the other composables here, it opens a restart group,
     * skips when no argument changed, and registers ActionsSheetRestart so the call can be
     * replayed.
     */
    public static final void DownloadActionsSheet(DownloadItem item, Thunk onDismiss, UnaryFunction onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-1975887601);
        // Each argument has a 3-bit slot set to 4 if the composer reports it changed and 2 if not:
        // item at bits 1-2, onDismiss at 4-5 and onAction at 7-8. These are ORed onto the caller's
        // changed bits.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128);
        // (dirty & 0x93) equals 146 only when the three not-changed bits 2, 16 and 128 are set and
        // bit 0 is clear. That is the case offered to shouldExecute as skippable.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.readLocal(ColorsLocal.LOCAL_COLORS);
            DownloadStatus status = item.status;
            String url = item.url;
            int ordinal = status.ordinal();
            DownloadAction pause = DownloadAction.Pause;
            DownloadAction shareLink = DownloadAction.ShareLink;
            DownloadAction remove = DownloadAction.Remove;
            DownloadAction copyLink = DownloadAction.CopyLink;
            String noSize = null;
            List actions;
            // Action lists by status ordinal. Ordinal 0 gives StartNow, Pause, share link, copy
            // link and remove. Ordinal 3 puts Resume and Restart first. Ordinal 4 gives Open,
            // ShareFile, share link, copy link, remove and DeleteFile. Ordinal 5 gives Resume,
            // Restart, CopyError only when errorMessage is set, copy link and remove. Every other
            // ordinal gives Pause, share link, copy link and remove.
            if (ordinal != 0) {
                DownloadAction restart = DownloadAction.Restart;
                DownloadAction resume = DownloadAction.Resume;
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        actions = ordinal != 5 ? Helpers.listOf(new DownloadAction[]{pause, shareLink, copyLink, remove})
                                : Helpers.listOfNotNull(new DownloadAction[]{resume, restart, item.errorMessage != null ? DownloadAction.CopyError : null, copyLink, remove});
                    } else {
                        DownloadAction[] completedActions = new DownloadAction[6];
                        DownloadAction shareFile = DownloadAction.ShareFile;
                        DownloadAction deleteFile = DownloadAction.DeleteFile;
                        completedActions[0] = DownloadAction.Open;
                        completedActions[1] = shareFile;
                        completedActions[2] = shareLink;
                        completedActions[3] = copyLink;
                        completedActions[4] = remove;
                        completedActions[5] = deleteFile;
                        actions = Helpers.listOf(completedActions);
                    }
                } else {
                    actions = Helpers.listOf(new DownloadAction[]{resume, restart, shareLink, copyLink, remove});
                }
            } else {
                actions = Helpers.listOf(new DownloadAction[]{DownloadAction.StartNow, pause, shareLink, copyLink, remove});
            }
            // The host is parsed once and kept in the composer slot, and is re-parsed only when
            // url changes. Uri.getHost may return null, which listOfNotNull then drops.
            boolean urlChanged = composer.changed(url);
            Object host = composer.rememberedValue();
            if (urlChanged || host == Composers.EMPTY) {
                host = Uri.parse(url).getHost();
                composer.updateRememberedValue(host);
            }
            String hostName = (String) host;
            long totalBytes = item.totalBytes;
            Number size = totalBytes;
            // An unknown or zero size becomes null, so the size part is left out of the subtitle
            // rather than shown as zero.
            if (totalBytes <= 0L) {
                size = null;
            }
            String sizeText = size != null ? SupportFunctions.formatBytes(size.longValue()) : noSize;
            long now = System.currentTimeMillis();
            long addedAt = item.addedAt;
            // Parts are joined with a middle dot. The age reads "just now" under 60 000 ms and
            // otherwise uses a relative span with minute resolution from DateUtils.
            String subtitle = CollectionHelpers.joinToString(Helpers.listOfNotNull(new String[]{hostName, sizeText,
                    "Added " + String.valueOf(now - addedAt < 60000L ? "just now"
                    : DateUtils.getRelativeTimeSpanString(addedAt, now, 60000L))}), " \u00b7 ", null, null,
                    null, 62);
            // dirty >> 3 & 0xe moves onDismiss's slot into the first slot position, passing its
            // change state on to the sheet.
            BottomSheets.modalSheet(onDismiss, null, BottomSheets.rememberSheetState(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    Helpers.composableLambda(-457944083, new FileActionsContent(item, colors, actions, subtitle, onAction), composer), composer, dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its updateBlock is set to replay this call with the same
        // arguments and the original changed bits. A null scope means no replay block is
        // registered.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionsSheetRestart(item, onDismiss, onAction, changed);
        }
    }

    /**
     * Wraps Dialogs.alertDialog and resolves shape, colors, options and modifier from theme tokens
     * when defaults are being computed. When bit 0 of changed is set and the composer's defaults
     * are still valid, the values passed in are kept. In the other branch, the modifier, shape,
     * four colors and options are all taken from the tokens.
     */
    public static final void StyledAlertDialog(Thunk onDismiss, ComposableLambda confirmButton, UiModifier modifier, ComposableLambda dismissButton, ComposableLambda title, ComposableLambda text, ShapeSet shape, long containerColor, long iconColor, long titleColor, long textColor,
            DialogOptions options, UiComposer composer, int changed) {
        composer.startRestartGroup(94478519);
        int dirty = changed | 0x12406180;
        UiModifier resolvedModifier;
        ShapeSet resolvedShape;
        DialogOptions resolvedOptions;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedShape = shape;
                resolvedOptions = options;
            } else {
                resolvedShape = ShapeTheme.shapeFor(ModifierUtils.SHAPE_TOKEN, composer);
                containerColor = ColorsLocal.tokenColor(ModifierUtils.CONTAINER_COLOR_TOKEN, composer);
                iconColor = ColorsLocal.tokenColor(ModifierUtils.ICON_COLOR_TOKEN, composer);
                titleColor = ColorsLocal.tokenColor(ModifierUtils.TITLE_COLOR_TOKEN, composer);
                textColor = ColorsLocal.tokenColor(ModifierUtils.TEXT_COLOR_TOKEN, composer);
                resolvedOptions = new DialogOptions();
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            Dialogs.alertDialog(onDismiss, confirmButton, resolvedModifier, dismissButton, title, text, resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedOptions, composer, 1797558, 3456);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
            resolvedOptions = options;
        }
        // The replay block captures the resolved values, so a restarted call receives whatever
        // shape, colors and options this pass settled on.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogRestart(onDismiss, confirmButton, resolvedModifier, dismissButton, title, text, resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedOptions, changed);
        }
    }

    /**
     * Emits a single text layout node for text with the given style and line limits, and may start
     * a background layout prefetch. The defaults mask marks parameters the caller left out: 0x10
     * for overflow (which becomes 1), 0x20 for softWrap (true) and 0x80 for minLines (1). The
     * dirty slots of omitted parameters are marked without consulting the composer.
     */
    public static final void PlainText(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1040751001);
        int dirty;
        // Slots the caller already reported (non-zero bits in changed) are trusted. Only empty
        // slots ask the composer, which gives 4 for changed or 2 for unchanged, shifted three bits
        // per parameter.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInt(minLines) ? 8388608 : 4194304;
        }
        int fullDirty = dirty | 0x6000000;
        if ((defaults & 0x200) != 0) {
            fullDirty = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            fullDirty |= ((0x40000000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 536870912 : 268435456;
        }
        // resolvedOverflow starts at 1, the default, and is overwritten only when the caller
        // passed overflow explicitly. The skipped branch restores the passed value so the restart
        // block replays what was given.
        int resolvedOverflow = 1;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x12492493) != 306783378)) {
            if (overflowDefault == 0) {
                resolvedOverflow = overflow;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            // minLines and maxLines are checked by SupportFunctions.validateLineLimits before any
            // node is built.
            SupportFunctions.validateLineLimits(minLines, maxLines);
            // A selection registrar in scope is not handled by this text path, so the call stops
            // here.
            if (composer.readLocal(SelectionLocals.LOCAL_REGISTRAR) != null) {
                ThrowHelpers.failUnsupported();
                return;
            }
            composer.startReplaceGroup(357055103);
            composer.endGroup(false);
            FontResolver fontResolver = (FontResolver) composer.readLocal(Locals.LOCAL_FONT_RESOLVER);
            Executor executor = (Executor) composer.readLocal(TextPrefetch.LOCAL_EXECUTOR);
            // Prefetch runs only when an executor is provided, the text is 8 to 999 characters
            // long and the device reports at least 4 processors. The processor check runs once and
            // is cached in TextPrefetch.multiCore.
            if (executor != null) {
                int length = text.length();
                if (length >= 8 && length < 1000) {
                    Boolean multiCore = TextPrefetch.multiCore;
                    if (multiCore == null) {
                        multiCore = Runtime.getRuntime().availableProcessors() >= 4;
                        TextPrefetch.multiCore = multiCore;
                    }
                    if (multiCore) {
                        // Each outcome opens its own replace group. The three non-prefetch
                        // branches share one key because they emit the same empty group.
                        composer.startReplaceGroup(-1250263182);
                        LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.readLocal(Locals.LOCAL_LAYOUT_DIRECTION);
                        ScreenDensity density = (ScreenDensity) composer.readLocal(Locals.LOCAL_DENSITY);
                        try {
                            executor.execute(new TextPrefetchTask(style, layoutDirection, text, density, fontResolver, softWrap));
                        } catch (RejectedExecutionException e) {}
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1248455541);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1248455541);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1248455541);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(358076243);
            composer.endGroup(false);
            // The layout parameters travel in a TextElement chained after the caller's modifier,
            // and the node itself uses the empty layout policy.
            UiModifier textModifier = modifier.then(new TextElement(text, style, fontResolver, resolvedOverflow, softWrap, maxLines, minLines));
            EmptyLayoutPolicy policy = EmptyLayoutPolicy.INSTANCE;
            int keyHash = Long.hashCode(composer.compoundKey);
            UiModifier materialized = Materializer.materialize(composer, textModifier);
            LocalMap localMap = composer.localMap();
            NodeFactory.COMPANION.getClass();
            // Node emission: the node is created when the composer is inserting and reused
            // otherwise. Then the measure policy, locals, pending updates, modifier and composite
            // key are set before the node group is closed.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(TreeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY, composer, keyHashValue);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedOverflow = overflow;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextRestart(text, modifier, style, resolvedOverflow, softWrap, maxLines, minLines, changed, defaults);
        }
    }

    /**
     * Shows message in a full-width card with 18-unit rounded corners and the surfaceAccent
     * colors. The two action callbacks go to a MessageCardLambda that provides the content.
     */
    public static final void MessageCard(String message, Thunk firstAction, Thunk secondAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-1438161055);
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(firstAction) ? 32 : 16) | (composer.changedInstance(secondAction) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier cardModifier = ModifierUtils.paddingWithDefaults(EmptyModifier.INSTANCE, 16.0F, 12.0F, 16.0F, 0.0F, 8).then(SizeModifiers.FILL_WIDTH);
            RoundedShape shape = CornerShapes.rounded(18.0F);
            LocalKey colorsKey = ColorsLocal.LOCAL_COLORS;
            Surfaces.surface(cardModifier, shape, ((AppColors) composer.readLocal(colorsKey)).surfaceAccent, ((AppColors) composer.readLocal(colorsKey)).onSurfaceAccent, 0.0F, 0.0F, null,
                    Helpers.composableLambda(-549763994, new MessageCardLambda(firstAction, secondAction, message), composer), composer, 12582912, 112);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same MessageCardLambda class, constructed with the changed bits, serves as the
            // replay block.
            scope.updateBlock = new MessageCardLambda(message, firstAction, secondAction, changed);
        }
    }

    /**
     * Builds a density value from the display density and the configuration's font scale. The
     * font-scale converter comes from ScaleConverters.forScale, with a LinearScaleConverter for
     * that scale as the fallback when none is returned.
     */
    public static final DensityValue densityOf(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        return new DensityValue(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = ScaleConverters.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale) : converter);
    }

    /**
     * Renders one download as a clickable row. It shows a check badge when selected or a
     * FileTypeIcon otherwise, then a weighted column with the title, a status line and an optional
     * progress bar, and, outside selection mode, an action button chosen by status. Taps go to
     * onClick, and long presses go through a remembered lambda that also captures the haptics
     * handle.
     */
    public static final void DownloadRow(DownloadItem item, boolean selectionMode, boolean selected, Thunk onClick, Thunk onLongClick, UnaryFunction onAction, UiComposer composer, int changed) {
        long totalBytes = item.totalBytes;
        long downloadedBytes = item.downloadedBytes;
        composer.startRestartGroup(-1947746828);
        // Six argument slots, three bits apart starting at bit 1: item, selectionMode, selected,
        // onClick, onLongClick and onAction. 0x12493 masks bit 0 plus each slot's not-changed bit.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedBoolean(selectionMode) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onLongClick) ? 16384 : 8192) | (composer.changedInstance(onAction) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors colors = (AppColors) composer.readLocal(ColorsLocal.LOCAL_COLORS);
            Haptics haptics = (Haptics) composer.readLocal(Locals.LOCAL_HAPTICS);
            DownloadStatus status = item.status;
            Boolean checksumMatches = item.checksumMatches;
            DownloadStatus failed = DownloadStatus.Failed;
            // The status line uses the error colour for a Failed download and for any download
            // whose checksum is known not to match. A null checksum result counts as no error.
            int hasError = status != failed && !ObjectUtils.areEqual(checksumMatches, Boolean.FALSE) ? 0 : 1;
            FillSpec fillWidth = SizeModifiers.FILL_WIDTH;
            UiModifier clipped = ClipModifiers.clip(ModifierUtils.paddingSymmetric(fillWidth, 8.0F, 2.0F), CornerShapes.rounded(18.0F));
            // Selected rows get surfaceAccent at 60% alpha behind them; other rows are
            // transparent.
            long background = selected ? ColorMath.copyAlpha(0.6F, colors.surfaceAccent) : ColorMath.TRANSPARENT;
            RectShape rectangle = ModifierUtils.RECTANGLE_SHAPE;
            UiModifier withBackground = ModifierUtils.background(clipped, background, rectangle);
            // (dirty & 0xe000) == 16384 tests onLongClick's changed bit, so the remembered
            // long-click lambda is rebuilt when haptics or onLongClick changes and reused
            // otherwise.
            boolean longClickChanged = composer.changedInstance(haptics) | (0xe000 & dirty) == 16384;
            Object longClick = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (longClickChanged || longClick == empty) {
                longClick = new CapturedLambda(haptics, onLongClick, (byte) 15);
                composer.updateRememberedValue(longClick);
            }
            UiModifier clickable = InteractionHelpers.combinedClickable(withBackground, (Thunk) longClick, onClick);
            // 0x380 is the slot for selected, and 256 means it changed, so the semantics block is
            // rebuilt only when the selection state differs from the last pass.
            int selectedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (selectedChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SelectionSemantics((byte) 0, selected);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier rowModifier = ModifierUtils.paddingSymmetric(Semantics.semantics(clickable, false, (UnaryFunction) semanticsBlock), 8.0F, 10.0F);
            VerticalAlignment centerVertically = NodeSetters.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(SharedDefinitions.START_ARRANGEMENT, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = Materializer.materialize(composer, rowModifier);
            NodeFactory.COMPANION.getClass();
            // Unlike PlainText, this node gets its composite key before pending updates are
            // applied and its modifier after.
            composer.startNode();
            boolean inserting = composer.inserting;
            FactoryLambda constructor = TreeNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            NodeUpdater.set(setCompositeKey, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Separate replace-group keys keep the badge branch and the icon branch in distinct
            // slot structures.
            if (selected) {
                composer.startReplaceGroup(1207588285);
                UiModifier badge = ModifierUtils.background(ClipModifiers.clip(SizeModifiers.size(46.0F), CornerShapes.rounded(14.0F)), colors.primary, rectangle);
                BoxPolicy boxPolicy = BoxPolicies.measurePolicy(NodeSetters.CENTER, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKey);
                LocalMap badgeLocals = composer.localMap();
                UiModifier badgeMaterialized = Materializer.materialize(composer, badge);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, badgeLocals);
                NodeUpdater.set(setCompositeKey, composer, badgeKeyHash);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(setModifier, composer, badgeMaterialized);
                IconDrawing.icon(ResourceHelpers.painterResource(app.dortalio.android.R.drawable.ic_check, 0, composer), "Selected", SizeModifiers.size(24.0F), colors.onPrimary, composer, 440, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1207595586);
                // defaults 2 marks size as omitted, so FileTypeIcon uses its own 46. dirty & 0xe
                // forwards item's change state.
                FileTypeIcon(item, 0, composer, dirty & 0xe, 2);
                composer.endGroup(false);
            }
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 14.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(NodeSetters.START_ALIGNMENT, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap columnLocals = composer.localMap();
            UiModifier columnMaterialized = Materializer.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            NodeUpdater.set(setCompositeKey, composer, columnKeyHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            String fileName = item.fileName;
            // Without a file name, the title is the URL text after "://".
            String title = fileName == null ? StringHelpers.substringAfter(item.url, "://") : fileName;
            LocalKey typographyKey = TypographyLocal.LOCAL_TYPOGRAPHY;
            Texts.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((TypeScale) composer.readLocal(typographyKey)).titleStyle, composer, 0, 24960, 110590);
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 2.0F));
            long now = System.currentTimeMillis();
            int ordinal = status.ordinal();
            Float noProgress = null;
            String detail;
            // Status line by ordinal. Ordinal 0 shows "Waiting for Wi-Fi" or "Waiting in queue", 1
            // shows "Connecting…", 2 shows live progress, 3 shows paused bytes, 4 shows size,
            // completion age and checksum result, and 5 shows the error message or "Failed".
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    ThrowHelpers.noWhenBranchMatched();
                                    return;
                                }
                                detail = item.errorMessage;
                                if (detail == null) {
                                    detail = "Failed";
                                }
                            } else {
                                String sizeText = SupportFunctions.formatBytes(totalBytes);
                                Number completedAt = item.completedAt;
                                String completedText;
                                if (completedAt != null) {
                                    long completedMillis = completedAt.longValue();
                                    // A completion less than a minute ago reads "Just now"; older
                                    // ones use a relative span with minute resolution. A null
                                    // completedAt leaves that part out.
                                    completedText = now - completedMillis < 60000L ? "Just now"
                                            : DateUtils.getRelativeTimeSpanString(completedMillis, now, 60000L)
                                            .toString();
                                } else {
                                    completedText = null;
                                }
                                String checksumText;
                                // TRUE and FALSE each produce a label; null produces none, so
                                // listOfNotNull drops it.
                                if (ObjectUtils.areEqual(checksumMatches, Boolean.TRUE)) {
                                    checksumText = "Checksum OK";
                                } else if (ObjectUtils.areEqual(checksumMatches, Boolean.FALSE)) {
                                    checksumText = "Checksum does not match";
                                } else {
                                    if (checksumMatches != null) {
                                        ThrowHelpers.noWhenBranchMatched();
                                        return;
                                    }
                                    checksumText = null;
                                }
                                detail = CollectionHelpers.joinToString(Helpers.listOfNotNull(new String[]{sizeText, completedText, checksumText}), " \u00b7 ", null, null, null, 62);
                            }
                        } else if (totalBytes > 0L) {
                            detail = StringConcat.concat("Paused \u00b7 ", SupportFunctions.formatBytes(downloadedBytes), " of ", SupportFunctions.formatBytes(totalBytes));
                        } else {
                            detail = "Paused \u00b7 ".concat(SupportFunctions.formatBytes(downloadedBytes));
                        }
                    } else {
                        Number fraction;
                        if (totalBytes > 0L) {
                            // The fraction is clamped to 0..1 so over-reported bytes never show
                            // above 100%. The percent truncates: 3 of 7 bytes gives 0.428… and
                            // "42%". An unknown total gives no percent and shows only the
                            // downloaded bytes.
                            fraction = Helpers.coerceIn((float) downloadedBytes / totalBytes, 0.0F, 1.0F);
                        } else {
                            fraction = null;
                        }
                        String percent = fraction != null ? (int) (fraction.floatValue() * 100.0F) + "%" : null;
                        String progressText = totalBytes > 0L ? StringConcat.concat(SupportFunctions.formatBytes(downloadedBytes), " of ", SupportFunctions.formatBytes(totalBytes)) : SupportFunctions.formatBytes(downloadedBytes);
                        long speed = item.bytesPerSecond;
                        Number speedValue = speed;
                        if (speed <= 0L) {
                            speedValue = null;
                        }
                        String speedText = speedValue != null ? SupportFunctions.formatBytes(speedValue.longValue()).concat("/s") : null;
                        // An empty string from formatDuration is dropped; otherwise " left" is
                        // appended to it.
                        String remaining = SupportFunctions.formatDuration(item.remainingTime);
                        if (remaining.length() <= 0) {
                            remaining = null;
                        }
                        detail = CollectionHelpers.joinToString(Helpers.listOfNotNull(new String[]{percent, progressText, speedText, remaining != null ? remaining.concat(" left") : null}), " \u00b7 ",
                                null, null, null, 62);
                    }
                } else {
                    detail = "Connecting\u2026";
                }
            } else if (item.waitingForWifi) {
                detail = "Waiting for Wi-Fi";
            } else {
                detail = "Waiting in queue";
            }
            TextStyleSpec detailStyle = ((TypeScale) composer.readLocal(typographyKey)).bodyStyle.merge(TypeLocals.MEDIUM_WEIGHT);
            Texts.text(detail, null, hasError != 0 ? colors.errorText : colors.mutedText, 0L, 0L, null, 0L, 2, false, 2, 0, detailStyle, composer, 0, 24960, 110586);
            // Completed and failed downloads get an empty replace group instead of a bar. Others
            // get a determinate bar when the total is known. With an unknown total, the bar uses a
            // remembered constant progress lambda unless the status is Downloading or Probing,
            // which get an indeterminate bar.
            if (status != DownloadStatus.Completed && status != failed) {
                composer.startReplaceGroup(-53199352);
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 8.0F));
                UiModifier barModifier = ClipModifiers.clip(SizeModifiers.height(fillWidth, 6.0F), CornerShapes.rounded(3.0F));
                long barColor;
                if (status == DownloadStatus.Paused) {
                    barColor = colors.pausedColor;
                } else {
                    barColor = colors.primary;
                }
                Float progressValue = totalBytes > 0L ? Float.valueOf(Helpers.coerceIn((float) downloadedBytes / totalBytes, 0.0F, 1.0F)) : noProgress;
                if (progressValue != null) {
                    composer.startReplaceGroup(-1941370980);
                    boolean progressChanged = composer.changed(progressValue);
                    Object progressBlock = composer.rememberedValue();
                    // The progress lambda is keyed on progressValue, so each new fraction makes a
                    // new lambda. The stroke lambda is created once for its slot and then reused.
                    if (progressChanged || progressBlock == empty) {
                        progressBlock = new ProgressLambda(progressValue, (byte) 11);
                        composer.updateRememberedValue(progressBlock);
                    }
                    Thunk progress = (Thunk) progressBlock;
                    long trackColor = colors.trackColor;
                    Object strokeBlock = composer.rememberedValue();
                    if (strokeBlock == empty) {
                        strokeBlock = new StrokeLambda((byte) 4);
                        composer.updateRememberedValue(strokeBlock);
                    }
                    ProgressIndicators.linearProgress(progress, barModifier, barColor, trackColor, 0, 0.0F, (UnaryFunction) strokeBlock, composer, 1769472);
                    composer.endGroup(false);
                } else if (status != DownloadStatus.Downloading && status != DownloadStatus.Probing) {
                    composer.startReplaceGroup(-1941362243);
                    Object progressBlock = composer.rememberedValue();
                    if (progressBlock == empty) {
                        progressBlock = new FactoryLambda((byte) 19);
                        composer.updateRememberedValue(progressBlock);
                    }
                    Thunk progress = (Thunk) progressBlock;
                    long trackColor = colors.trackColor;
                    Object strokeBlock = composer.rememberedValue();
                    if (strokeBlock == empty) {
                        strokeBlock = new StrokeLambda((byte) 5);
                        composer.updateRememberedValue(strokeBlock);
                    }
                    ProgressIndicators.linearProgress(progress, barModifier, barColor, trackColor, 0, 0.0F, (UnaryFunction) strokeBlock, composer, 1769478);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1941364755);
                    ProgressIndicators.indeterminateProgress(barModifier, barColor, colors.trackColor, 0, 0.0F, composer, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-52572780);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The trailing action button is hidden in selection mode. Ordinals 3, 4 and 5, and all
            // other ordinals as one group, each get their own content and ActionButtonClick code.
            // Each click lambda is rebuilt only when onAction's slot (dirty & 0x70000 == 131072)
            // reports a change.
            if (!selectionMode) {
                composer.startReplaceGroup(-1217990871);
                Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 8.0F));
                int actionOrdinal = status.ordinal();
                if (actionOrdinal != 3) {
                    if (actionOrdinal != 4) {
                        if (actionOrdinal != 5) {
                            composer.startReplaceGroup(1207658577);
                            int actionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                            Object click = composer.rememberedValue();
                            if (actionChanged != 0 || click == empty) {
                                click = new ActionButtonClick(onAction, (byte) 0);
                                composer.updateRememberedValue(click);
                            }
                            ResourceHelpers.iconButton((Thunk) click, null, false, null, null, InteractionHelpers.ACTIVE_ACTION_CONTENT, composer, 1572864);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1207653882);
                            int actionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                            Object click = composer.rememberedValue();
                            if (actionChanged != 0 || click == empty) {
                                click = new ActionButtonClick(onAction, (byte) 4);
                                composer.updateRememberedValue(click);
                            }
                            ResourceHelpers.iconButton((Thunk) click, null, false, null, null, InteractionHelpers.FAILED_ACTION_CONTENT, composer, 1572864);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(1207644247);
                        int actionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                        Object click = composer.rememberedValue();
                        if (actionChanged != 0 || click == empty) {
                            click = new ActionButtonClick(onAction, (byte) 2);
                            composer.updateRememberedValue(click);
                        }
                        ResourceHelpers.iconButton((Thunk) click, null, false, null, null, InteractionHelpers.COMPLETED_ACTION_CONTENT, composer, 1572864);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(1207649138);
                    int actionChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                    Object click = composer.rememberedValue();
                    if (actionChanged != 0 || click == empty) {
                        click = new ActionButtonClick(onAction, (byte) 3);
                        composer.updateRememberedValue(click);
                    }
                    ResourceHelpers.iconButton((Thunk) click, null, false, null, null, InteractionHelpers.PAUSED_ACTION_CONTENT, composer, 1572864);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1217159606);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DownloadRowRestart(item, selectionMode, selected, onClick, onLongClick, onAction, changed);
        }
    }

    /**
     * Top-level list screen: a lazy column whose remembered content object captures the arguments
     * plus some derived values, followed by an action sheet for the item whose id is held in
     * saveable state. The content object is rebuilt only when one of its captured inputs changes.
     */
    public static final void DownloadList(List items, List secondaryItems, DownloadFilter filter, UnaryFunction onFilterChange, String query, UnaryFunction onQueryChange, List selectedItems, UnaryFunction onSelectionChange, String message,
            Thunk onPrimaryAction, Thunk onSecondaryAction, Thunk onDismissMessage, BinaryFunction onItemAction, UiModifier modifier, UiComposer composer, int changed) {
        // getClass() on each required argument throws NullPointerException for null before any
        // composition work. message and modifier are not checked here.
        items.getClass();
        secondaryItems.getClass();
        filter.getClass();
        onFilterChange.getClass();
        query.getClass();
        onQueryChange.getClass();
        selectedItems.getClass();
        onSelectionChange.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onDismissMessage.getClass();
        onItemAction.getClass();
        composer.startRestartGroup(1909958499);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(secondaryItems) ? 32 : 16) | (composer.changedInt(filter.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onFilterChange) ? 2048 : 1024) | (composer.changed(query) ? 16384 : 8192) | (composer.changedInstance(onQueryChange) ? 131072 : 65536)
                | (composer.changedInstance(selectedItems) ? 1048576 : 524288) | (composer.changedInstance(onSelectionChange) ? 8388608 : 4194304) | (composer.changed(message) ? 67108864 : 33554432)
                | (composer.changedInstance(onPrimaryAction) ? 536870912 : 268435456);
        // Arguments beyond the tenth go into a second dirty word, dirty1, starting again at bit 1:
        // onSecondaryAction, onDismissMessage, onItemAction and modifier.
        int dirty1 = (composer.changedInstance(onSecondaryAction) ? 4 : 2) | (composer.changedInstance(onDismissMessage) ? 32 : 16) | (composer.changedInstance(onItemAction) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        boolean matches = true;
        // The body is skippable only when both words show every argument unchanged and bit 0 of
        // dirty is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (initial == empty) {
                initial = new FactoryLambda((byte) 18);
                composer.updateRememberedValue(initial);
            }
            // The id of the item whose action sheet is open survives recreation through
            // rememberSaveable. Its initial value comes from the remembered factory lambda.
            MutableState sheetItemId = (MutableState) ResourceHelpers.rememberSaveable(inputs, (Thunk) initial, composer, 48);
            boolean compact;
            // Compact mode is chosen when the configured screen height is under 480 dp.
            if (((Configuration) composer.readLocal(ConfigurationLocal.LOCAL_CONFIGURATION)).screenHeightDp < 480) {
                compact = true;
            } else {
                compact = false;
            }
            float fontScale = ((ScreenDensity) composer.readLocal(Locals.LOCAL_DENSITY)).fontScale();
            boolean selecting = !selectedItems.isEmpty();
            PaddingSpec padding = ModifierUtils.paddingValues(5, 112.0F);
            // Lists, flags and font scale are compared by instance or by value, while
            // caller-reported arguments are tested by slot. For example, (dirty & 0xe000000) ==
            // 67108864 means message changed. Any hit rebuilds the content object.
            boolean contentChanged = composer.changedInstance(items) | composer.changedBoolean(compact) | (0xe000000 & dirty) == 67108864 | composer.changedBoolean(selecting) | (0x70000000 & dirty) == 536870912
                    | (dirty1 & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | composer.changedFloat(fontScale) | (0xe000 & dirty) == 16384
                    | (0x70000 & dirty) == 131072 | composer.changedInstance(secondaryItems) | (dirty1 & 0x70) == 32 | composer.changedInstance(selectedItems)
                    | (dirty & 0x1c00000) == 8388608 | composer.changed(sheetItemId);
            int itemActionChanged = dirty1 & 0x380;
            boolean allChanged = contentChanged | itemActionChanged == 256;
            Object content = composer.rememberedValue();
            if (allChanged || content == empty) {
                DownloadListContent listContent = new DownloadListContent(message, selecting, items, query, secondaryItems, compact, onPrimaryAction, onSecondaryAction, filter, onFilterChange, fontScale, onQueryChange, onDismissMessage, selectedItems, onSelectionChange, sheetItemId, onItemAction);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // dirty1 >> 9 & 0xe forwards modifier's slot into the position the lazy column
            // expects.
            Helpers.lazyColumn(dirty1 >> 9 & 0xe | 0x180, 506, null, null, null, null, (UnaryFunction) content, composer, null, modifier, padding, false);
            // Linear search for the item whose id equals the saved sheet id. When no item matches,
            // for example because the item left the list, sheetItem is null and no sheet is shown.
            Iterator iterator = items.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!ObjectUtils.areEqual(((DownloadItem) candidate).id, (String) sheetItemId.getValue()));
            DownloadItem sheetItem = (DownloadItem) candidate;
            if (sheetItem == null) {
                composer.startReplaceGroup(-150665654);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-150665653);
                boolean idChanged = composer.changed(sheetItemId);
                Object dismiss = composer.rememberedValue();
                if (idChanged || dismiss == empty) {
                    dismiss = new DismissLambda(sheetItemId, (byte) 4);
                    composer.updateRememberedValue(dismiss);
                }
                Thunk onDismiss = (Thunk) dismiss;
                // The handler captures onItemAction, the matched item and the id state, so a
                // change to any of the three rebuilds it.
                boolean handlerChanged = composer.changed(sheetItemId) | (itemActionChanged != 256 ? false : matches) | composer.changed(sheetItem);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == empty) {
                    handler = new SheetActionHandler(onItemAction, sheetItem, sheetItemId, (byte) 6);
                    composer.updateRememberedValue(handler);
                }
                DownloadActionsSheet(sheetItem, onDismiss, (UnaryFunction) handler, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DownloadListRestart(items, secondaryItems, filter, onFilterChange, query, onQueryChange, selectedItems, onSelectionChange, message, onPrimaryAction, onSecondaryAction, onDismissMessage, onItemAction, modifier, changed);
        }
    }

    /**
     * Placeholder shown when nothing is listed: an inbox icon in a 72-unit circle, a title, a
     * description and one button. When noDownloads is true, it uses the first-run wording and a
     * filled button calling onPaste; otherwise it uses the filter wording and a text button
     * calling onClearFilter.
     */
    public static final void EmptyState(boolean noDownloads, Thunk onPaste, Thunk onClearFilter, UiComposer composer, int changed) {
        composer.startRestartGroup(-1070815887);
        int dirty = changed | (composer.changedBoolean(noDownloads) ? 4 : 2) | (composer.changedInstance(onPaste) ? 32 : 16) | (composer.changedInstance(onClearFilter) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier columnModifier = ModifierUtils.paddingSymmetric(SizeModifiers.FILL_WIDTH, 32.0F, 40.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(NodeSetters.CENTER_HORIZONTALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = Materializer.materialize(composer, columnModifier);
            NodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            FactoryLambda constructor = TreeNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            NodeUpdater.set(setCompositeKey, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            UiModifier circle = ClipModifiers.clip(SizeModifiers.size(72.0F), CornerShapes.CIRCLE);
            LocalKey colorsKey = ColorsLocal.LOCAL_COLORS;
            UiModifier circleBackground = ModifierUtils.background(circle, ((AppColors) composer.readLocal(colorsKey)).surfaceAccent, ModifierUtils.RECTANGLE_SHAPE);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(NodeSetters.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap boxLocals = composer.localMap();
            UiModifier boxMaterialized = Materializer.materialize(composer, circleBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocals);
            NodeUpdater.set(setCompositeKey, composer, boxKeyHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            IconDrawing.icon(ResourceHelpers.painterResource(app.dortalio.android.R.drawable.ic_inbox, 0, composer), null, SizeModifiers.size(30.0F), ((AppColors) composer.readLocal(colorsKey)).onSurfaceAccent, composer, 440, 0);
            composer.endGroup(true);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 16.0F));
            String title = noDownloads ? "No downloads yet" : "Nothing here";
            LocalKey typographyKey = TypographyLocal.LOCAL_TYPOGRAPHY;
            Texts.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.readLocal(typographyKey)).headlineStyle, composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 6.0F));
            String description = noDownloads ? "Paste a link, or share one to Dortalio from your browser or any app."
                    : "Nothing matches this filter or search.";
            TextStyleSpec bodyStyle = ((TypeScale) composer.readLocal(typographyKey)).bodyStyle;
            Texts.text(description, null, ((AppColors) composer.readLocal(colorsKey)).mutedText, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 20.0F));
            if (noDownloads) {
                composer.startReplaceGroup(-27452986);
                // dirty >> 3 & 0xe and dirty >> 6 & 0xe forward the slots of onPaste and
                // onClearFilter into the button's first slot.
                MaterialHelpers.filledButton(onPaste, null, false, null, null, null, null, composer, dirty >> 3 & 0xe | 0x30000000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-27447446);
                MaterialHelpers.textButton(onClearFilter, null, false, null, null, null, InteractionHelpers.CLEAR_FILTER_CONTENT, composer, dirty >> 6 & 0xe | 0x30000000, 510);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyStateRestart(noDownloads, onPaste, onClearFilter, changed, (byte) 0);
        }
    }

    /**
     * Summarises all items in a card: the combined speed of Downloading items, counts of active
     * and queued items, bytes left and, when not compact, a graph of sampled speeds. A remembered
     * SnapshotList holds the sample history, and a launched effect is given that list together
     * with the latest total.
     */
    public static final void SpeedSummaryCard(List items, boolean compact, UiComposer composer, int changed) {
        composer.startRestartGroup(-1850677810);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedBoolean(compact) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Total speed sums bytesPerSecond over Downloading items only. Probing items count as
            // active below but add no speed.
            ArrayList downloading = new ArrayList<>();
            Iterator iterator = items.iterator();
            DownloadStatus downloadingStatus;
            while (true) {
                boolean hasNext = iterator.hasNext();
                downloadingStatus = DownloadStatus.Downloading;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                if (((DownloadItem) next).status == downloadingStatus) {
                    downloading.add(next);
                }
            }
            int downloadingCount = downloading.size();
            long totalSpeed = 0L;
            int index = 0;
            while (index < downloadingCount) {
                Object next = downloading.get(index);
                index++;
                totalSpeed += ((DownloadItem) next).bytesPerSecond;
            }
            int activeCount;
            if (items.isEmpty()) {
                activeCount = 0;
            } else {
                Iterator activeIterator = items.iterator();
                activeCount = 0;
                while (activeIterator.hasNext()) {
                    DownloadStatus status = ((DownloadItem) activeIterator.next()).status;
                    // Both counters check for int overflow after each increment and throw through
                    // RegexUtils.throwCountOverflow if the count wraps negative.
                    if ((status == downloadingStatus || status == DownloadStatus.Probing) && ++activeCount < 0) {
                        RegexUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int queuedCount;
            if (items.isEmpty()) {
                queuedCount = 0;
            } else {
                Iterator queuedIterator = items.iterator();
                queuedCount = 0;
                while (queuedIterator.hasNext()) {
                    if (((DownloadItem) queuedIterator.next()).status == DownloadStatus.Queued && ++queuedCount < 0) {
                        RegexUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            ArrayList unfinished = new ArrayList<>();
            Iterator unfinishedIterator = items.iterator();
            while (unfinishedIterator.hasNext()) {
                Object next = unfinishedIterator.next();
                DownloadStatus status = ((DownloadItem) next).status;
                if (status != DownloadStatus.Completed && status != DownloadStatus.Failed) {
                    unfinished.add(next);
                }
            }
            int unfinishedCount = unfinished.size();
            long remainingBytes = 0L;
            int position = 0;
            while (position < unfinishedCount) {
                Object next = unfinished.get(position);
                position++;
                DownloadItem item = (DownloadItem) next;
                long total = item.totalBytes;
                // Remaining bytes sum total minus downloaded over items that are neither Completed
                // nor Failed and have a known total. Example: one item at 100 of 400, one queued
                // at 0 of 200 and one of unknown size give 300 + 200 + 0 = 500.
                remainingBytes += total > 0L ? total - item.downloadedBytes : 0L;
            }
            Object history = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (history == empty) {
                history = new SnapshotList();
                composer.updateRememberedValue(history);
            }
            SnapshotList speedHistory = (SnapshotList) history;
            // rememberUpdatedState keeps one state object whose value is refreshed each
            // composition, so a running effect can read the current total without being
            // relaunched.
            MutableState currentSpeed = StateHelpers.rememberUpdatedState(totalSpeed, composer);
            boolean speedChanged = composer.changed(currentSpeed);
            Object sampler = composer.rememberedValue();
            if (speedChanged || sampler == empty) {
                sampler = new SampleLambda(speedHistory, currentSpeed, null, (byte) 11);
                composer.updateRememberedValue(sampler);
            }
            // The key Unit.INSTANCE never changes.
            Effects.launchedEffect((BinaryFunction) sampler, composer, Unit.INSTANCE);
            AppColors colors = (AppColors) composer.readLocal(ColorsLocal.LOCAL_COLORS);
            RoundedShape shape = CornerShapes.rounded(24.0F);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // The card has 16 horizontal padding and full width, is clipped to 24-radius corners
            // and filled with cardBackground. It also gets a 1-wide cardBorder outline and a
            // drawBehind layer remembered per colors.
            UiModifier card = ModifierUtils.background(ClipModifiers.clip(ModifierUtils.paddingSymmetricDefault(modifierRoot, 16.0F, 0.0F, 2).then(SizeModifiers.FILL_WIDTH), shape), colors.cardBackground, ModifierUtils.RECTANGLE_SHAPE);
            long borderColor = colors.cardBorder;
            SolidBrush brush = new SolidBrush(borderColor);
            UiModifier bordered = card.then(new BorderElement(1.0F, brush, shape));
            boolean colorsChanged = composer.changed(colors);
            Object drawBlock = composer.rememberedValue();
            if (colorsChanged || drawBlock == empty) {
                drawBlock = new DrawLambda(colors, (byte) 15);
                composer.updateRememberedValue(drawBlock);
            }
            UiModifier drawn = ModifierUtils.drawBehind(bordered, (UnaryFunction) drawBlock);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(NodeSetters.DEFAULT_BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = Materializer.materialize(composer, drawn);
            NodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            FactoryLambda constructor = TreeNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            NodeUpdater.set(setCompositeKey, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Map thresholds = ThresholdTable.THRESHOLDS;
            // The inner column clips to its bounds and animates size changes through
            // SizeAnimationElement with this spring, so showing or hiding the graph resizes the
            // card.
            SpringConfig spring = MaterialHelpers.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
            UiModifier columnModifier = ModifierUtils.paddingSymmetric(ClipModifiers.clipToBounds(modifierRoot).then(new SizeAnimationElement(spring)), 20.0F, 14.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(NodeSetters.START_ALIGNMENT, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap columnLocals = composer.localMap();
            UiModifier columnMaterialized = Materializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            NodeUpdater.set(setCompositeKey, composer, columnKeyHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            LocalKey typographyKey = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyleSpec labelStyle = ((TypeScale) composer.readLocal(typographyKey)).labelStyle;
            Texts.text("DOWNLOAD SPEED", null, colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 2.0F));
            Texts.text(totalSpeed > 0L ? SupportFunctions.formatBytes(totalSpeed).concat("/s") : "Idle", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.readLocal(typographyKey)).displayStyle.merge(TypeLocals.MEDIUM_WEIGHT), composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 2.0F));
            String summary;
            // With active downloads, the text is "N downloading" plus an optional waiting count
            // and bytes left. For example, 1 active, 1 queued and 500 bytes left give "1
            // downloading · 1 waiting · ", then formatBytes(500), then " left". Otherwise it falls
            // back to the waiting count, "Ready when you are" for an empty list, or "Nothing
            // running".
            if (activeCount > 0) {
                StringBuilder builder = new StringBuilder(activeCount + " downloading");
                if (queuedCount > 0) {
                    builder.append(" \u00b7 " + queuedCount + " waiting");
                }
                if (remainingBytes > 0L) {
                    builder.append(" \u00b7 " + SupportFunctions.formatBytes(remainingBytes) + " left");
                }
                summary = builder.toString();
            } else {
                summary = queuedCount > 0 ? queuedCount + " waiting" : items.isEmpty() ? "Ready when you are" : "Nothing running";
            }
            TextStyleSpec bodyStyle = ((TypeScale) composer.readLocal(typographyKey)).bodyStyle;
            Texts.text(summary, null, colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // The labeled blocks let both hiding paths (compact mode, or an empty or all-zero
            // history) fall through to the same empty replace group, while the visible path breaks
            // past it.
            graph: {
                hidden: {
                    // The graph is shown only once some sample is above zero.
                    if (!compact && (speedHistory == null || !speedHistory.isEmpty())) {
                        ListIterator historyIterator = speedHistory.listIterator();
                        StateListIterator stateIterator;
                        do {
                            stateIterator = (StateListIterator) historyIterator;
                            if (!stateIterator.hasNext()) {
                                break hidden;
                            }
                        } while (((Number) stateIterator.next()).longValue() <= 0L);
                        composer.startReplaceGroup(-1733006589);
                        Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 8.0F));
                        SpeedGraph(speedHistory, colors.primary, SizeModifiers.height(SizeModifiers.FILL_WIDTH, 40.0F), composer, 390);
                        composer.endGroup(false);
                        break graph;
                    }
                }
                composer.startReplaceGroup(-1732809584);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SpeedCardRestart(items, compact, changed, (byte) 3);
        }
    }

    /**
     * Draws history on a canvas in color. The draw lambda is rebuilt when color's slot reports a
     * change or when a different list instance is passed.
     */
    public static final void SpeedGraph(SnapshotList history, long color, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(709238111);
        // Only color gets a dirty slot. history is compared by instance instead, since the same
        // list object stays in place while its contents change.
        int dirty = (composer.changedLong(color) ? 32 : 16) | changed;
        boolean unchanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean drawChanged = composer.changedInstance(history) | ((dirty & 0x70) == 32 ? true : unchanged);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == Composers.EMPTY) {
                draw = new SpeedGraphDraw(history, color);
                composer.updateRememberedValue(draw);
            }
            SharedDefinitions.canvas(modifier, (UnaryFunction) draw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SpeedGraphRestart(history, color, modifier, changed);
        }
    }

    /**
     * Maps a position along span to a y coordinate inside the provider's height, leaving inset at
     * top and bottom. The height is the float in the low 32 bits of packedSize, as in the width <<
     * 32 | height packing used elsewhere in this file. Position 0 gives height − inset, and a
     * position equal to span gives inset; for example, height 100, inset 10, span 60 and position
     * 30 give 100 − 10 − 80 × 0.5 = 50.
     */
    public static final float verticalOffset(SizeProvider provider, float inset, float span, long position) {
        return Float.intBitsToFloat((int) (provider.packedSize() & 0xffffffffL)) - inset
                - (Float.intBitsToFloat((int) (provider.packedSize() & 0xffffffffL)) - 2.0F * inset) * (position / span);
    }

    /**
     * Square tile for a download. It shows a loaded thumbnail when one is available and a
     * media-type icon otherwise, on a background of the media type's colour at 15% alpha. The
     * thumbnail is loaded by a launched effect and kept in a remembered state. When bit 2 of
     * defaults is set, size becomes 46.
     */
    public static final void FileTypeIcon(DownloadItem item, int size, UiComposer composer, int changed, int defaults) {
        String fileName = item.fileName;
        composer.startRestartGroup(1725457478);
        int dirty = (composer.changed(item) ? 4 : 2) | changed;
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(size) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (sizeDefault != 0) {
                size = 46;
            }
            FileTypeColors typeColors = (FileTypeColors) composer.readLocal(TypeLocals.LOCAL_FILE_TYPE_COLORS);
            MediaType kind = FileUtils.getMediaType(fileName == null ? "" : fileName);
            typeColors.getClass();
            int ordinal = kind.ordinal();
            long tint;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    ThrowHelpers.noWhenBranchMatched();
                                    return;
                                }
                                tint = typeColors.otherColor;
                            } else {
                                tint = typeColors.packageColor;
                            }
                        } else {
                            tint = typeColors.documentColor;
                        }
                    } else {
                        tint = typeColors.archiveColor;
                    }
                } else {
                    tint = typeColors.audioColor;
                }
            } else {
                tint = typeColors.videoColor;
            }
            String thumbnailSource = item.thumbnailSource;
            // Thumbnails are requested at 92 units converted to pixels, independent of the tile
            // size. The loader is rebuilt when the source or that pixel size changes.
            int thumbnailPx = ((ScreenDensity) composer.readLocal(Locals.LOCAL_DENSITY)).toPx(92.0F);
            boolean loaderChanged = composer.changed(thumbnailSource) | composer.changedInt(thumbnailPx);
            Object loader = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (loaderChanged || loader == empty) {
                loader = new ThumbnailLoader(thumbnailPx, null, thumbnailSource);
                composer.updateRememberedValue(loader);
            }
            BinaryFunction load = (BinaryFunction) loader;
            Object state = composer.rememberedValue();
            if (state == empty) {
                state = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(state);
            }
            MutableState thumbnailState = (MutableState) state;
            boolean loadChanged = composer.changedInstance(load);
            Object effect = composer.rememberedValue();
            if (loadChanged || effect == empty) {
                effect = new ThumbnailEffect(load, thumbnailState, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on thumbnailSource, so a new source restarts loading. Nothing
            // here clears the state, so it shows whatever value the effect last stored.
            Effects.launchedEffect((BinaryFunction) effect, composer, thumbnailSource);
            Thumbnail thumbnail = (Thumbnail) thumbnailState.getValue();
            UiModifier boxModifier = ModifierUtils.background(ClipModifiers.clip(SizeModifiers.size(size), CornerShapes.rounded(14.0F)), ColorMath.copyAlpha(0.15F, tint), ModifierUtils.RECTANGLE_SHAPE);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(NodeSetters.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = Materializer.materialize(composer, boxModifier);
            NodeFactory.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(TreeNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            if (thumbnail != null) {
                composer.startReplaceGroup(-458673428);
                FillSpec fillSize = SizeModifiers.FILL_SIZE;
                boolean thumbnailChanged = composer.changed(thumbnail);
                Object painter = composer.rememberedValue();
                if (thumbnailChanged || painter == empty) {
                    Bitmap bitmap = thumbnail.bitmap;
                    // Width goes in the high 32 bits and height in the low 32 bits, so 200 × 100
                    // packs to (200 << 32) | 100. Masking the height stops a sign bit from
                    // spilling into the width half.
                    long bitmapSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    ThumbnailPainter thumbnailPainter = new ThumbnailPainter(thumbnail, bitmapSize);
                    thumbnailPainter.antiAlias = true;
                    composer.updateRememberedValue(thumbnailPainter);
                    painter = thumbnailPainter;
                }
                Images.image((ThumbnailPainter) painter, fillSize, ContentScales.DEFAULT_SCALE, composer, 25016);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-458670661);
                // The media type is computed again from the file name. Its ordinals follow the
                // same order as the tint choice above.
                int iconOrdinal = FileUtils.getMediaType(fileName == null ? "" : fileName).ordinal();
                int iconRes;
                if (iconOrdinal != 0) {
                    if (iconOrdinal != 1) {
                        if (iconOrdinal != 2) {
                            if (iconOrdinal != 3) {
                                if (iconOrdinal != 4) {
                                    if (iconOrdinal != 5) {
                                        ThrowHelpers.noWhenBranchMatched();
                                        return;
                                    }
                                    iconRes = app.dortalio.android.R.drawable.ic_file;
                                } else {
                                    iconRes = app.dortalio.android.R.drawable.ic_package;
                                }
                            } else {
                                iconRes = app.dortalio.android.R.drawable.ic_file_text;
                            }
                        } else {
                            iconRes = app.dortalio.android.R.drawable.ic_archive;
                        }
                    } else {
                        iconRes = app.dortalio.android.R.drawable.ic_music;
                    }
                } else {
                    iconRes = app.dortalio.android.R.drawable.ic_film;
                }
                IconDrawing.icon(ResourceHelpers.painterResource(iconRes, 0, composer), null, SizeModifiers.size(22.0F), tint, composer, 440, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FileTypeIconRestart(item, size, changed, defaults);
        }
    }

    /**
     * Commits list into record only if the record's version still equals expectedVersion, then
     * increments the version; structural updates also increment modificationCount. When another
     * writer got there first, it returns false and changes nothing, which mutateList answers by
     * retrying.
     */
    public static final boolean tryUpdateRecord(ListRecord record, int expectedVersion, ImmutableListValue list, boolean structural) {
        boolean updated;
        synchronized (LOCK) {
            int version = record.version;
            if (version == expectedVersion) {
                record.list = list;
                updated = true;
                if (structural) {
                    record.modificationCount++;
                }
                record.version = version + 1;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    /**
     * Asks the nearest ancestor node that implements IntoViewResponder to bring this node's area
     * into view, passing its coordinates and a lambda over boundsProvider. The search tests kind
     * bit 0x80000: it goes up this node's own chain from its parent, then through each ancestor
     * layout node's chain, descending into delegating nodes. It returns the responder's suspend
     * marker when the responder suspends, and Unit otherwise.
     */
    public static final Object requestBringIntoView(NodeHandle node, Thunk boundsProvider, ContinuationRef continuation) {
        // An unattached node requests nothing and returns Unit.INSTANCE.
        if (((ChainNode) node).node.attached) {
            ChainNode chainNode = (ChainNode) node;
            if (!chainNode.node.attached) {
                NodeErrors.illegalState("visitAncestors called on an unattached node");
            }
            ChainNode current = chainNode.node.parent;
            TreeNode treeNode = SupportFunctions.requireLayoutNode(node);
            ChainNode found;
            search: while (true) {
                found = null;
                if (treeNode == null) {
                    break;
                }
                // The aggregate kind set on the chain's tail shows whether any node in this layout
                // node's chain has the bit, so chains without it are skipped entirely.
                if ((treeNode.nodes.tail.aggregateKindSet & 0x80000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x80000) != 0) {
                            found = current;
                            NodeVector stack = null;
                            while (found != null) {
                                if (found instanceof IntoViewResponder) {
                                    break search;
                                }
                                // Delegating nodes are searched depth first. A single matching
                                // delegate replaces found directly, several matches are pushed
                                // onto a lazily created stack, and popNode supplies the next
                                // candidate when a branch runs out.
                                if ((found.kindSet & 0x80000) != 0 && found instanceof NodeDelegator) {
                                    ChainNode delegate = ((NodeDelegator) found).firstDelegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x80000) != 0) {
                                            if (++matches == 1) {
                                                found = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ChainNode[16]);
                                                }
                                                if (found != null) {
                                                    stack.add(found);
                                                    found = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                found = SupportFunctions.popNode(stack);
                            }
                        }
                    }
                }
                // When this layout node yields nothing, the search moves to the parent's chain,
                // starting from its tail and walking toward its head.
                treeNode = treeNode.parentNode();
                if (treeNode != null) {
                    TreeNodeChain chain = treeNode.nodes;
                    if (chain != null) {
                        current = chain.tail;
                        continue;
                    }
                }
                current = null;
            }
            // found is null when the walk reached the root without a responder, and in that case
            // nothing is requested.
            IntoViewResponder responder = (IntoViewResponder) found;
            if (responder != null) {
                Coordinates coordinates = SupportFunctions.requireCoordinator(node);
                Object result = responder.bringIntoView(coordinates, new CapturedLambda(boundsProvider, coordinates, (byte) 10), continuation);
                // A suspended bringIntoView hands its marker straight back so the caller suspends
                // too; any other result is discarded and Unit is returned.
                if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Serialises profiles into the uncompressed body used by the compressed and interleaved
     * versions. It predicts the size first and throws IllegalStateException if the bytes written
     * differ. Each dex costs its key bytes + 16 header bytes + 2 per class + hotMethodRegionSize +
     * the two-slot bitmap; for example, an 8-byte key, 3 classes, an 8-byte hot region and 10
     * methods give 8 + 16 + 6 + 8 + 3 = 41.
     */
    public static byte[] buildProfileBody(DexProfile[] profiles, byte[] version) throws IOException {
        int index = 0;
        int expectedSize = 0;
        for (DexProfile profile : profiles) {
            int headerAndClasses = profileKey(profile.apkName, profile.dexName, version).getBytes(StandardCharsets.UTF_8).length + 16 + (profile.classSetSize << 1) + profile.hotMethodRegionSize;
            expectedSize += ((profile.methodCount << 1) + 7 & ~7) / 8 + headerAndClasses;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
        // The interleaved version writes header then data for each dex. Any other version writes
        // all headers first and then all data in the same order, which is the form
        // readUncompressedBody parses.
        if (Arrays.equals(version, SharedDefinitions.PROFILE_VERSION_COMPRESSED_INTERLEAVED)) {
            int length = profiles.length;
            for (; index < length; index++) {
                DexProfile profile = profiles[index];
                writeDexHeader(stream, profile, profileKey(profile.apkName, profile.dexName, version));
                writeDexBody(stream, profile);
            }
        } else {
            for (DexProfile profile : profiles) {
                writeDexHeader(stream, profile, profileKey(profile.apkName, profile.dexName, version));
            }
            int length = profiles.length;
            for (; index < length; index++) {
                writeDexBody(stream, profiles[index]);
            }
        }
        // A mismatch means a header field, such as hotMethodRegionSize or classSetSize, disagrees
        // with the methods or class ids actually written.
        if (stream.size() != expectedSize) {
            String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expectedSize;
            throw new IllegalStateException(message);
        }
        return stream.toByteArray();
    }

    /**
     * State flows and flows already wrapped are returned as they are, so repeated calls never
     * stack wrappers.
     */
    public static final DataFlow distinctUntilChanged(DataFlow flow) {
        if (flow instanceof StateDataFlow) {
            return flow;
        }
        if (flow instanceof DistinctFlow) {
            return flow;
        }
        return new DistinctFlow(flow);
    }

    // Builds the dex key stored in the profile; the separator depends on the profile version.
    public static String profileKey(String apkName, String dexName, byte[] version) {
        // The plain and inline-cache versions separate container and dex with ":"; every other
        // version uses "!".
        byte[] inlineCacheVersion = SharedDefinitions.PROFILE_VERSION_WITH_INLINE_CACHES;
        byte[] plainVersion = SharedDefinitions.PROFILE_VERSION_PLAIN;
        boolean plain = Arrays.equals(version, plainVersion);
        String bang = "!";
        String separator;
        if (!plain && !Arrays.equals(version, inlineCacheVersion)) {
            separator = "!";
        } else {
            separator = ":";
        }
        // With no apk name, the dex name is only normalised: "a.apk:classes2.dex" becomes
        // "a.apk!classes2.dex" under the "!" separator.
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            // The primary dex is keyed by the apk name alone. A bare secondary dex gets apkName +
            // separator + dexName, so "base.apk" and "classes2.dex" give "base.apk!classes2.dex"
            // for a "!" version. A dex name ending in ".apk" with no separator is returned
            // unchanged.
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return StringConcat.appendAll(new StringBuilder(apkName), Arrays.equals(version, plainVersion) || Arrays.equals(version, inlineCacheVersion) ? ":" : bang, dexName);
                }
            } else {
                // A name that already contains either separator is normalised to this version's
                // separator rather than prefixed again.
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Returns a CancellableTask for delegate, reusing the one parked in a ReusableDispatch when it
     * can. Other delegates get new CancellableTask(1, delegate). For a ReusableDispatch, the field
     * at REUSABLE_OFFSET is claimed atomically. A reusable task found there is reset and returned;
     * otherwise new CancellableTask(2, delegate) is returned.
     */
    public static final CancellableTask claimReusableContinuation(ContinuationBase delegate) {
        if (!(delegate instanceof ReusableDispatch)) {
            return new CancellableTask(1, delegate);
        }
        ReusableDispatch dispatch = (ReusableDispatch) delegate;
        NamedSymbol claimed = Effects.REUSABLE_CLAIMED;
        long offset = ReusableDispatch.REUSABLE_OFFSET;
        Unsafe unsafe;
        CancellableTask result;
        CancellableTask claimedTask;
        claim: while (true) {
            unsafe = UnsafeAccess.UNSAFE;
            Object state = unsafe.getObjectVolatile(dispatch, offset);
            result = null;
            // An empty field is marked claimed, with no task to reuse.
            if (state == null) {
                unsafe.putObjectVolatile(dispatch, offset, claimed);
                claimedTask = null;
                break;
            }
            if (state instanceof CancellableTask) {
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    // Compare-and-swap claims the parked task. If the swap fails while the field
                    // still holds the same task, it is retried; if the field changed, the outer
                    // loop re-reads it.
                    if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.REUSABLE_OFFSET, state, claimed)) {
                        claimedTask = (CancellableTask) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(dispatch, offset) == state);
                continue;
            }
            // While the field holds the claimed marker or a Throwable, the loop keeps re-reading
            // it until it changes. Any other value is reported as an inconsistent state.
            if (state != claimed && !(state instanceof Throwable)) {
                ThrowHelpers.illegalState(state, "Inconsistent state ");
                return null;
            }
        }
        if (claimedTask != null) {
            long stateOffset = CancellableTask.STATE_OFFSET;
            Object taskState = unsafe.getObjectVolatile(claimedTask, stateOffset);
            // A task whose state is a CompletedState with a handler is detached, and a fresh task
            // is created below. Otherwise its decision and state fields are reset so it behaves as
            // newly active.
            if (taskState instanceof CompletedState && ((CompletedState) taskState).handler != null) {
                claimedTask.detach();
            } else {
                unsafe.putIntVolatile(claimedTask, CancellableTask.DECISION_OFFSET, 536870911);
                unsafe.putObjectVolatile(claimedTask, stateOffset, ActiveMarker.INSTANCE);
                result = claimedTask;
            }
            if (result != null) {
                return result;
            }
        }
        return new CancellableTask(2, delegate);
    }

    /**
     * Returns the list's record as readable in the current snapshot. getClass() fails fast if the
     * list has no first record.
     */
    public static final ListRecord readableRecord(SnapshotList list) {
        ListRecord record = list.firstRecord;
        record.getClass();
        return (ListRecord) Snapshots.readable(record, list);
    }

    /**
     * Reads modificationCount from the current record, the counter that tryUpdateRecord increments
     * on structural updates.
     */
    public static final int recordModificationCount(SnapshotList list) {
        ListRecord record = list.firstRecord;
        record.getClass();
        return ((ListRecord) Snapshots.current(record)).modificationCount;
    }

    public static UiModifier withInfoElement(UiModifier modifier, InfoSource source) {
        return modifier.then(new InfoElement(source));
    }

    public static final UiModifier withMarkerElement(UiModifier modifier) {
        return modifier.then(new MarkerElement());
    }

    /**
     * Finds key in a set kept sorted by hash. It returns the key's index, or a negative value when
     * the key is absent. The binary search lands on some slot with this hash, and since several
     * keys can share a hash, equal-hash neighbours are scanned forward and then backward. Example:
     * hashes [3, 5, 5, 5, 9] with the key absent and the search landing on index 2 return ~4,
     * which is -5, one past the last 5.
     */
    public static final int indexOf(HashedArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // An out-of-range access during the search means size and the hashes array disagree,
            // which is reported as a concurrent modification.
            index = InteractionHelpers.binarySearch(set.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative search result, or a slot whose value already equals key, is returned as is.
        if (index >= 0 && !ObjectUtils.areEqual(key, set.values[index])) {
            int end;
            for (end = index + 1; end < size && set.hashes[end] == hash; end++) {
                if (ObjectUtils.areEqual(key, set.values[end])) {
                    return end;
                }
            }
            index--;
            for (; index >= 0 && set.hashes[index] == hash; index--) {
                if (ObjectUtils.areEqual(key, set.values[index])) {
                    return index;
                }
            }
            return ~end;
        }
        return index;
    }

    public static final UiModifier withConfiguredElement(UiModifier modifier, ElementState state, ElementMode mode, ElementOptions options, boolean enabled) {
        return modifier.then(new ConfiguredElement(state, mode, options, enabled));
    }

    /**
     * Filter ordinal 0 accepts every item, 1 accepts items neither Completed nor Failed, 2 accepts
     * Completed only and 3 accepts Failed only.
     */
    public static final boolean matchesFilter(DownloadFilter filter, DownloadItem item) {
        filter.getClass();
        item.getClass();
        DownloadStatus status = item.status;
        int ordinal = filter.ordinal();
        if (ordinal != 0) {
            DownloadStatus completed = DownloadStatus.Completed;
            DownloadStatus failed = DownloadStatus.Failed;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return status == failed;
                    }
                    ThrowHelpers.noWhenBranchMatched();
                    return false;
                }
                return status == completed;
            }
            return status != completed && status != failed;
        }
        return true;
    }

    /**
     * Applies block to an editable copy of the list's current value and commits with optimistic
     * retry. It reads version and list under LOCK, builds outside the lock, commits with
     * tryUpdateRecord against that version, and starts over if another writer changed the version
     * in the meantime. block can therefore run more than once and must tolerate being repeated.
     * Returns block's result cast to Boolean.
     */
    public static final boolean mutateList(SnapshotList list, UnaryFunction block) {
        while (true) {
            int version;
            ImmutableListValue current;
            synchronized (LOCK) {
                ListRecord first = list.firstRecord;
                first.getClass();
                ListRecord record = (ListRecord) Snapshots.current(first);
                version = record.version;
                current = record.list;
            }
            current.getClass();
            ListEditor editor = current.builder();
            Object result = block.invoke(editor);
            ImmutableListValue updated = editor.build();
            // An edit that leaves the list equal to the original commits nothing and sends no
            // write notification.
            if (!ObjectUtils.areEqual(updated, current)) {
                ListRecord firstRecord = list.firstRecord;
                firstRecord.getClass();
                SnapshotHandle snapshot;
                boolean applied;
                synchronized (Snapshots.LOCK) {
                    snapshot = Snapshots.currentSnapshot();
                    // Snapshots.LOCK is held while obtaining the writable record and committing,
                    // and LOCK is taken inside tryUpdateRecord, so here the two locks are acquired
                    // in that order.
                    applied = tryUpdateRecord((ListRecord) Snapshots.writableRecord(firstRecord, list, snapshot), version, updated, true);
                }
                // The write is announced even when the commit lost the race and is about to be
                // retried.
                Snapshots.notifyWrite(snapshot, list);
                if (!applied) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown untouched. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
