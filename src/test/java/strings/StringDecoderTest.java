/*
 * Checks that StringDecoder.verifyPackage passes only when the context's package name equals the
 * expected name: the application with its own name passes, a wrong expected name fails, and a
 * wrapper reporting another package fails even when given the real name.
 */
package strings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringDecoderTest {

    @Test
    public void verifyPackageAcceptsOnlyTheAppRunningAsItself() {
        Context app = RuntimeEnvironment.getApplication();
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        };

        assertTrue(StringDecoder.verifyPackage(app, app.getPackageName()));
        assertFalse(StringDecoder.verifyPackage(app, "com.example.other"));
        assertFalse(StringDecoder.verifyPackage(other, app.getPackageName()));
    }
}
