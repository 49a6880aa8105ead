/*
 * Domain result of the PDF report request, holding a nullable link.
 */
package com.application.vin01.vin01.domain.entity

data class PdfReport(val link: String?)
