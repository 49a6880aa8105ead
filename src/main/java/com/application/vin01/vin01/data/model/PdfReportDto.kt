/*
 * Gson target for the pdf-report response, holding only the returned link.
 */
package com.application.vin01.vin01.data.model

data class PdfReportDto(val link: String?)
