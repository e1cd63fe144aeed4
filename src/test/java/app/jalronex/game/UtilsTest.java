/*
 * Checks that Utils.transformColors returns text without codes unchanged. It also checks that each
 * {RRGGBB} code becomes the decoded pieces around its six hex digits, which keep their case as
 * written.
 */
package app.jalronex.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private static String d(long id) {
        return StringDecoder.decode(id);
    }

    @Test
    public void transformColorsKeepsPlainTextAndWhatSurroundsEachCode() {
        assertEquals("plain text", Utils.transformColors("plain text").toString());

        String colour = d(-8784613164600953805L);
        // Both codes surround their digits with the same decoded colour piece. The decoded suffix
        // on the input becomes the last two decoded pieces of the output.
        String expected = "ab" + d(-8784613375054351309L) + colour + "FF0000" + d(-8784613418004024269L)
                + "cd" + d(-8784613336399645645L) + colour + "00ff00" + d(-8784613555442977741L)
                + "ef" + d(-8784613499608402893L) + d(-8784613439478860749L);
        assertEquals(expected, Utils.transformColors("ab{FF0000}cd{00ff00}ef" + d(-8784613473838599117L)).toString());
    }
}
