/*
 * Callable that does nothing, filling an action slot that needs no behaviour.
 */
package com.application.vin01.vin01.presentation.fullReport

object NoOpAction13: () -> Unit {
    override fun invoke() = Unit
}
