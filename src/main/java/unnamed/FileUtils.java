/*
 * Static helpers for downloads: classifying a file name by its extension, computing and parsing
 * checksums, spotting video-site URLs, and deriving a file name from a Content-Disposition header
 * or the URL path. The static block fills the lookup tables these methods read, extensionTypes for
 * getMediaType and checksumAlgorithms for parseChecksum, and it also builds defaultPrinter.
 * getFileName passes every name it derives through sanitizeFileName. The repeated x.getClass()
 * calls act as null checks that throw NullPointerException.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FileUtils {
    public static final Set imageExtensions = SetUtils.setOf(new String[]{"jpg", "jpeg", "png", ""});

    /**
     * Extension-to-MediaType lookup, filled once by flattening the per-type extension lists in the
     * static block; getMediaType reads it.
     */
    public static final Map extensionTypes;

    /**
     * Maps the length of a checksum string to a MessageDigest algorithm name. parseChecksum uses
     * each token's length as the key, so a 64-character token selects SHA-256.
     */
    public static final Map checksumAlgorithms;

    public static final Regex emptyPattern;

    public static final Regex videoHostPattern;

    public static final Set serverErrorMessages;

    public static final JsonPrinter defaultPrinter;

    static {
        Map typeExtensions = MapUtils.mapOf(new ValuePair(MediaType.Video, ""),
                new ValuePair(MediaType.Audio, ""),
                new ValuePair(MediaType.Archive, ""),
                new ValuePair(MediaType.Document, ""),
                new ValuePair(MediaType.Program, ""));
        // Flatten each type's extension list into extension -> type entries
        ArrayList entries = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) typeExtensions.entrySet()) {
            MediaType type = (MediaType) entry.getKey();
            // Each type's extension string is split with StringUtils.split, and every piece is
            // paired with that type, so one type can own many extensions.
            Iterable extensions = StringUtils.split((String) entry.getValue(), new char[]{});
            ArrayList typedEntries = new ArrayList<>(CollectionUtils.sizeOrDefault(extensions, 10));
            for (String extension : (Iterable<String>) extensions) {
                typedEntries.add(new ValuePair(extension, type));
            }
            MutableListUtils.addAll(entries, typedEntries);
        }
        // MapUtils.toMap turns the flat extension and type pairs into the lookup map.
        extensionTypes = MapUtils.toMap(entries);
        // The keys 40, 64 and 128 are the SHA-1, SHA-256 and SHA-512 digest sizes of 20, 32 and 64
        // bytes, written as two characters per byte.
        ValuePair[] lengthAlgorithms = new ValuePair[4];
        lengthAlgorithms[0] = new ValuePair(Integer.valueOf(32), "");
        lengthAlgorithms[1] = new ValuePair(Integer.valueOf(40), "SHA-1");
        lengthAlgorithms[2] = new ValuePair(Integer.valueOf(64), "SHA-256");
        lengthAlgorithms[3] = new ValuePair(Integer.valueOf(128), "SHA-512");
        checksumAlgorithms = MapUtils.mapOf(lengthAlgorithms);
        emptyPattern = new Regex("", 0);
        videoHostPattern = new Regex("(^|\\.)(youtube\\.com|youtu\\.be|vimeo\\.com|dailymotion\\.com|twitch\\.tv|tiktok\\.com|facebook\\.com|fb\\.watch|instagram\\.com|twitter\\.com|x\\.com|reddit\\.com|soundcloud\\.com|bilibili\\.com)$", 0);
        serverErrorMessages = SetUtils.setOf(new String[]{"File changed on the server", "Server ignored range request"});
        PrinterOptions defaults = PrinterOptions.DEFAULT;
        defaults.getClass();
        PrintOptions printOptions = defaults.options;
        boolean explicitNulls = printOptions.explicitNulls;
        String indent = printOptions.indent;
        String discriminator = printOptions.discriminator;
        NewlineStyle newlineStyle = printOptions.newlineStyle;
        boolean allowSpecialValues = printOptions.allowSpecialValues;
        PrintSink printSink = defaults.sink;
        boolean lenient = printOptions.lenient;
        short flags = printOptions.flags;
        // The default options must use a four-space indent; otherwise
        // ValidationHelper.failRequirement is called before defaultPrinter is built.
        if (!indent.equals("    ")) {
            ValidationHelper.failRequirement("Indent should not be specified when default printing mode is used");
        }
        // defaultPrinter copies the default options with the first PrintOptions flag forced to
        // true, and it requires a non-null sink.
        defaultPrinter = new JsonPrinter(new PrintOptions(true, explicitNulls, indent, discriminator, allowSpecialValues, newlineStyle, lenient, flags), (PrintSink) Objects.requireNonNull(printSink));
    }

    public static final MediaType getMediaType(String fileName) {
        MediaType type;
        fileName.getClass();
        // Lower-casing with Locale.ROOT makes the lookup independent of case and device locale, so
        // extensions MP4 and mp4 find the same entry. An unknown extension gives MediaType.Other.
        String extension = StringUtils.fileExtension(fileName).toLowerCase(Locale.ROOT);
        extension.getClass();
        type = (MediaType) extensionTypes.get(extension);
        if (type == null) {
            type = MediaType.Other;
        }
        return type;
    }

    /**
     * Streams the file through MessageDigest in reads of 262144 bytes (256 * 1024), so memory use
     * does not grow with file size. An unknown algorithm name throws NoSuchAlgorithmException
     * before the file is opened.
     */
    public static final String computeChecksum(File file, String algorithm) throws IOException, NoSuchAlgorithmException {
        algorithm.getClass();
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] bArr = new byte[262144];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read < 0) {
                    break;
                }
                digest.update(bArr, 0, read);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StreamUtils.closeFinally(fileInputStream, th);
            }
        }
        // Reached only when the read loop ends without throwing; the failure path closes the
        // stream through closeFinally instead.
        fileInputStream.close();
        byte[] hashBytes = digest.digest();
        hashBytes.getClass();
        // The text is built from a prefix, then each digest byte formatted by String.format with a
        // separator before every byte after the first, then a suffix.
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (byte hashByte : hashBytes) {
            if (++count > 1) {
                builder.append("");
            }
            builder.append(String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(hashByte)}, 1)));
        }
        builder.append("");
        return builder.toString();
    }

    public static final boolean isVideoUrl(String url) {
        Object urlResult;
        // A null url throws NullPointerException here, before the try, unlike other bad input.
        url.getClass();
        // Any failure inside the try, such as MalformedURLException for a string without a scheme,
        // becomes a FailureResult, and the method then returns false.
        try {
            URL parsedUrl = new URL(url);
            String hostname = parsedUrl.getHost();
            hostname.getClass();
            boolean matched;
            if (!((Pattern) videoHostPattern.f).matcher(hostname).find()) {
                String path = parsedUrl.getPath();
                path.getClass();
                matched = ((Pattern) emptyPattern.f).matcher(path).find();
            } else {
                matched = true;
            }
            urlResult = matched;
        } catch (Throwable th) {
            urlResult = new FailureResult(th);
        }
        return (Boolean) (urlResult instanceof FailureResult ? Boolean.FALSE : urlResult);
    }

    public static final String getFileName(String contentDisposition, String url) {
        RegexMatch match;
        RegexMatch plainMatch;
        url.getClass();
        // Try the encoded filename* parameter first, then filename, then the last URL path segment
        if (contentDisposition != null) {
            // Matches the encoded form filename*=UTF-8''value, capturing up to the next semicolon.
            // The captured value is trimmed, has + replaced and is URL-decoded as UTF-8.
            Pattern compiledPattern = Pattern.compile("filename\\*\\s*=\\s*(?:UTF-8|utf-8)''([^;]+)");
            compiledPattern.getClass();
            Matcher matcher = compiledPattern.matcher(contentDisposition);
            matcher.getClass();
            match = RegexUtils.findMatch(matcher, 0, contentDisposition);
            if (match != null) {
                // A decode failure, such as a malformed % escape that makes URLDecoder throw
                // IllegalArgumentException, skips on to the plain filename parameter.
                try {
                    String rawValue = StringUtils.trim((String) ((MatchGroups) match.groups()).get(1)).toString();
                    return sanitizeFileName(URLDecoder.decode(StringReplacer.replace(rawValue, "+", ""), "UTF-8"));
                } catch (Throwable th) {
                    // fall through to the plain filename parameter
                }
            }
            // Group 1 holds a quoted value and group 2 an unquoted value up to the semicolon. For
            // example, filename="a b.pdf" gives a b.pdf, and filename=report.txt; x=1 gives
            // report.txt.
            Pattern compiledPattern2 = Pattern.compile("filename\\s*=\\s*(?:\"([^\"]+)\"|([^;]+))");
            compiledPattern2.getClass();
            Matcher matcher2 = compiledPattern2.matcher(contentDisposition);
            matcher2.getClass();
            plainMatch = RegexUtils.findMatch(matcher2, 0, contentDisposition);
            if (plainMatch != null) {
                CharSequence resultName = (CharSequence) ((MatchGroups) plainMatch.groups()).get(1);
                // Group 2 is used when group 1 is empty, and the chosen value is trimmed before
                // sanitizing.
                return sanitizeFileName(StringUtils.trim((String) (resultName.length() == 0 ? (String) ((MatchGroups) plainMatch.groups()).get(2) : resultName)).toString());
            }
        }
        try {
            String path = new URL(url).getPath();
            path.getClass();
            List segs = StringUtils.split(path, new char[]{});
            // Walking backwards from the end picks the last non-empty path segment, so empty
            // pieces are skipped.
            ListIterator iterator = segs.listIterator(segs.size());
            String candidate = null;
            while (iterator.hasPrevious()) {
                String segment = (String) iterator.previous();
                if (segment.length() > 0) {
                    candidate = segment;
                    break;
                }
            }
            if (candidate != null) {
                return sanitizeFileName(URLDecoder.decode(StringReplacer.replace(candidate, "+", ""), "UTF-8"));
            }
            // Both a path with no non-empty segment and any exception while parsing or decoding
            // yield download.
            return "download";
        } catch (Throwable th) {
            // fall back to the default name
        }
        return "download";
    }

    /**
     * Returns the first token whose length is a key of checksumAlgorithms and whose characters are
     * all hex digits, as an (algorithm, lower-cased token) pair, or null when no token qualifies.
     */
    public static final ValuePair parseChecksum(String input) {
        Iterable rawTokens;
        int i;
        input.getClass();
        Pattern pattern = Pattern.compile("");
        pattern.getClass();
        Matcher matcher = pattern.matcher(input);
        // Without any match, the whole input becomes the single token.
        if (matcher.find()) {
            int startIndex = 0;
            ArrayList parts = new ArrayList(10);
            do {
                // Collects the text between matches, then the remainder after the last match.
                parts.add(input.subSequence(startIndex, matcher.start()).toString());
                startIndex = matcher.end();
            } while (matcher.find());
            parts.add(input.subSequence(startIndex, input.length()).toString());
            rawTokens = parts;
        } else {
            rawTokens = RegexUtils.listOf(input.toString());
        }
        for (String candidate : (Iterable<String>) rawTokens) {
            Integer hexLength = candidate.length();
            String algorithmName = (String) checksumAlgorithms.get(hexLength);
            if (algorithmName != null) {
                i = 0;
                while (i < candidate.length()) {
                    char hexChar = candidate.charAt(i);
                    // Since ':' follows '9' and 'g' and 'G' follow 'f' and 'F', the accepted
                    // ranges are 0-9, a-f and A-F. For example, a 40-character token containing z
                    // is dropped and the next token is tried.
                    if ((hexChar < '0' || hexChar >= ':') && ((hexChar < 'a' || hexChar >= 'g') && (hexChar < 'A' || hexChar >= 'G'))) {
                        algorithmName = null;
                        break;
                    }
                    i++;
                }
            }
            // The token is lower-cased with Locale.ROOT, so upper-case and lower-case input give
            // the same result.
            ValuePair checksumEntry = algorithmName != null ? new ValuePair(algorithmName, candidate.toLowerCase(Locale.ROOT)) : null;
            if (checksumEntry != null) {
                return checksumEntry;
            }
        }
        return null;
    }

    /** The file's text, read as UTF-8; throws when the file is missing. */
    public static final String readText(File file) throws IOException {
        // Files.readAllBytes loads the whole file into memory at once.
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * A null name becomes empty input, and matches of invalidChars are replaced with _. The result
     * then passes through StringUtils.trimChars with '.' and ' ' and through StringUtils.trim. An
     * empty result becomes download before StringUtils.truncate is applied.
     */
    public static final String sanitizeFileName(String rawName) {
        String name = rawName;
        if (name == null) {
            name = "";
        }
        Pattern invalidChars = Pattern.compile("");
        invalidChars.getClass();
        String replaced = invalidChars.matcher(name).replaceAll("_");
        replaced.getClass();
        String letters = StringUtils.trim(StringUtils.trimChars(replaced, '.', ' ')).toString();
        if (letters.length() == 0) {
            letters = "download";
        }
        return StringUtils.truncate(letters);
    }
}
