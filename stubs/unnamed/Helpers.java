// Stands in for an R8-merged holder: kotlin-stdlib (listOf, listOfNotNull, coerceIn, count overflow), androidx.profileinstaller
// Encoding (little-endian unsigned ints, zlib), rememberComposableLambda and the foundation LazyColumn.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class Helpers {
    // ---- kotlin-stdlib ----
    public static List listOf(Object[] items) { return Arrays.asList(items); }

    public static List listOfNotNull(Object[] items) {
        ArrayList out = new ArrayList();
        for (Object o : items) if (o != null) out.add(o);
        return out;
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static void throwCountOverflow() { throw new ArithmeticException("Count overflow has happened."); }

    // ---- androidx.profileinstaller Encoding ----
    public static byte[] readBytes(InputStream in, int length) throws IOException {
        byte[] out = new byte[length];
        for (int off = 0; off < length; ) {
            int n = in.read(out, off, length - off);
            if (n < 0) throw new IllegalStateException("Not enough bytes to read: " + length);
            off += n;
        }
        return out;
    }

    public static long readUInt(InputStream in, int bytes) throws IOException {
        byte[] b = readBytes(in, bytes);
        long v = 0;
        for (int i = 0; i < bytes; i++) v += (long) (b[i] & 0xFF) << (i * 8);
        return v;
    }

    public static byte[] readCompressed(InputStream in, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inf = new Inflater();
        try {
            byte[] out = new byte[uncompressedSize], buf = new byte[2048];
            int read = 0, done = 0;
            while (!inf.finished() && !inf.needsDictionary() && read < compressedSize) {
                int n = in.read(buf, 0, Math.min(buf.length, compressedSize - read));
                if (n < 0) throw new IllegalStateException("Invalid zip data. Stream ended after " + read + " bytes. Expected " + compressedSize + " bytes");
                inf.setInput(buf, 0, n);
                read += n;
                done += inf.inflate(out, done, uncompressedSize - done);
            }
            if (read != compressedSize) throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + read);
            if (!inf.finished()) throw new IllegalStateException("Inflater did not finish");
            return out;
        } catch (DataFormatException e) {
            throw new IllegalStateException(e.getMessage());
        } finally {
            inf.end();
        }
    }

    public static void writeUInt(OutputStream out, long value, int bytes) throws IOException {
        byte[] b = new byte[bytes];
        for (int i = 0; i < bytes; i++) b[i] = (byte) (value >> (i * 8));
        out.write(b);
    }

    public static void writeUInt16(OutputStream out, int value) throws IOException { writeUInt(out, value, 2); }

    public static byte[] compress(byte[] data) throws IOException {
        Deflater d = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(out, d)) {
            z.write(data);
        } finally {
            d.end();
        }
        return out.toByteArray();
    }

    // ---- compose ----
    /** rememberComposableLambda(key, tracked = true, block): one remembered instance that takes the newest block. */
    public static ComposableLambda composableLambda(int key, Object block, UiComposer c) {
        Object v = c.rememberedValue();
        if (v == Composers.EMPTY) {
            v = new ComposableLambda(key, true, block);
            c.updateRememberedValue(v);
        } else {
            ((ComposableLambda) v).update(block);
        }
        return (ComposableLambda) v;
    }

    /** LazyColumn(modifier, state, contentPadding, reverse, ..., content): runs the LazyListScope content, then composes every item. */
    public static void lazyColumn(int changed, int defaults, Object state, Object arrangement, Object alignment, Object fling,
            UnaryFunction content, UiComposer c, Object userScroll, UiModifier modifier, Object padding, boolean reverse) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        Surfaces.node(c, modifier, (Runnable) () -> scope.compose(c), null);
    }
}
