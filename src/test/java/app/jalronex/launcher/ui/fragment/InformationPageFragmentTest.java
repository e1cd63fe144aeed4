/*
 * Opens MainActivity with one extra and checks that the shared name label is shown and that each
 * of five link buttons starts an activity. The data URI of each started activity must be the
 * matching address stored in StorageUtils.
 */
package app.jalronex.launcher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static strings.StringDecoder.decode;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.jalronex.game.R;
import app.jalronex.launcher.MainActivity;
import app.net.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InformationPageFragmentTest {

    @Test
    public void eachButtonOpensItsAddressAndTheLabelShowsTheName() {
        // This extra name and value are the same pair that the update check puts on its
        // main-screen intent in UpdateCheckTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(decode(-8784609303425354701L), decode(-8784609213231041485L));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(StorageUtils.nameLabel, ((TextView) activity.findViewById(R.id.ahahaha)).getText().toString());

        int[] buttons = {R.id.tienda_button, R.id.web_button, R.id.discord_button, R.id.facebook_button, R.id.youtube_button};
        String[] addresses = {StorageUtils.shopUrl, StorageUtils.webUrl, StorageUtils.discordUrl, StorageUtils.facebookUrl,
                StorageUtils.youtubeUrl};
        // Buttons and addresses are paired by index; getNextStartedActivity takes each intent out
        // of the queue, so every pass reads only the intent started by its own click.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Uri.parse(addresses[i]), started.getData());
        }
    }
}
