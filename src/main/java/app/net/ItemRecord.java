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
    public String label;
    // Expected size in bytes
    public long timestamp;
    // Priority tag
    public String description;
    // Name shown on the update screen
    public String id;

    public static ArrayList<ItemRecord> parseList(final JSONObject list) throws JSONException {
        final JSONArray files = list.getJSONArray("files");
        final ArrayList<ItemRecord> records = new ArrayList<>();
        for (int i = 0; i < files.length(); i++) {
            final JSONObject file = files.getJSONObject(i);
            final ItemRecord record = new ItemRecord();
            record.label = file.getString("path");
            record.timestamp = file.getLong("size");
            record.description = file.getString("priority");
            record.id = file.getString("name");
            records.add(record);
        }
        return records;
    }
}
