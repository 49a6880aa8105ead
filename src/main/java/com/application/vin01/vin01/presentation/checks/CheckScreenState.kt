package com.application.vin01.vin01.presentation.checks

import com.application.vin01.vin01.domain.entity.TableItem

/**
 * Sealed, so a `when` over these states must cover every case.
 */
sealed class CheckScreenState {
    data object Initial : CheckScreenState()
    data object Loading : CheckScreenState()
    data class Error(val message : String) : CheckScreenState()
    data class DisplayResult(val tableItems : ArrayList<TableItem>) : CheckScreenState()

    data object DisplayFullScreenAd : CheckScreenState()
}
