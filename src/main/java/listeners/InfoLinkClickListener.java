package listeners;

import static strings.StringDecoder.decode;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.jalronex.launcher.ui.fragment.InformationPageFragment;

import app.net.StorageUtils;

/**
 * Opens one link per index. Indices 0 to 3 map to the shop, web, Discord and Facebook addresses,
 * and any other index maps to the YouTube address.
 */
public final class InfoLinkClickListener implements View.OnClickListener {
    public final int index;
    public final InformationPageFragment fragment;

    public InfoLinkClickListener(InformationPageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.index) {
            case 0:
                // Each branch pairs a decoded action with one StorageUtils address. Keep the pairs
                // together when adding a case.
                Intent intent = new Intent(decode(-8784621320743848909L));
                intent.setData(Uri.parse(StorageUtils.shopUrl));
                fragment.startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(decode(-8784621367988489165L));
                intent2.setData(Uri.parse(StorageUtils.webUrl));
                fragment.startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(decode(-8784620143922809805L));
                intent3.setData(Uri.parse(StorageUtils.discordUrl));
                fragment.startActivity(intent3);
                break;
            case 3:
                Intent intent4 = new Intent(decode(-8784620019368758221L));
                intent4.setData(Uri.parse(StorageUtils.facebookUrl));
                fragment.startActivity(intent4);
                break;
            default:
                Intent intent5 = new Intent(decode(-8784619757375753165L));
                intent5.setData(Uri.parse(StorageUtils.youtubeUrl));
                fragment.startActivity(intent5);
                break;
        }
    }
}
