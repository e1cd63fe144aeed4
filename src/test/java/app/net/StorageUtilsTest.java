/*
 * Checks formatSize and httpGet. formatSize keeps values whose magnitude is below 1000, negative
 * ones included, followed by a suffix, and scales larger values by steps of 1000: 1500 becomes 1.5
 * with the first unit letter and 2,500,000 becomes 2.5 with the second. httpGet returns the body
 * of a served file and throws an IOException whose message ends in the status code, here 404, for
 * a missing file.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static strings.StringDecoder.decode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import updateserver.UpdateServerStub;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {

    @Test
    public void formatSizeKeepsSmallValuesAndScalesLargeOnes() {
        assertEquals("999" + decode(-8784598510172539853L), StorageUtils.formatSize(999));
        assertEquals("-999" + decode(-8784598510172539853L), StorageUtils.formatSize(-999));
        String units = decode(-8784598669086329805L);
        assertEquals(String.format(decode(-8784598707741035469L), 1.5, units.charAt(0)), StorageUtils.formatSize(1500));
        // 2,500,000 divided by 1000 twice gives 2.5, which is why the second unit letter is
        // expected.
        assertEquals(String.format(decode(-8784598707741035469L), 2.5, units.charAt(1)), StorageUtils.formatSize(2500000));
    }

    @Test
    public void httpGetReturnsTheBodyOfA2xxReplyOnly() throws Exception {
        File folder = Files.createTempDirectory("http").toFile();
        Files.write(new File(folder, "a.txt").toPath(), "hello".getBytes("UTF-8"));
        // The stub serves the temporary folder created above, and server.url builds each address
        // from a file name.
        UpdateServerStub server = new UpdateServerStub(folder, 0);
        try {
            assertEquals("hello", StorageUtils.httpGet(server.url("a.txt")));
            try {
                StorageUtils.httpGet(server.url("missing.txt"));
                fail("a 404 reply gave a body");
            } catch (IOException e) {
                assertEquals(decode(-8784598523057441741L) + 404, e.getMessage());
            }
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop();
        }
    }
}
