/*
 * Pairs a search callback with a fixed VIN, so each no-argument call passes that VIN.
 */
package com.application.vin01.vin01.presentation.home

internal class VinByPlateSearchClick(
    private val onSearchByVinClick: (String) -> Unit,
    private val vin: String,
) : () -> Unit {
    override fun invoke() {
        onSearchByVinClick(vin)
    }
}
