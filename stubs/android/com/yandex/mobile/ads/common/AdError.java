// Stand-in for the Yandex Mobile Ads SDK (show error): never loads an ad.
package com.yandex.mobile.ads.common;

public class AdError {
}
