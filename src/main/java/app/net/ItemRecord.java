package app.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One entry of a file list: {"files": [{"path", "size", "priority", "name"}, ...]}.
 */
public final class ItemRecord {

    // Path of the file inside the data folder
    public String filePath;
    // Expected size in bytes
    public long fileSize;
    // Priority tag
    public String priorityTag;
    // Name shown on the update screen
    public String displayName;

    public static ArrayList<ItemRecord> parseList(final JSONObject list) throws JSONException {
        final JSONArray files = list.getJSONArray("files");
        final ArrayList<ItemRecord> records = new ArrayList<>();
        for (int i = 0; i < files.length(); i++) {
            final JSONObject file = files.getJSONObject(i);
            final ItemRecord record = new ItemRecord();
            record.filePath = file.getString("path");
            record.fileSize = file.getLong("size");
            record.priorityTag = file.getString("priority");
            record.displayName = file.getString("name");
            records.add(record);
        }
        return records;
    }
}
