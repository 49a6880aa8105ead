/*
 * Adds the stored WebView to a lazy list as a full-width item, and draws nothing while the state
 * holds null.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun LazyItemScope.PolicyCardWebViewItem(
    webView: MutableState<WebView?>
) {

    // Reading the state here makes the item recompose when a WebView is later set.
    webView.value?.let {
        AndroidView(
            factory = PolicyCardWebViewFactory(it),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
