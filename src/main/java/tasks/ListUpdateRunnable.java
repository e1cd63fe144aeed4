package tasks;

import app.jalronex.launcher.ui.fragment.ServersPageFragment;

/**
 * Deferred list updates of the servers page, one per kind, run on the UI thread: 2 redraws the
 * row at position once its server has answered or got its placeholder.
 */
public final class ListUpdateRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final ServersPageFragment fragment;

    public ListUpdateRunnable(final int position, final int kind, final ServersPageFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                fragment.adapter.notifyItemChanged(position);
                break;
        }
    }
}
