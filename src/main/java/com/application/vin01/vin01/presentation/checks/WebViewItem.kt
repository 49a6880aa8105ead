package com.application.vin01.vin01.presentation.checks

import android.webkit.WebView
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.application.vin01.vin01.presentation.fullReport.PolicyCardWebViewFactory

internal class WebViewItem(
private val view: WebView
) {
@Composable
operator fun invoke(itemScope: LazyItemScope) {
Spacer(Modifier.height(20.dp))

// Hands over the held WebView itself, which keeps its page, taken first from a holder that may
// still be its parent: Android rejects a view that already has one.
AndroidView(
factory = PolicyCardWebViewFactory(view)
)
}
}
