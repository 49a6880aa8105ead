/*
 * Wraps a dismiss callback as a no-argument function object that forwards every call.
 */
package com.application.vin01.vin01.presentation.home

internal class VinByPlateDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
