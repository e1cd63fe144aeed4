/*
 * Static helpers plus values fixed once when the class loads: an app folder path and several
 * addresses built from decoded strings. formatSize renders a count with one unit character,
 * httpGet fetches a URL body as text, and exportSettings writes two SharedPreferences stores into
 * one indented JSON file. The three methods read none of the static fields and need no setup call
 * first.
 */
package app.net;

import strings.StringDecoder;
import storage.Priority;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.StringCharacterIterator;

import org.json.JSONObject;

/**
 * Holds the app folder, the link and update addresses, the name label and helpers. The class is
 * abstract and every member is static, so it is used without an instance.
 */
public abstract class StorageUtils
{
    /**
     * A path under the external storage root; nothing in this class creates the folder on disk.
     */
    public static final File appDir;
    public static final String webUrl;
    public static final String shopUrl;
    public static final String facebookUrl;
    public static final String discordUrl;
    public static final String updateUrl;
    public static final String youtubeUrl;
    public static final String nameLabel;
    /**
     * The only field that is not final: it starts as Priority.DEFAULT and other code may reassign
     * it at any time.
     */
    public static Priority defaultPriority;
    
    public static String formatSize(final long num) {
        if (-1000L < num && num < 1000L) {
            // Values from -999 to 999 are returned in full, followed by a decoded suffix, with no
            // scaling.
            return num + StringDecoder.decode(-8784598510172539853L);
        }
        // The iterator starts on the first unit character, and each loop pass moves it on by one,
        // so the character used sits at the index equal to the number of divisions.
        final StringCharacterIterator stringCharacterIterator = new StringCharacterIterator(StringDecoder.decode(-8784598669086329805L));
        // The format step divides once more by 1000.0. Example: 5000 skips the loop and gives 5.0
        // with the first character, while 1,234,567 becomes 1234 after one pass and gives 1.234
        // with the second. Integer division truncates toward zero and drops the lower digits (567
        // here). Negative values take the same steps because the bounds are symmetric. Because the
        // bound is 999,950 rather than 1,000,000, a value such as 999,960 passes the loop once.
        long value = num;
        // Scale down by 1000 per step and move on to the next unit prefix.
        while (value <= -999950L || value >= 999950L) {
            value /= 1000L;
            stringCharacterIterator.next();
        }
        final String format = StringDecoder.decode(-8784598707741035469L);
        return String.format(format, value / 1000.0, stringCharacterIterator.current());
    }
    
    /**
     * Fetches the url with a GET and returns the whole body as a string. A new OkHttpClient is
     * built on every call, and execute() runs synchronously, so the calling thread waits for the
     * full response.
     */
    public static String httpGet(final String url) throws IOException {
        final OkHttpClient client = new OkHttpClient();
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        final Request request = requestBuilder.build();
        try (Response response = client.newCall(request).execute()) {
            final int code = response.code();
            // Any status outside 200 to 299, e.g. 404, raises an IOException whose message is a
            // decoded prefix followed by the status code.
            if (!(200 <= code && code <= 299)) {
                throw new IOException(StringDecoder.decode(-8784598523057441741L) + response.code());
            }
            return response.body().string();
        }
    }
    
