/*
 * A private no-argument function object whose invoke body is empty, so it does nothing.
 */
package com.application.vin01.vin01.presentation.fullReport

private object FullReportContentNoOp9 : () -> Unit {

    override fun invoke() {
    }
}
