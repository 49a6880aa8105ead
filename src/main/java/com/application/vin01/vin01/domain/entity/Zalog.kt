/*
 * Domain counterpart of ZalogDto with two differences: the entry list is named zalog instead of
 * list, and each ZalogItem puts registerDate first. History items, pledgors, pledgees and
 * properties keep the DTO's shape.
 */
package com.application.vin01.vin01.domain.entity

data class Zalog(
    val success: Boolean,
    val message: String?,
    val status: Int?,
    val data: ZalogData?
) {
    data class ZalogData(
        val zalog: ArrayList<ZalogItem>?,
        val history: ArrayList<ZalogHistoryItem>?
    )

    data class ZalogItem(
        val registerDate: String?,
        val pledgors: ArrayList<Pledgor>?,
        val pledgees: ArrayList<Pledgee>?,
        val properties: ArrayList<Property>?
    )

    data class ZalogHistoryItem(val dateStr: String?, val typeStr: String?)

    data class Pledgee(val name: String?)

    data class Pledgor(val name: String?, val birth: String?)

    data class Property(val value: String?)
}
