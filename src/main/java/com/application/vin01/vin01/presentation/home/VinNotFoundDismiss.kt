/*
 * Wraps a dismiss callback as a no-argument function object that forwards each call unchanged.
 */
package com.application.vin01.vin01.presentation.home

internal class VinNotFoundDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
