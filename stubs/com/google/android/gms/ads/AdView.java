// Stand-in for the ad service's banner view, not the real library: it only lets the game's screens
// inflate a banner and ask it to load. No ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepts any call, unlike the real AdView, which throws IllegalStateException if its ad size
     * or ad unit ID is unset.
     */
    public void loadAd(AdRequest request) {
    }
}
