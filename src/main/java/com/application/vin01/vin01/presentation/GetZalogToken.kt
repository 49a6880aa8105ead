/*
 * Reads a token from a fixed page in an invisible WebView. After each page load, READ_TOKEN_JS
 * looks up the element named token and, if it exists, calls the Android bridge with that element's
 * content or value. The bridge posts the token to the main thread and forwards it to the latest
 * onToken through rememberUpdatedState. If the element is missing, nothing is reported.
 */
package com.application.vin01.vin01.presentation

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

private const val ZALOG_URL = "https://www.reestr-zalogov.ru/search/index"

/**
 * The wrapping function keeps its variable out of the page's global scope; e.value is used only
 * when e.content is empty or undefined.
 */
private const val READ_TOKEN_JS =
    "(function(){var e=document.querySelector('[name=\"token\"]');" +
        "if(e)Android.onToken(e.content||e.value);})()"

/**
 * Opens the pledge-registry page in a hidden WebView and hands the page's token to onToken.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GetZalogToken(onToken: (String) -> Unit) {
    val currentOnToken by rememberUpdatedState(onToken)
    // With no key here, the WebView and its single load last as long as this composable stays in
    // composition; onRelease destroys it when it leaves.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                addJavascriptInterface(object {
                    @JavascriptInterface
                    fun onToken(token: String) {
                        // JavaScript calls arrive on a background thread.
                        post { currentOnToken(token) }
                    }
                }, "Android")
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        view.evaluateJavascript(READ_TOKEN_JS, null)
                    }
                }
                loadUrl(ZALOG_URL)
            }
        },
        modifier = Modifier.size(0.dp),
        onRelease = { it.destroy() }
    )
}
