// Stand-in for the Yandex Mobile Ads SDK (banner view): never loads an ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {
    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerAdSize adSize) {
    }

    /** No ad is ever loaded, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
