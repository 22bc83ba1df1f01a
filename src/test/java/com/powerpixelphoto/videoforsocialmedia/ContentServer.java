/*
 * Loopback HTTP server for tests. Port 0 picks a free port, and requests are counted and answered
 * from stubs/videos by path. The videos.server property sends MyAPP.getVideos there until close
 * clears it.
 */
package com.powerpixelphoto.videoforsocialmedia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Serves stubs/videos on 127.0.0.1 at a free port for a test, and points the video lists at it. */
public class ContentServer implements AutoCloseable {
    /**
     * Atomic because the handler runs on the server's thread while tests read the count.
     */
    public final AtomicInteger requests = new AtomicInteger();
    public final String base;
    private final HttpServer server;

    public ContentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // A request for /v1.mp4 maps to stubs/videos/v1.mp4, relative to the working
            // directory.
            File file = new File("stubs/videos", exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // getVideos reads the property on every call, so it must be set before an activity loads
        // its list.
        System.setProperty("videos.server", base);
    }

    /** Runs the main looper until done holds, for work that other threads post to it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds; timing out returns quietly, leaving
        // callers to assert.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        System.clearProperty("videos.server");
        server.stop(0);
    }
}
