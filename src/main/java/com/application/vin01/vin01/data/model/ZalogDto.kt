/*
 * Gson target for the zalog response. data holds the current entries under list plus a history of
 * dated events. Each entry lists its pledgors with birth values, its pledgees and its properties,
 * any of which may be null.
 */
package com.application.vin01.vin01.data.model

data class ZalogDto(
    val success: Boolean = false,
    val message: String?,
    val status: Int?,
    val data: ZalogData?
) {
    data class ZalogData(
        val list: ArrayList<ZalogItem>?,
        val history: ArrayList<ZalogHistoryItem>?
    )

    data class ZalogItem(
        val pledgors: ArrayList<Pledgor>?,
        val pledgees: ArrayList<Pledgee>?,
        val properties: ArrayList<Property>?,
        val registerDate: String?
    )

    data class ZalogHistoryItem(val dateStr: String?, val typeStr: String?)

    data class Pledgee(val name: String?)

    data class Pledgor(val name: String?, val birth: String?)

    data class Property(val value: String?)
}
