// Stand-in for the Yandex Mobile Ads SDK (interstitial ad): never loads an ad.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);
}
