// Stand-in for the Yandex Mobile Ads SDK (interstitial loader): never loads an ad, so the listener is never called.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

public class InterstitialAdLoader {
    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
    }
}
