/*
 * A private, stateless function object; calling its invoke has no effect.
 */
package com.application.vin01.vin01.presentation.fullReport

private object FullReportContentNoOp4 : () -> Unit {

    override fun invoke() {
    }
}
