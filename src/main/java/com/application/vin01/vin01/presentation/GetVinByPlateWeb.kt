/*
 * Runs a Script's JavaScript against its page in an invisible WebView and reports progress through
 * onState. Each new script first reports Loading, then either SuccessWithVin or Error. key(script)
 * discards the old WebView, which onRelease destroys, and builds a new one whenever script
 * changes, so each script gets its own fresh page load. rememberUpdatedState lets the long-lived
 * WebView callbacks always reach the latest onState.
 */
package com.application.vin01.vin01.presentation

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.application.vin01.vin01.domain.entity.Script
import com.application.vin01.vin01.presentation.fullReport.CheckState

/**
 * Opens the script's page in a hidden WebView, runs its preLoader and main; main hands the VIN to
 * Android.onVin(vin).
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GetVinByPlateWeb(script: Script?, onState: (CheckState) -> Unit) {
    // WebView callbacks outlive recompositions; reading through this state keeps them calling the
    // newest onState instead of the one captured at creation.
    val currentOnState by rememberUpdatedState(onState)
    // Runs on first composition and again for each distinct script, so every new lookup begins as
    // Loading.
    LaunchedEffect(script) {
        currentOnState(CheckState.Loading)
    }
    key(script) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    addJavascriptInterface(object {
                        @JavascriptInterface
                        fun onVin(vin: String?) {
                            // JavaScript calls arrive on a background thread.
                            post {
                                // onVin(null) and onVin("") both report Error; any other string is
                                // passed on as the VIN without checks.
                                currentOnState(
                                    if (vin.isNullOrEmpty()) CheckState.Error("VIN не найден")
                                    else CheckState.SuccessWithVin(vin)
                                )
                            }
                        }
                    }, "Android")
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String?) {
                            // preLoader is queued before main, and both are sent after every
                            // finished page load, so a page the scripts navigate to receives them
                            // again.
                            view.evaluateJavascript(script?.preLoader.orEmpty(), null)
                            view.evaluateJavascript(script?.main.orEmpty(), null)
                        }

                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest,
                            error: WebResourceError
                        ) {
                            // Only a failed main document is reported; failed subresources do not
                            // change the state.
                            if (request.isForMainFrame) {
                                currentOnState(CheckState.Error(error.description.toString()))
                            }
                        }
                    }
                    loadUrl(script?.url.orEmpty())
                }
            },
            modifier = Modifier.size(0.dp),
            onRelease = { it.destroy() }
        )
    }
}
