/*
 * A private, stateless function object whose invoke does nothing when called.
 */
package com.application.vin01.vin01.presentation.fullReport

private object FullReportContentNoOp24 : () -> Unit {

    override fun invoke() {
    }
}
