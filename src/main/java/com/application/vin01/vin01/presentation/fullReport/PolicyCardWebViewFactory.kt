package com.application.vin01.vin01.presentation.fullReport

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Ignores the context and always returns the one WebView it was given, taken first from a holder
 * that may still be its parent.
 */
internal class PolicyCardWebViewFactory(private val view: WebView) : (Context) -> WebView {

    override fun invoke(it: Context): WebView {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}
