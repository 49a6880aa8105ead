/*
 * Turns domain check results into flat lists of TableItem rows, each a value with its Russian
 * caption, where a null entry marks a section break and HEADER items mark titles. Single-record
 * results map their fields in a fixed order. List results go through records, which puts a count
 * header first and then each record's rows after a null. The registration, diagnostic and pledge
 * builders append nested sections the same way, and the full report strips the nulls before
 * showing them.
 */
package com.application.vin01.vin01.presentation.checks

import com.application.vin01.vin01.domain.entity.Customs
import com.application.vin01.vin01.domain.entity.Recall
import com.application.vin01.vin01.domain.entity.StatsCheck
import com.application.vin01.vin01.domain.entity.TableItem
import com.application.vin01.vin01.domain.entity.Zalog
import com.application.vin01.vin01.domain.entity.gibdd.GibddDiagnostic
import com.application.vin01.vin01.domain.entity.gibdd.GibddDtp
import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration
import com.application.vin01.vin01.domain.entity.gibdd.GibddRestrict
import com.application.vin01.vin01.domain.entity.gibdd.GibddWanted

/**
 * A title row: the text goes into value with an empty title and HEADER type, which ReportSection
 * draws in bold.
 */
internal fun header(text: String) = TableItem(value = text, title = "", type = TitleType.HEADER)

/** A count header, then each record's rows after a null (section break). */
private fun <T> records(
    title: String,
    list: List<T>?,
    rows: (T) -> List<TableItem?>
): ArrayList<TableItem?> {
    // The count header is always the first row, even for a null list: a null list gives one row
    // with value 0, and three records give 3.
    val table = arrayListOf<TableItem?>(
        TableItem((list?.size ?: 0).toString(), title, TitleType.HEADER)
    )
    // A null list adds nothing after the header; each record is preceded by its break, so two
    // records give header, null, rows, null, rows.
    list?.forEach {
        table.add(null)
        table.addAll(rows(it))
    }
    return table
}

/**
 * Wraps one ready item as a one-row table with the same return type as the other builders.
 */
fun TableItem.toTable(): ArrayList<TableItem?> = arrayListOf(this)

fun Customs.toTable(): ArrayList<TableItem?> = arrayListOf(
    TableItem(vin, "VIN"),
    TableItem(model, "Модель"),
    TableItem(chassis, "Номер шасси"),
    TableItem(body, "Номер кузова"),
    TableItem(date, "Дата декларирования")
)

/**
 * A missing result yields an empty table rather than six rows of dashes; advertsCountAll becomes
 * text and stays null when absent.
 */
fun StatsCheck.toTable(): ArrayList<TableItem?> = result?.let {
    arrayListOf<TableItem?>(
        TableItem(it.avgPrice, "Средняя цена"),
        TableItem(it.avgRun, "Средний пробег"),
        TableItem(it.avgOwners, "Среднее количество владельцев"),
        TableItem(it.lowerMarketBound, "Нижняя граница рыночной цены"),
        TableItem(it.upperMarketBound, "Верхняя граница рыночной цены"),
        TableItem(it.advertsCountAll?.toString(), "Количество объявлений")
    )
} ?: arrayListOf()

fun GibddRegistration.toTable(): ArrayList<TableItem?> {
    // Without requestResult the table is empty, so neither vehicle rows nor ownership periods
    // appear.
    val vehicle = requestResult ?: return arrayListOf()
    val table = arrayListOf<TableItem?>(
        TableItem(vehicle.vehicleModel, "Марка, модель"),
        TableItem(vehicle.year, "Год выпуска"),
        TableItem(vehicle.vin, "VIN"),
        TableItem(vehicle.bodyNumber, "Номер кузова"),
        TableItem(vehicle.chassisNumber, "Номер шасси"),
        TableItem(vehicle.bodyColor, "Цвет"),
        TableItem(vehicle.vehicleType, "Тип ТС"),
        TableItem(vehicle.enginePowerHp, "Мощность, л.с."),
        TableItem(vehicle.enginePowerKwt, "Мощность, кВт"),
        TableItem(vehicle.enclosedVolume, "Рабочий объём, см³"),
        TableItem(vehicle.ecoClass, "Экологический класс"),
        TableItem(vehicle.status, "Статус")
    )
    // Periods are numbered from 1 in list order, each as a break, a header and three rows; the
    // second period, for example, is titled with №2.
    vehicle.periods?.forEachIndexed { index, period ->
        table.add(null)
        table.add(header("Период владения №${index + 1}"))
        table.add(TableItem(period.ownerType, "Владелец"))
        table.add(TableItem(period.startDate, "Начало периода"))
        table.add(TableItem(period.endDate, "Окончание периода"))
    }
    return table
}

