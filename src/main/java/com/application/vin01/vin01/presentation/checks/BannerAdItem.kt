/*
 * Embeds a prepared Yandex banner view in a lazy list row at full width, followed by a 16 dp gap.
 * The view is configured inside the AndroidView factory, so its ad unit and size are set only when
 * the factory first creates the view.
 */
package com.application.vin01.vin01.presentation.checks

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.FallbackStubs
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

internal class BannerAdItem(
private val bannerAdView: BannerAdView,
private val context: Context
) {
@Composable
operator fun invoke(itemScope: LazyItemScope) {
AndroidView(factory = {
bannerAdView.apply {
setAdUnitId("R-M-258067-12")
// The captured context is used, not the view's own one
setAdSize(BannerAdSize.inlineSize(this@BannerAdItem.context, 400, 50))
AdRequest.Builder().build()
FallbackStubs.stub()
}
}, modifier = Modifier.fillMaxWidth())

// The gap sits after the banner within the same item, which separates it from the next row.
Spacer(Modifier.size(16.dp))
}
}
