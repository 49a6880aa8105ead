/*
 * Registers exactly one lazy-list item, which shows the WebView held in the given state.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal fun LazyListScope.policyCardWebViewItems(webView: MutableState<WebView?>) {
    item { PolicyCardWebViewItem(webView) }
}
