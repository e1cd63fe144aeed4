/*
 * Filters the server list when the keyboard's search action fires. The search box text is matched
 * against each server's host, and the adapter is given the matching servers and told to redraw.
 * Other editor actions return false, so the TextView's default handling still runs.
 */
package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.jalronex.launcher.ui.fragment.ServersPageFragment;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.net.ClientConfig;

public final class ServerSearchListener implements TextView.OnEditorActionListener {
    public final ServersPageFragment fragment;
    public final TextInputEditText searchBox;

    public ServerSearchListener(ServersPageFragment fragment, TextInputEditText searchBox) {
        this.fragment = fragment;
        this.searchBox = searchBox;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        var consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final String filterText = this.searchBox.getText().toString();
            final ArrayList<ClientConfig> filteredServers = new ArrayList<>();
            // An empty query copies every server, so clearing the box and searching again restores
            // the full list.
            if (filterText.isEmpty()) {
                filteredServers.addAll(fragment.servers);
            } else {
                // Case-insensitive substring match on host using the default locale. host must
                // be non-null.
                final String filterPattern = filterText.toLowerCase();
                for (ClientConfig server : fragment.servers) {
                    // For example, a query of AB matches hosts xaby and ABC but not AXB.
                    if (server.host.toLowerCase().contains(filterPattern)) {
                        filteredServers.add(server);
                    }
                }
            }
            // The adapter gets a new list, so later changes to fragment.servers do not appear until
            // the next search.
            fragment.adapter.items = filteredServers;
            fragment.adapter.notifyDataSetChanged();
            // Returning true marks the search action as handled, so the TextView does not run its
            // own default for it.
            consumed = true;
        }
        return consumed;
    }
}
