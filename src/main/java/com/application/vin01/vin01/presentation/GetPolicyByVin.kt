/*
 * Turns a WebView page load into a StateFlow of CheckState for the caller's content lambda. Both
 * the flow and the WebView are remembered without keys, so the page loads once while this
 * composable stays in composition, and a later vin change does not start a new load. State moves
 * to Loading when a page starts, to Error on a main-frame failure, and to Success when the page
 * finishes, unless Error was already set.
 */
package com.application.vin01.vin01.presentation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.application.vin01.vin01.presentation.fullReport.CheckState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val POLICY_URL = "https://dkbm-web.autoins.ru/dkbm-web-1.0/policyInfo.htm?vin="

/**
 * Loads the OSAGO policy page for the VIN in a WebView and reports the page load as CheckState;
 * content gets the state and the WebView to show.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GetPolicyByVin(vin: String, content: @Composable (StateFlow<CheckState>, WebView) -> Unit) {
    val context = LocalContext.current
    // Starts as Loading, so content can show progress before any WebView callback fires.
    val state = remember { MutableStateFlow<CheckState>(CheckState.Loading) }
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Every new page start resets an earlier Error to Loading, so a reload gets a
                    // fresh result.
                    state.value = CheckState.Loading
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    // A page that failed to load keeps its Error.
                    if (state.value !is CheckState.Error) state.value = CheckState.Success
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // Failed subresources are ignored; only a failed main document turns the check
                    // into an Error.
                    if (request.isForMainFrame) {
                        state.value = CheckState.Error(error.description.toString())
                    }
                }
            }
            loadUrl(POLICY_URL + vin)
        }
    }
    // content gets the same flow and WebView on every recomposition, because both come from
    // remember.
    content(state, webView)
}
