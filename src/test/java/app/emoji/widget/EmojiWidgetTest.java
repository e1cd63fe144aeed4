/*
 * Exercises the emoji EditText and TextView helpers against a real EmojiCompat whose metadata load
 * the test holds open. Before each test, EmojiCompat is reset with a config whose loader only
 * stores its callback, so text entered before finishLoading stays unprocessed until the test hands
 * over a metadata repo. After each test the global instance is cleared. The edit-text test follows
 * text typed while loading and the wrapping of input connections and key listeners. The text-view
 * test switches the helper on and off and checks that the transformation method and filters are
 * wrapped and then restored.
 */
package app.emoji.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.method.SingleLineTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EmojiWidgetTest {
    private static final String SMILE = "\uD83D\uDE00";

    private EmojiCompat.MetadataRepoLoaderCallback loading;
    private Activity activity;

    @Before
    public void configure() {
        // The loader keeps the callback instead of loading, so EmojiCompat stays in its loading
        // state until finishLoading runs. Replace-all makes it span every emoji the metadata
        // knows, not only those the system font lacks.
        EmojiCompat.reset(new EmojiCompat.Config(callback -> loading = callback) {
        }.setReplaceAll(true));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void unconfigure() {
        // Clearing the global instance keeps one test's EmojiCompat from reaching the next test.
        EmojiCompat.reset((EmojiCompat) null);
    }

    /** Finishes the held load with a metadata font that knows one emoji, U+1F600. */
    private void finishLoading() throws Exception {
        // One metadata item, id 1 with width and height 10, maps the single code point 0x1F600,
        // and the list's version is 1.
        FlatBufferBuilder fb = new FlatBufferBuilder();
        int codepoints = MetadataItem.createCodepointsVector(fb, new int[] {0x1F600});
        int item = MetadataItem.createMetadataItem(fb, 1, true, (short) 0, (short) 0, (short) 10, (short) 10, codepoints);
        fb.finish(MetadataList.createMetadataList(fb, 1, MetadataList.createListVector(fb, new int[] {item}), 0));
        byte[] list = fb.sizedByteArray();
        // font header with one table, "meta"; its one data map "Emji" holds the list
        ByteBuffer font = ByteBuffer.allocate(56 + list.length).putInt(0x00010000).putShort((short) 1);
        // The table directory starts right after the 12-byte header.
        font.position(12);
        // One 16-byte table record follows: checksum 0, offset 28 (12 + 16) and length 28 +
        // list.length. That length runs to the end of the 56 + list.length buffer.
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(28 + list.length);
        // The meta table's own header: version 1, flags 0, a zero word, then a count of one data
        // map.
        font.putInt(1).putInt(0).putInt(0).putInt(1);
        // The map's offset of 28 counts from the table start: 16 bytes of table header plus this
        // 12-byte map record, so the list follows at once. The rewind makes the repo read from
        // byte 0.
        font.putInt(0x456D6A69).putInt(28).putInt(list.length).put(list).rewind();
        loading.onLoaded(MetadataRepo.create(Typeface.DEFAULT, font));
        // The loaded callback's work goes through the main looper. Idling it lets the text typed
        // while loading receive its spans before the assertions run.
        ShadowLooper.idleMainLooper();
    }

    private static int emojis(CharSequence text) {
        // Counts the EmojiSpans across the whole text; the cast needs the text to be Spanned.
        return ((Spanned) text).getSpans(0, text.length(), EmojiSpan.class).length;
    }

    @Test
    public void editTextHelperWrapsAndProcessesTextTypedWhileLoading() throws Exception {
        LinearLayout root = new LinearLayout(activity);
        EditText editText = new EditText(activity);
        EditText other = new EditText(activity);
        root.addView(editText);
        root.addView(other);
        activity.setContentView(root);
        EmojiEditTextHelper helper = new EmojiEditTextHelper(editText);
        new EmojiEditTextHelper(other);
        // Both views hold the very same factory object, so the factory is shared rather than made
        // per view.
        assertSame(EmojiEditableFactory.instance, ReflectionHelpers.getField(editText, "mEditableFactory"));
        assertSame(EmojiEditableFactory.instance, ReflectionHelpers.getField(other, "mEditableFactory"));

        EditorInfo info = new EditorInfo();
        InputConnection connection = helper.wrapInputConnection(editText.onCreateInputConnection(info), info);
        assertTrue(connection instanceof EmojiInputConnection);
        // Wrapping an already wrapped connection returns it unchanged, so the connection is never
        // wrapped twice; the key listener below behaves the same way.
        assertSame(connection, helper.wrapInputConnection(connection, info));
        // While loading, no metadata version is written into the editor extras.
        assertFalse(info.extras.containsKey(EmojiCompat.EDITOR_INFO_METAVERSION_KEY));
        EmojiKeyListener keyListener = (EmojiKeyListener) helper.wrapKeyListener(editText.getKeyListener());
        assertSame(editText.getKeyListener(), keyListener.delegate);
        assertSame(keyListener, helper.wrapKeyListener(keyListener));
        // A DigitsKeyListener is handed back as it is, and null stays null.
        DigitsKeyListener digits = DigitsKeyListener.getInstance();
        assertSame(digits, helper.wrapKeyListener(digits));
        assertNull(helper.wrapKeyListener(null));

        // Text typed while loading gets no spans. Finishing the load adds one for the emoji
        // already there, and later input is processed at once, giving 2.
        editText.append("a" + SMILE);
        assertEquals(0, emojis(editText.getText()));
        finishLoading();
        assertEquals(1, emojis(editText.getText()));
        editText.append(SMILE);
        assertEquals(2, emojis(editText.getText()));

        // after loading, a new connection tells the keyboard EmojiCompat's metadata version, and a
        // delete before the cursor takes the whole emoji
        connection = helper.wrapInputConnection(editText.onCreateInputConnection(info), info);
        assertTrue(info.extras.containsKey(EmojiCompat.EDITOR_INFO_METAVERSION_KEY));
        connection.deleteSurroundingText(1, 0);
        assertEquals("a" + SMILE, editText.getText().toString());
    }

    @Test
    public void textViewHelperFollowsEnabledFlagBothWays() throws Exception {
        // The load finishes before the helper exists, so enabling the helper wraps the view
        // straight away.
        finishLoading();
        TextView textView = new TextView(activity);
        textView.setSingleLine();
        SingleLineTransformationMethod singleLine = SingleLineTransformationMethod.getInstance();
        InputFilter length = new InputFilter.LengthFilter(10);
        textView.setFilters(new InputFilter[] {length});
        EmojiTextViewHelper helper = new EmojiTextViewHelper(textView);

        // Disabling a fresh helper leaves the single-line method and the length filter as they
        // were.
        helper.setEnabled(false);
        assertSame(singleLine, textView.getTransformationMethod());
        assertArrayEquals(new InputFilter[] {length}, textView.getFilters());

        // Enabling twice must not wrap twice. The wrapped method is still the plain single-line
        // one, and the emoji filter appears once, after the length filter.
        helper.setEnabled(true);
        helper.setEnabled(true);
        assertTrue(helper.isEnabled());
        EmojiTransformationMethod method = (EmojiTransformationMethod) textView.getTransformationMethod();
        assertSame(singleLine, method.wrappedMethod);
        assertEquals(1, emojis(method.getTransformation("b" + SMILE, textView)));
        assertArrayEquals(new InputFilter[] {length, helper.helper.filter}, textView.getFilters());
        textView.setText("c" + SMILE);
        assertEquals(1, emojis(textView.getText()));

        // Disabling unwraps both, restoring the original method and the original one-filter array.
        helper.setEnabled(false);
        assertSame(singleLine, textView.getTransformationMethod());
        assertArrayEquals(new InputFilter[] {length}, textView.getFilters());

        // with no EmojiCompat configured, only the flag changes
        EmojiCompat.reset((EmojiCompat) null);
        helper.setEnabled(true);
        assertTrue(helper.isEnabled());
        assertSame(singleLine, textView.getTransformationMethod());
    }
}
