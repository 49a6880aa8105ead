/*
 * Lists every state the checks screen can be in: idle, loading, an error message, result rows, a
 * full-screen ad, waiting for a particular source, and one data marker per check. Because the
 * class is sealed, a when over it must handle every subtype.
 */
package com.application.vin01.vin01.presentation.checks

import com.application.vin01.vin01.domain.entity.TableItem

sealed class CheckScreenState {
    data object Initial : CheckScreenState()
    data object Loading : CheckScreenState()
    data class Error(val message : String) : CheckScreenState()
    /**
     * The rows list is a mutable ArrayList whose elements may be null. Equality between two
     * DisplayResult values compares the list contents.
     */
    data class DisplayResult(val tableItems : ArrayList<TableItem?>) : CheckScreenState()

    data object DisplayFullScreenAd : CheckScreenState()

    /**
     * Being sealed, `is Wait` matches exactly the five waiting objects below.
     */
    sealed class Wait : CheckScreenState()
    data object WaitForCustoms : Wait()
    data object WaitForGibdd : Wait()
    data object WaitForRecall : Wait()
    data object WaitForStatsCheck : Wait()
    data object WaitForZalog : Wait()

    data object DataCustoms : CheckScreenState()
    data object DataGibddDiagnostic : CheckScreenState()
    data object DataGibddDtp : CheckScreenState()
    data object DataGibddRegistration : CheckScreenState()
    data object DataGibddRestrict : CheckScreenState()
    data object DataGibddWanted : CheckScreenState()
    data object DataRecall : CheckScreenState()
    data object DataStatsCheck : CheckScreenState()
    data object DataZalog : CheckScreenState()
}
