package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jalronex.launcher.ui.fragment.ServersPageFragment;

/**
 * Pull to refresh of the servers page, one kind: 3 asks the page to ping its servers again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ServersPageFragment fragment;
    public final int kind;

    public RefreshListener(final ServersPageFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 3:
                fragment.refreshServers();
                break;
        }
    }
}
