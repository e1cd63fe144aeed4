package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX's banner view (applovin-sdk). No ad is to be had here (no key, no ad
 * servers), so every load fails to the listener.
 */
public class MaxAdView extends FrameLayout {

    private MaxAdViewAdListener listener;

    public MaxAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoadFailed(null, new MaxError() {
        });
    }
}