    /**
     * Every exception is caught and only printed, so callers get no signal when the export fails.
     */
    public static void exportSettings(final Context context) {
        System.out.println(StringDecoder.decode(-8784602663405915085L));
        try {
            final File file = new File(context.getExternalFilesDir(StringDecoder.decode(-8784602607571340237L)), StringDecoder.decode(-8784602611866307533L));
            // The old file is deleted before any value is read, so if a later step throws, the old
            // export is gone and no new one is written.
            if (file.exists()) {
                file.delete();
            }
            final SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-8784621247729404877L), Context.MODE_PRIVATE);
            final SharedPreferences sharedPreferences2 = context.getSharedPreferences(StringDecoder.decode(-8784602732125391821L), Context.MODE_PRIVATE);
            final JSONObject jsonObject = new JSONObject();
            // The root holds one object with two child objects: the first is filled with three
            // values from the second store, the second from the first store.
            jsonObject.put(StringDecoder.decode(-8784602921103952845L), new JSONObject());
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).put(StringDecoder.decode(-8784602860974410701L), new JSONObject());
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602860974410701L)).put(StringDecoder.decode(-8784603080017742797L), sharedPreferences2.getString(StringDecoder.decode(-8784603092902644685L), StringDecoder.decode(-8784603002708331469L)));
            // This value is stored as a string but exported as a number; a stored text that is not
            // an integer makes Integer.valueOf throw NumberFormatException, which ends the export
            // in the catch block.
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602860974410701L)).put(StringDecoder.decode(-8784602143714872269L), Integer.valueOf(sharedPreferences2.getString(StringDecoder.decode(-8784602156599774157L), StringDecoder.decode(-8784602032045722573L))));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602860974410701L)).put(StringDecoder.decode(-8784602259678989261L), sharedPreferences2.getString(StringDecoder.decode(-8784602289743760333L), StringDecoder.decode(-8784602182369577933L)));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).put(StringDecoder.decode(-8784602216729316301L), new JSONObject());
            // This object takes one string plus ints, booleans and a float; each absent key falls
            // back to the default in its call, such as 60, 5, 25.0f or false.
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784602349873302477L), sharedPreferences.getString(StringDecoder.decode(-8784602513082059725L), StringDecoder.decode(-8784602573211601869L)));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784603810162183117L), sharedPreferences.getInt(StringDecoder.decode(-8784603719967869901L), 0));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784603835931986893L), sharedPreferences.getBoolean(StringDecoder.decode(-8784604050680351693L), false));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784604162349501389L), sharedPreferences.getBoolean(StringDecoder.decode(-8784604222479043533L), false));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784603217456696269L), sharedPreferences.getBoolean(StringDecoder.decode(-8784603127262383053L), false));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784603277586238413L), sharedPreferences.getBoolean(StringDecoder.decode(-8784603299061074893L), false));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784603423615126477L), sharedPreferences.getBoolean(StringDecoder.decode(-8784603612593687501L), false));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784603595413818317L), sharedPreferences.getBoolean(StringDecoder.decode(-8784604862429170637L), false));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784604995573156813L), sharedPreferences.getBoolean(StringDecoder.decode(-8784605042817797069L), false));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784605158781914061L), sharedPreferences.getInt(StringDecoder.decode(-8784605055702698957L), 0));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784605296220867533L), sharedPreferences.getInt(StringDecoder.decode(-8784605218911456205L), 60));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784604351328062413L), sharedPreferences.getInt(StringDecoder.decode(-8784604261133749197L), 5));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784604411457604557L), sharedPreferences.getFloat(StringDecoder.decode(-8784614156738399181L), 25.0f));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784604566076427213L), sharedPreferences.getInt(StringDecoder.decode(-8784614255522646989L), 100));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784597161552808909L), sharedPreferences.getInt(StringDecoder.decode(-8784615140285909965L), 10));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784597316171631565L), sharedPreferences.getInt(StringDecoder.decode(-8784615209005386701L), 400));
            jsonObject.getJSONObject(StringDecoder.decode(-8784602921103952845L)).getJSONObject(StringDecoder.decode(-8784602216729316301L)).put(StringDecoder.decode(-8784597462200519629L), sharedPreferences.getInt(StringDecoder.decode(-8784615002846956493L), 150));
            // The folder is made before createNewFile, which throws IOException when the parent is
            // missing; if getExternalFilesDir returns null, toString() throws a
            // NullPointerException that the catch block absorbs.
            if (!new File(context.getExternalFilesDir(StringDecoder.decode(-8784602607571340237L)).toString()).exists()) {
                new File(context.getExternalFilesDir(StringDecoder.decode(-8784602607571340237L)).toString()).mkdirs();
            }
            file.createNewFile();
            try (final BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file))) {
                // toString(4) indents nested objects by four spaces, a line separator ends the
                // file, and try-with-resources closes the writer even if a write fails.
                bufferedWriter.write(jsonObject.toString(4));
                bufferedWriter.write(System.lineSeparator());
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    static {
        // All values are fixed once at class load. appDir sits under the external storage root.
        final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath().concat(StringDecoder.decode(-8784598600366853069L));
        appDir = new File(rootPath);
        webUrl = StringDecoder.decode(-8784597629704244173L);
        // Most of the addresses below share this folder segment between their own prefix and
        // suffix.
        final String folder = StringDecoder.decode(-8784597659769015245L);
        // shopUrl and discordUrl only append the folder segment, with nothing after it; webUrl
        // does not use it at all.
        shopUrl = StringDecoder.decode(-8784597840157641677L).concat(folder);
        facebookUrl = StringDecoder.decode(-8784597870222412749L) + folder + StringDecoder.decode(-8784597827272739789L);
        discordUrl = StringDecoder.decode(-8784598011956333517L).concat(folder);
        // Unlike the other addresses, this one can be set from outside through the system property
        // update.url; the decoded address is used only when that property is absent.
        updateUrl = System.getProperty("update.url", StringDecoder.decode(-8784597943236856781L) + folder + StringDecoder.decode(-8784598110740581325L));
        youtubeUrl = StringDecoder.decode(-8784598175165090765L) + folder + StringDecoder.decode(-8784598067790908365L);
        nameLabel = StringDecoder.decode(-8784598093560712141L) + folder + StringDecoder.decode(-8784599394935802829L);
        StorageUtils.defaultPriority = Priority.DEFAULT;
        final String childName = StringDecoder.decode(-8784599287561620429L);
        new File(StorageUtils.appDir, childName);
    }
}
