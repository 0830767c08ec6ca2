/*
 * Encrypts a bundled WAV resource with AES in counter mode under a random key and IV, and writes
 * the result to the app's files directory. It then checks that a source from
 * DecryptDataSource.Factory, given the same key and IV, returns the original bytes. The check
 * reads once from the start and once from an offset inside a cipher block. The read helper drains
 * a source through an odd-sized buffer, and the resource helper loads the classpath file and
 * requires it to be longer than that offset.
 */
package com.ralrivel.monkingmeapp.managers.playback.dataSources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecryptDataSourceTest {

    /** A downloaded song, encrypted as the server encrypts downloads, reads back as its original bytes, from any position. */
    @Test
    public void aDownloadedEncryptedSongDecryptsToItsOriginalBytes() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        byte[] original = resource("server/audio/first-light.wav");
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
        random.nextBytes(iv);
        // With the low eight IV bytes zeroed, the counter's low half starts at zero. Block n is
        // therefore encrypted under the IV with n in those bytes, and stepping forward by any
        // block count never carries into the random upper half.
        Arrays.fill(iv, 8, 16, (byte) 0);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        File file = new File(context.getFilesDir(), "first-light.enc");
        // Counter mode with NoPadding yields exactly as many bytes as it is given, so every file
        // offset equals the same offset in the original.
        Files.write(file.toPath(), cipher.doFinal(original));

        DecryptDataSource.DecryptSpec spec = new DecryptDataSource.DecryptSpec(key, iv);
        DataSource.Factory factory = new DecryptDataSource.Factory(context, spec);

        assertArrayEquals(original, read(factory.createDataSource(), new DataSpec(Uri.fromFile(file))));
        // A read that starts inside a cipher block (1001 = 62 blocks + 9 bytes) still lines up
        assertArrayEquals(Arrays.copyOfRange(original, 1001, original.length),
                read(factory.createDataSource(), new DataSpec(Uri.fromFile(file), 1001, C.LENGTH_UNSET)));
    }

    private static byte[] read(DataSource source, DataSpec spec) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 333 is 20 blocks of 16 plus 13, so successive reads start and stop at shifting points
        // inside cipher blocks rather than on their edges.
        byte[] buffer = new byte[333];
        try {
            source.open(spec);
            int read;
            while ((read = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) out.write(buffer, 0, read);
        } finally {
            source.close();
        }
        return out.toByteArray();
    }

    private static byte[] resource(String name) throws Exception {
        try (InputStream in = DecryptDataSourceTest.class.getClassLoader().getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
            // Guards the offset read in the test: a file of 1001 bytes or fewer would leave
            // nothing past the offset to compare.
            assertEquals(true, out.size() > 1001);
            return out.toByteArray();
        }
    }
}
