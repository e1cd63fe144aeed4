/*
 * Builds the information page: inflates its layout, gives five link buttons their own
 * InfoLinkClickListener with indices 0 to 4, and shows StorageUtils.nameLabel in a text view.
 */
package app.jalronex.launcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.jalronex.game.R;

import com.google.android.material.textview.MaterialTextView;

import app.net.StorageUtils;

import listeners.InfoLinkClickListener;

public class InformationPageFragment extends Fragment {
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_information_page, container, false);

		// Each listener receives this fragment and a fixed index. The index alone tells the shared
		// listener class which link to act on, so renumbering changes what a button does.
		root.findViewById(R.id.tienda_button).setOnClickListener(new InfoLinkClickListener(this, 0));
		root.findViewById(R.id.web_button).setOnClickListener(new InfoLinkClickListener(this, 1));
		root.findViewById(R.id.discord_button).setOnClickListener(new InfoLinkClickListener(this, 2));
		root.findViewById(R.id.facebook_button).setOnClickListener(new InfoLinkClickListener(this, 3));
		root.findViewById(R.id.youtube_button).setOnClickListener(new InfoLinkClickListener(this, 4));
		MaterialTextView textView = root.findViewById(R.id.ahahaha);
		// The name is read once when the view is inflated; a later change to
		// StorageUtils.nameLabel shows only after the view is rebuilt.
		textView.setText(StorageUtils.nameLabel);
		return root;
	}
}
