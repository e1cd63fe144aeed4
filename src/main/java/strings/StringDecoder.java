package strings;

import android.content.Context;

import app.jalronex.game.BuildConfig;

/**
 * Stands for the table of hidden strings that the release build kept; the table is not part of
 * this source, so each string is shown as a placeholder naming its id.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Returns the id's decimal text, the placeholder of the hidden string.
     */
    public static String decode(long id) {
        return String.valueOf(id);
    }

    /**
     * True only when the given name is this app's id and the context runs as this app.
     */
    public static boolean verifyPackage(Context context, String packageName) {
        return BuildConfig.APPLICATION_ID.equals(packageName)
                && BuildConfig.APPLICATION_ID.equals(context.getPackageName());
    }
}
