/*
 * Completion handler that runs the dismiss listener for any cause, whether null or a failure.
 */
package com.application.vin01.vin01.presentation.fullReport

class DismissOnCompletion(
    private val onDismissListener: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onDismissListener()
    }
}
