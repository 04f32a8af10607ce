/*
 * Serves in-memory bytes over HTTP on a free local port so the tests can drive downloads against
 * it. Each file, status or page call registers a handler at a path and returns its full URL. File
 * answers honour single Range headers, pace the body in 64 KiB chunks and can be cut short once.
 * They also record request counts, bytes sent and in-flight answers, which tests read from the
 * atomic fields. close() stops the server at once.
 */
package app.dortalio.android;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** A file server on 127.0.0.1 for the tests: serves bytes with or without Range support, or fails with a status. */
final class TestServer implements AutoCloseable {
    final HttpServer server;
    /**
     * These counters cover only file answers: every request, every Range request that was
     * honoured, and answers still being written.
     */
    final AtomicInteger rangeRequests = new AtomicInteger(), requests = new AtomicInteger(), active = new AtomicInteger();
    /** Bytes written by file answers; start of the last Range asked for. */
    final AtomicLong served = new AtomicLong();
    /**
     * Stays -1 until a Range request is honoured.
     */
    volatile long lastFrom = -1;
    /** The file answer with this number (counting all requests from 1) ends early, after 256 KiB. */
    volatile int cutRequest = -1;

    TestServer() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back. Backlog 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool gives each slow answer its own thread, so parallel range requests really
        // run side by side.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    static byte[] bytes(int size, long seed) {
        byte[] data = new byte[size];
        // The same seed always gives the same bytes, so tests can rebuild the expected content.
        new Random(seed).nextBytes(data);
        return data;
    }

    /** Serves data at path; ranges are honoured when ranges is true; delayMs slows each 64 KiB chunk. */
    String file(String path, byte[] data, boolean ranges, int delayMs) {
        server.createContext(path, ex -> {
            // The count is taken first, so cutRequest counts HEAD requests as well as GET
            // requests.
            boolean cut = requests.incrementAndGet() == cutRequest;
            active.incrementAndGet();
            try {
                String range = ex.getRequestHeaders().getFirst("Range");
                long from = 0, to = data.length - 1;
                int code = 200;
                if (ranges) {
                    ex.getResponseHeaders().add("Accept-Ranges", "bytes");
                    if (range != null && range.startsWith("bytes=")) {
                        rangeRequests.incrementAndGet();
                        // With limit -1, split keeps the trailing empty part, so "bytes=100-"
                        // gives ["100", ""] and the end stays at the last byte. For example,
                        // "bytes=100-199" on 1000 bytes gives from 100, to 199, Content-Range
                        // "bytes 100-199/1000" and a length of 100.
                        String[] p = range.substring(6).split("-", -1);
                        lastFrom = from = Long.parseLong(p[0]);
                        if (!p[1].isEmpty()) to = Math.min(to, Long.parseLong(p[1]));
                        code = 206;
                        ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
                    }
                }
                long length = to - from + 1;
                if (ex.getRequestMethod().equals("HEAD")) {
                    ex.getResponseHeaders().add("Content-Length", String.valueOf(length));
                    // Length -1 sends no body, so Content-Length is added by hand to still report
                    // the size.
                    ex.sendResponseHeaders(code, -1);
                    return;
                }
                // For a cut answer, 0 selects chunked encoding, so the client gets no length to
                // compare against.
                ex.sendResponseHeaders(code, cut ? 0 : length);
                try (OutputStream out = ex.getResponseBody()) {
                    for (long at = from; at <= to; at += 65536) {
                        int n = (int) Math.min(65536, to - at + 1);
                        // The answer stops once 262,144 bytes past from have been written, which
                        // is four full chunks, for example at offsets 0, 65536, 131072 and 196608.
                        if (cut && at - from >= 262144) break;
                        out.write(data, (int) at, n);
                        served.addAndGet(n);
                        // The pause comes after every chunk, including the last one.
                        if (delayMs > 0) Thread.sleep(delayMs);
                    }
                }
            } catch (IOException | InterruptedException ignored) {
                // the client went away (pause, cancel), or the answer was cut
            } finally {
                active.decrementAndGet();
                // The exchange is closed in every case, even after a write failure.
                ex.close();
            }
        });
        return url(path);
    }

    /** Answers every request at path with the given status and body. */
    String status(String path, int code, String body) {
        server.createContext(path, ex -> {
            // getBytes uses the platform's default charset; these answers are not counted in
            // requests.
            byte[] b = body.getBytes();
            ex.sendResponseHeaders(code, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        return url(path);
    }

    /** Serves a web page (text/html) at path. */
    String page(String path, String html) {
        server.createContext(path, ex -> {
            byte[] b = html.getBytes();
            ex.getResponseHeaders().add("Content-Type", "text/html");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        return url(path);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // A delay of 0 stops at once without waiting for answers still in progress.
        server.stop(0);
    }
}
