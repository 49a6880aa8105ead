// Stand-in for the Yandex Mobile Ads SDK (banner size): never loads an ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize();
    }
}
