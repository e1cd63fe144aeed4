/*
 * Binds a list of ClientConfig entries to RecyclerView rows: onCreateViewHolder inflates one row
 * layout through the activity's inflater and caches its five views in a ServerViewHolder, and
 * onBindViewHolder fills them from the entry at that position. The row count is read from items on
 * every call, so when items is replaced or changed, the adapter must be notified for the rows to
 * follow.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.jalronex.game.R;
import app.net.ClientConfig;

import java.util.ArrayList;

/**
 * Shows items, one layout_server_item row per server: name, host:port, gamemode, language and a
 * lock when the server has a password.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ServerViewHolder> {
    public final FragmentActivity activity;
    public ArrayList<ClientConfig> items;

    public ServerListAdapter(final FragmentActivity activity, final ArrayList<ClientConfig> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ServerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params while RecyclerView attaches it itself.
        return new ServerViewHolder(activity.getLayoutInflater().inflate(R.layout.layout_server_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ServerViewHolder holder, final int position) {
        final ClientConfig server = items.get(position);
        holder.name.setText(server.name);
        holder.address.setText(server.host + ":" + server.port);
        holder.gamemode.setText(server.gamemode);
        holder.players.setText(server.language);
        // Only a password of exactly "1" shows the locked icon. "0", null or any other value shows
        // unlocked, and null never throws because equals is called on the literal.
        holder.password.setImageResource("1".equals(server.password) ? R.drawable.ic_locked : R.drawable.ic_unlocked);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The views of one row. */
    public static final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView address;
        public final TextView gamemode;
        public final TextView players;
        public final ImageView password;

        public ServerViewHolder(final View row) {
            super(row);
            name = row.findViewById(R.id.server_name);
            address = row.findViewById(R.id.server_address);
            gamemode = row.findViewById(R.id.server_gamemode);
            players = row.findViewById(R.id.server_players);
            password = row.findViewById(R.id.server_password);
        }
    }
}
