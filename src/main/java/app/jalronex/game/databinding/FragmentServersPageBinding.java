/*
 * Inflates the servers page layout and binds five of its child views as public final fields: a
 * guideline, a swipe-refresh container, a search field with its input layout, and a RecyclerView.
 * Both inflate overloads funnel into bind, which checks each view in order and throws on the first
 * missing one. A returned binding therefore has every field non-null.
 */
package app.jalronex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jalronex.game.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Class for the Servers list fragment ( Servers )
 */
public final class FragmentServersPageBinding {
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after every argument has passed its null check; the fields are final
     * and never change afterwards.
     */
    private FragmentServersPageBinding(ConstraintLayout rootView,
        Guideline guideline,
        SwipeRefreshLayout refresh,
        TextInputEditText searchEditText,
        TextInputLayout searchInputLayout,
        RecyclerView serversList) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.refresh = refresh;
        this.searchEditText = searchEditText;
        this.searchInputLayout = searchInputLayout;
        this.serversList = serversList;
    }

    public static FragmentServersPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * parent is given to inflate only for layout params; attaching is done separately with
     * addView, which needs parent non-null when attachToParent is true.
     */
    public static FragmentServersPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_servers_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public final Guideline guideline;

    public final SwipeRefreshLayout refresh;

    public final TextInputEditText searchEditText;

    public final TextInputLayout searchInputLayout;

    public final RecyclerView serversList;

    /**
     * Root must be a ConstraintLayout, or the final cast throws ClassCastException after all five
     * lookups have already passed. Because refresh is checked before servers_list, a layout
     * missing both reports refresh.
     */
    public static FragmentServersPageBinding bind(View root) {
        // Any missing child view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            TextInputEditText searchEditText = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_input_layout;
            TextInputLayout searchInputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = R.id.servers_list;
            RecyclerView serversList = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (serversList == null) {
                break missingId;
            }

            return new FragmentServersPageBinding((ConstraintLayout) root, guideline, refresh,
                    searchEditText, searchInputLayout, serversList);
        }
        // The message is built from the id left by the step that failed; for example, an absent
        // search_input_layout yields a name ending in id/search_input_layout.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
