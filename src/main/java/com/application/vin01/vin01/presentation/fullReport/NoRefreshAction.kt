/*
 * Refresh callable that does nothing, for screens where refreshing is not offered.
 */
package com.application.vin01.vin01.presentation.fullReport

object NoRefreshAction: () -> Unit {
    override fun invoke() = Unit
}
