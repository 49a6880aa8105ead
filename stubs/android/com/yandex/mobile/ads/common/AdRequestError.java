// Stand-in for the Yandex Mobile Ads SDK (load error): never loads an ad.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
