/*
 * One report section: a heading name and its table rows.
 */
package com.application.vin01.vin01.domain.entity

data class ReportItem(val headname: String, val tableItems: ArrayList<TableItem>)
