// Stand-in for the Yandex Mobile Ads SDK (impression data): never loads an ad.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
