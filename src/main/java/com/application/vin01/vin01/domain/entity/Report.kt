/*
 * Request body for pdf-report: the VIN plus titled sections of table rows.
 */
package com.application.vin01.vin01.domain.entity

data class Report(val vin: String, val reports: ArrayList<ReportItem>)
