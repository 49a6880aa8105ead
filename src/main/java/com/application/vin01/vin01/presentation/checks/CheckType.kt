/*
 * Lists the kinds of vehicle checks as plain constants without data.
 */
package com.application.vin01.vin01.presentation.checks

enum class CheckType {
    FullReport, GibddHistory, GibddDtp, GibddWanted, GibddRestrict, GibddDiagnostic,
    OsagoPolicy, Zalog, Recall, Stats, Customs
}
