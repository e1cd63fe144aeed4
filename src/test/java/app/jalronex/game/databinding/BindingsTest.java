/*
 * Checks the generated view bindings of the app's layouts under Robolectric. The first test
 * inflates every listed binding by reflection through inflate(LayoutInflater) and getRoot. It then
 * checks that each public View field is non-null and is the view its id finds under that root. The
 * second test removes a required view from an inflated chat layout and checks that bind reports
 * the missing view by its full resource name.
 */
package app.jalronex.game.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import app.jalronex.game.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** The bindings whose layouts exist: one line each. */
    private static final List<Class<?>> BINDINGS = Arrays.asList(
            ActivityDownloadBinding.class,
            ActivityGameButtonpanelBinding.class,
            ActivityGameChatBinding.class,
            ActivityGameCopyrightBinding.class,
            ActivityGameDialogBinding.class,
            ActivityGameKeyboardBinding.class,
            ActivityGameScoreboardBinding.class,
            ActivityGameWantedBinding.class,
            ActivityMainBinding.class,
            ActivitySplashBinding.class,
            ActivityUpdateBinding.class,
            FragmentInformationPageBinding.class,
            FragmentServersPageBinding.class,
            FragmentSettingsPageBinding.class,
            LayoutChatItemBinding.class,
            LayoutDialogItemBinding.class,
            LayoutScoreboardItemBinding.class,
            LayoutServerAddBinding.class,
            LayoutServerInfoBinding.class,
            LayoutServerItemBinding.class,
            LayoutSettingSampVersionBinding.class,
            TestBinding.class);

    /** An activity's inflater (app theme Theme.SAMP): activity_main holds a fragment. */
    private static LayoutInflater inflater() {
        // A new FragmentActivity is built and set up on every call, so each binding inflates
        // through its own activity.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
    }

    @Test
    public void everyBindingInflatesItsLayoutAndHandsBackEachView() throws Exception {
        for (Class<?> type : BINDINGS) {
            // Invoking with a null target calls the static inflate; getRoot is then called on the
            // binding it returns.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater());
            View root = (View) type.getMethod("getRoot").invoke(binding);
            assertNotNull(type.getSimpleName(), root);
            // getFields returns only public fields, inherited ones included; fields that are not
            // Views are skipped.
            for (Field field : type.getFields()) {
                if (!View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                // A null here would mean the binding kept no view for one of its fields.
                View view = (View) field.get(binding);
                String name = type.getSimpleName() + "." + field.getName();
                assertNotNull(name, view);
                // the view is the one its id finds in this binding's own layout
                assertSame(name, view, root.findViewById(view.getId()));
            }
        }
    }

    @Test
    public void aLayoutWithoutARequiredViewFailsWithThatViewsName() {
        // Inflates a complete chat layout, then detaches its recycler view so that id no longer
        // resolves under the root.
        View root = ActivityGameChatBinding.inflate(inflater()).getRoot();
        View list = root.findViewById(R.id.recyclerview_chat);
        ((ViewGroup) list.getParent()).removeView(list);
        try {
            // bind is expected to throw a NullPointerException whose message gives the missing id
            // as package:id/entry.
            ActivityGameChatBinding.bind(root);
            fail("bound a layout without recyclerview_chat");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: app.jalronex.game:id/recyclerview_chat",
                    e.getMessage());
        }
    }
}
