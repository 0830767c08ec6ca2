// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// reads a URI by its scheme: a file (or bare path), content: / android.resource: through the
// ContentResolver, http(s): through HttpURLConnection (which sends the process's CookieHandler cookies).
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;
import com.google.android.exoplayer2.C;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultDataSource implements DataSource {
    private final Context context;
    private final String userAgent;
    private FileDataSource fileSource;
    private InputStream stream;
    private HttpURLConnection connection;
    private Uri uri;

    public DefaultDataSource(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    /**
     * The listener is dropped here; ExoPlayer's DefaultDataSource passes it on to each source it
     * opens, so that transfers get reported.
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {}

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            fileSource = new FileDataSource();
            return fileSource.open(dataSpec);
        }
        if (scheme.equals("http") || scheme.equals("https")) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            if (dataSpec.position > 0) connection.setRequestProperty("Range", "bytes=" + dataSpec.position + "-");
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                connection.disconnect();
                throw new IOException("Response code " + code + " for " + uri);
            }
            stream = connection.getInputStream();
            long length = connection.getContentLengthLong();
            return length < 0 ? C.LENGTH_UNSET : length;
        }
        // Any scheme other than file, http or https reaches the ContentResolver in this stub, and
        // the spec's length is ignored. ExoPlayer gives schemes such as asset: and data: sources
        // of their own.
        stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) throw new IOException("Cannot open " + uri);
        long skipped = 0;
        while (skipped < dataSpec.position) {
            long n = stream.skip(dataSpec.position - skipped);
            if (n <= 0) break;
            skipped += n;
        }
        return C.LENGTH_UNSET;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (fileSource != null) return fileSource.read(buffer, offset, readLength);
        if (stream == null) throw new IOException("Not opened");
        if (readLength == 0) return 0;
        int read = stream.read(buffer, offset, readLength);
        return read < 0 ? C.RESULT_END_OF_INPUT : read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (fileSource != null) fileSource.close();
            if (stream != null) stream.close();
        } finally {
            if (connection != null) connection.disconnect();
            fileSource = null;
            stream = null;
            connection = null;
        }
    }
}