fun GibddDtp.toTable(): ArrayList<TableItem?> =
    records("Найдено ДТП", requestResult?.accidents) {
        listOf(
            TableItem(it.accidentDateTime, "Дата и время"),
            TableItem(it.accidentNumber, "Номер происшествия"),
            TableItem(it.accidentType, "Тип происшествия"),
            TableItem(it.regionName, "Регион"),
            TableItem(it.accidentPlace, "Место"),
            TableItem(it.vehicleMark, "Марка"),
            TableItem(it.vehicleModel, "Модель"),
            TableItem(it.vehicleYear, "Год выпуска"),
            TableItem(it.vehicleDamageState, "Состояние ТС"),
            TableItem(it.damageDestription, "Повреждения"),
            TableItem(it.vehicleAmount, "Количество участников"),
            TableItem(it.ownerOkopf, "Собственник")
        )
    }

fun GibddWanted.toTable(): ArrayList<TableItem?> =
    records("Найдено записей о розыске", requestResult?.records) {
        listOf(
            TableItem(it.vehicleModel, "Марка, модель"),
            TableItem(it.vehicleYear, "Год выпуска"),
            TableItem(it.plate, "Гос. номер"),
            TableItem(it.wantedDate, "Дата постановки в розыск"),
            TableItem(it.regionName, "Регион"),
            TableItem(it.initiator, "Инициатор розыска")
        )
    }

fun GibddRestrict.toTable(): ArrayList<TableItem?> =
    records("Найдено ограничений", requestResult?.records) {
        listOf(
            TableItem(it.tsModel, "Марка, модель"),
            TableItem(it.tsYear, "Год выпуска"),
            TableItem(it.dateOgr, "Дата наложения"),
            TableItem(it.ogrKod, "Вид ограничения"),
            TableItem(it.osnOgr, "Основание"),
            TableItem(it.regName, "Регион"),
            TableItem(it.divType, "Кем наложено"),
            TableItem(it.phone, "Телефон")
        )
    }

/**
 * Counts the cards, then gives each card eight rows followed by its previous cards.
 */
fun GibddDiagnostic.toTable(): ArrayList<TableItem?> =
    records("Найдено диагностических карт", requestResult?.diagnosticCards) { card ->
        val rows = arrayListOf<TableItem?>(
            TableItem(card.dcNumber, "Номер диагностической карты"),
            TableItem(card.dcDate, "Дата проведения"),
            TableItem(card.dcExpirationDate, "Действует до"),
            TableItem(card.odometerValue, "Пробег, км"),
            TableItem(card.brand, "Марка"),
            TableItem(card.model, "Модель"),
            TableItem(card.operatorName, "Оператор ТО"),
            TableItem(card.pointAddress, "Адрес пункта ТО")
        )
        // Earlier cards are nested in the current card's rows, each with its own break and header,
        // so they come before the next card's break.
        card.previousDcs?.forEach {
            rows.add(null)
            rows.add(header("Предыдущая диагностическая карта"))
            rows.add(TableItem(it.dcNumber, "Номер диагностической карты"))
            rows.add(TableItem(it.dcDate, "Дата проведения"))
            rows.add(TableItem(it.dcExpirationDate, "Действует до"))
            rows.add(TableItem(it.odometerValue, "Пробег, км"))
        }
        rows
    }

fun Zalog.toTable(): ArrayList<TableItem?> {
    // Each pledge starts with its registration date row, then one row per pledgor, pledgee and
    // property; null lists add no rows.
    val table = records("Найдено залогов", data?.zalog) { item ->
        listOf(TableItem(item.registerDate, "Дата регистрации")) +
            item.pledgors.orEmpty().map {
                // Joins only the non-null name and birth: a name alone gives just the name, both
                // give name, birth, and neither gives an empty value.
                TableItem(listOfNotNull(it.name, it.birth).joinToString(", "), "Залогодатель")
            } +
            item.pledgees.orEmpty().map { TableItem(it.name, "Залогодержатель") } +
            item.properties.orEmpty().map { TableItem(it.value, "Имущество") }
    }
    // The history section is added only for a non-empty list, after all pledge records.
    data?.history?.takeIf { it.isNotEmpty() }?.let { history ->
        table.add(null)
        table.add(header("История изменений"))
        // Here the type string is the value and the date string fills the title position.
        history.forEach { table.add(TableItem(it.typeStr, it.dateStr)) }
    }
    return table
}

/** The information common to every recall of the vehicle. */
fun Recall.toTable(): ArrayList<TableItem?> = arrayListOf(
    TableItem(vin, "VIN"),
    TableItem(manufacturer, "Производитель"),
    TableItem(vehicleBrand, "Марка"),
    TableItem(vehicleModel, "Модель")
)

/** One recall as a numbered section. */
fun Recall.toTable(number: Int): ArrayList<TableItem?> = arrayListOf(
    header("Отзывная кампания №$number"),
    TableItem(date, "Дата"),
    TableItem(recallReason, "Причина отзыва"),
    TableItem(works, "Выполняемые работы"),
    TableItem(dealership, "Дилер")
)
