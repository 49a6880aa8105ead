/*
 * Builds the non-null row lists for the full report, one function per check. Most reuse the
 * toTable builders from the checks package and remove their null section breaks with rows. Base
 * info and GIBDD history are mapped here directly. The DTP and restriction checks also get a small
 * variant cut to the first SMALL_TABLE_ROWS rows. Recalls combine the shared vehicle data with one
 * numbered section per recall.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.BaseVinInfo
import com.application.vin01.vin01.domain.entity.Customs
import com.application.vin01.vin01.domain.entity.Recall
import com.application.vin01.vin01.domain.entity.StatsCheck
import com.application.vin01.vin01.domain.entity.TableItem
import com.application.vin01.vin01.domain.entity.Zalog
import com.application.vin01.vin01.domain.entity.gibdd.GibddDiagnostic
import com.application.vin01.vin01.domain.entity.gibdd.GibddDtp
import com.application.vin01.vin01.domain.entity.gibdd.GibddHistory
import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration
import com.application.vin01.vin01.domain.entity.gibdd.GibddRestrict
import com.application.vin01.vin01.domain.entity.gibdd.GibddWanted
import com.application.vin01.vin01.presentation.checks.header
import com.application.vin01.vin01.presentation.checks.toTable

/**
 * With the count header first, a small table holds that header plus at most four rows: one DTP
 * record of twelve rows gives 13 rows after rows(), cut to the header and the first four.
 */
private const val SMALL_TABLE_ROWS = 5

// The checks screen builds the same rows; the full report drops its section breaks (nulls).
private fun Iterable<TableItem?>.rows(): ArrayList<TableItem> = ArrayList(filterNotNull())

// The full table opens with the count of records; the small one adds only the first rows after it.
private fun getSmallTable(table: ArrayList<TableItem>): ArrayList<TableItem> = ArrayList(table.take(SMALL_TABLE_ROWS))

fun getBaseTable(info: BaseVinInfo): ArrayList<TableItem> = arrayListOf(
    TableItem(info.model, "Модель"),
    TableItem(info.year, "Год выпуска"),
    TableItem(info.vin, "VIN"),
    TableItem(info.frame, "Номер кузова"),
    TableItem(info.carPlate, "Госномер"),
    TableItem(info.color, "Цвет"),
    TableItem(info.type, "Тип"),
    TableItem(info.volume, "Объём двигателя"),
    TableItem(info.power, "Мощность")
)

/**
 * Each of the three sections is added only when its part of requestResult is present, so a missing
 * result gives an empty table.
 */
fun getGibddHistoryTable(history: GibddHistory): ArrayList<TableItem> {
    val table = ArrayList<TableItem>()
    history.requestResult?.vehicle?.let {
        table.add(header("Транспортное средство"))
        table.add(TableItem(it.model, "Модель"))
        table.add(TableItem(it.year, "Год выпуска"))
        table.add(TableItem(it.vin, "VIN"))
        table.add(TableItem(it.bodyNumber, "Номер кузова"))
        table.add(TableItem(it.engineNumber, "Номер двигателя"))
        table.add(TableItem(it.color, "Цвет"))
        table.add(TableItem(it.engineVolume, "Объём двигателя"))
        table.add(TableItem(it.powerHp, "Мощность, л.с."))
        table.add(TableItem(it.powerKwt, "Мощность, кВт"))
        table.add(TableItem(it.category, "Категория"))
        table.add(TableItem(it.type, "Тип"))
    }
    history.requestResult?.vehiclePassport?.let {
        table.add(header("Паспорт ТС"))
        table.add(TableItem(it.number, "Номер"))
        table.add(TableItem(it.issue, "Выдан"))
    }
    // A list that is present but empty still adds the header.
    history.requestResult?.ownershipPeriods?.ownershipPeriod?.let { periods ->
        table.add(header("Периоды владения"))
        periods.forEach {
            // A null start becomes empty and a null end is shown as н. в., so a period with only a
            // start reads as that start followed by - н. в.
            table.add(TableItem("${it.from.orEmpty()} - ${it.to ?: "н. в."}", it.simplePersonType))
        }
    }
    return table
}

/**
 * Without the null breaks, each period header directly follows the previous period's rows.
 */
fun getGibddRegistrationTable(registration: GibddRegistration): ArrayList<TableItem> =
    registration.toTable().rows()

fun getGibddDtpTable(dtp: GibddDtp): ArrayList<TableItem> = dtp.toTable().rows()

fun getGibddDtpSmallTable(dtp: GibddDtp): ArrayList<TableItem> = getSmallTable(getGibddDtpTable(dtp))

fun getGibddRestrictTable(restrict: GibddRestrict): ArrayList<TableItem> = restrict.toTable().rows()

fun getGibddRestrictSmallTable(restrict: GibddRestrict): ArrayList<TableItem> =
    getSmallTable(getGibddRestrictTable(restrict))

fun getGibddWantedTable(wanted: GibddWanted): ArrayList<TableItem> = wanted.toTable().rows()

fun getGibddDiagnosticTable(diagnostic: GibddDiagnostic): ArrayList<TableItem> =
    diagnostic.toTable().rows()

fun getCustomsTable(customs: Customs): ArrayList<TableItem> = customs.toTable().rows()

fun getZalogTable(zalog: Zalog): ArrayList<TableItem> = zalog.toTable().rows()

fun getStatsTable(stats: StatsCheck): ArrayList<TableItem> = stats.toTable().rows()

// The information common to all recalls, then one numbered section per recall.
fun getRecallTable(recalls: List<Recall>): ArrayList<TableItem> {
    val table = ArrayList<TableItem?>()
    // The shared rows come from the first recall only; an empty list gives an empty table.
    recalls.firstOrNull()?.let { table.addAll(it.toTable()) }
    // Sections are numbered from 1 in list order, so the third recall gets №3.
    recalls.forEachIndexed { index, recall -> table.addAll(recall.toTable(index + 1)) }
    // The recall builders add no nulls, so rows here only converts the list to its non-null type.
    return table.rows()
}
