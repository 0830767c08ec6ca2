// Stand-in for the VAST audio ad host that AudioAd's tags name (an ad service, not rebuilt): a JDK HTTP server on
// 127.0.0.1 (BuildConfig.AUDIO_AD_URL points the tags at it) that answers every ad request with one inline VAST ad
// whose media file is a short tone it serves itself, and whose impression and tracking URLs point back at it.
package stubs.vast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class VastHost {
    private static final int SAMPLE_RATE = 8000;
    private static final int SECONDS = 2;

    private final HttpServer server;

    private VastHost(HttpServer server) {
        this.server = server;
    }

    /** Starts the host on 127.0.0.1 at the given port (0 picks a free one). */
    public static VastHost start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rq.php", exchange -> send(exchange, "text/xml", vast(base(exchange)).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/ad.wav", exchange -> send(exchange, "audio/wav", tone()));
        server.createContext("/track", exchange -> send(exchange, "text/plain", new byte[0]));
        server.start();
        return new VastHost(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    /** Compact VAST 3.0 (no whitespace between tags): one inline linear ad. */
    private static String vast(String base) {
        StringBuilder tracking = new StringBuilder();
        for (String event : new String[] {"start", "firstQuartile", "midpoint", "thirdQuartile", "complete"}) {
            tracking.append("<Tracking event=\"").append(event).append("\">").append(base).append("/track?event=")
                .append(event).append("</Tracking>");
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><VAST version=\"3.0\"><Ad id=\"1\"><InLine>"
            + "<AdSystem>VastHost</AdSystem><AdTitle>Audio ad</AdTitle>"
            + "<Impression id=\"ImpressionConfirmationURL\">" + base + "/track?event=impression</Impression>"
            + "<Creatives><Creative><Linear><Duration>00:00:0" + SECONDS + "</Duration>"
            + "<TrackingEvents>" + tracking + "</TrackingEvents>"
            + "<MediaFiles><MediaFile delivery=\"progressive\" type=\"audio/wav\">" + base + "/ad.wav</MediaFile></MediaFiles>"
            + "</Linear></Creative></Creatives></InLine></Ad></VAST>";
    }

    /** A 440 Hz tone, 8-bit mono PCM in a WAV container. */
    private static byte[] tone() {
        int samples = SAMPLE_RATE * SECONDS;
        byte[] wav = new byte[44 + samples];
        header(wav, samples);
        for (int i = 0; i < samples; i++) {
            wav[44 + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE));
        }
        return wav;
    }

    private static void header(byte[] wav, int dataSize) {
        put(wav, 0, "RIFF");
        putInt(wav, 4, 36 + dataSize);
        put(wav, 8, "WAVEfmt ");
        putInt(wav, 16, 16);
        wav[20] = 1;
        wav[22] = 1;
        putInt(wav, 24, SAMPLE_RATE);
        putInt(wav, 28, SAMPLE_RATE);
        wav[32] = 1;
        wav[34] = 8;
        put(wav, 36, "data");
        putInt(wav, 40, dataSize);
    }

    private static void put(byte[] target, int offset, String ascii) {
        byte[] bytes = ascii.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }

    private static void putInt(byte[] target, int offset, int value) {
        for (int i = 0; i < 4; i++) target[offset + i] = (byte) (value >> (8 * i));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(200, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }
}
