/*
 * Shows a pull-to-refresh list of servers and checks each one in the background. onCreateView
 * creates the list and its adapter, wires the search and refresh listeners, then calls
 * refreshServers. The first accepted refresh fills the list from UpdateService.keys, and every
 * accepted refresh starts one ServerPingThread per entry. The servers list is shared by the
 * adapter and, through the public fields, by the listener and thread classes that receive this
 * fragment.
 */
package app.jalronex.launcher.ui.fragment;

import strings.StringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jalronex.game.R;
import app.jalronex.launcher.UpdateService;

import com.google.android.material.textfield.TextInputEditText;

import app.net.ClientConfig;

import java.util.ArrayList;

import adapters.ServerListAdapter;

import listeners.ServerPingThread;
import listeners.ServerSearchListener;

import callbacks.RefreshListener;

public class ServersPageFragment extends Fragment {
	public SwipeRefreshLayout refreshLayout;
	public ArrayList<ClientConfig> servers;
	public ServerListAdapter adapter;
	/**
	 * Starts at 0. refreshServers sets it to 1 after filling the list once, so later refreshes
	 * only ping the existing entries and do not append the keys again.
	 */
	public int refreshState;
	/**
	 * Starts at 0, so the first call always passes the 15-second check, since the current time in
	 * milliseconds is far above 15000.
	 */
	public long lastRefreshTime;

	public final void refreshServers() {
		long millis = System.currentTimeMillis();

		// refresh at most once every 15 seconds
		if (millis - lastRefreshTime >= 15000) {
			lastRefreshTime = millis;
			refreshLayout.setRefreshing(true);

			if (refreshState == 0) {
				refreshState = 1;
				adapter.notifyDataSetChanged();

				for (int i = 0; i < UpdateService.keys.length; i++) {
					adapter.notifyItemInserted(i);
					// decoded value is not used
					StringDecoder.decode(-8784620740923263949L);
					// Each key is split on the same decoded separator and must give at least two
					// parts: part 0 becomes the second constructor argument and part 1 the third.
					// A key without the separator throws ArrayIndexOutOfBoundsException.
					servers
							.add(
									new ClientConfig(
											StringDecoder.decode(-8784621707290905549L),
											UpdateService.keys[i].split(StringDecoder.decode(-8784620796757838797L))[0],
											UpdateService.keys[i].split(StringDecoder.decode(-8784620796757838797L))[1],
											StringDecoder.decode(-8784620813937707981L),
											StringDecoder.decode(-8784620805347773389L),
											StringDecoder.decode(-8784620723743394765L),
											StringDecoder.decode(-8784620749513198541L))
							);
				}
			}

			// Starts one ServerPingThread per entry and gives it the entry's position and a key
			// built from host and port.
			for (int i = 0; i < servers.size(); i++) {
				String key = servers.get(i).host + StringDecoder.decode(-8784620775283002317L) + servers.get(i).port;
				new ServerPingThread(this, i, key).start();
			}
		}

		// This runs whether or not the refresh was accepted. The spinner therefore clears right
		// after the ping threads start, not when they finish, and a pull within 15 seconds just
		// stops it.
		refreshLayout.setRefreshing(false);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_servers_page, container, false);
		servers = new ArrayList<>();
		RecyclerView serverList = root.findViewById(R.id.servers_list);
		serverList.setLayoutManager(new LinearLayoutManager(requireContext()));

		DividerItemDecoration itemDecoration = new DividerItemDecoration(serverList.getContext(), LinearLayoutManager.VERTICAL);
		serverList.addItemDecoration(itemDecoration);

		serverList.setAdapter(adapter = new ServerListAdapter(getActivity(), servers));

		final TextInputEditText searchEditText = root.findViewById(R.id.search_edit_text);
		searchEditText.setOnEditorActionListener(new ServerSearchListener(this, searchEditText));

		refreshLayout = root.findViewById(R.id.refresh);
		refreshLayout.setOnRefreshListener(new RefreshListener(this, 3));

		refreshServers();

		return root;
	}
}
