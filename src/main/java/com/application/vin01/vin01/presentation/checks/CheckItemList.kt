/*
 * Holds a fixed catalogue of eleven checks, each pairing a Russian title and subtitle with the
 * CheckType it stands for. The list is built once and shared, and its order puts FullReport first
 * and Customs last. Each CheckType appears in exactly one entry.
 */
package com.application.vin01.vin01.presentation.checks

import com.application.vin01.vin01.domain.entity.ChecksItem

/**
 * Has no instance members, so callers reach the catalogue only through the companion and never
 * need an instance.
 */
class CheckItemList {
    /**
     * Putting the list in the companion makes it reachable as CheckItemList.value. Kotlin creates
     * it lazily, the first time the companion is accessed.
     */
    companion object {
        /**
         * listOf returns a read-only List, so callers cannot add, remove or reorder entries
         * through this reference. The entries are held as literals, so changing what a check is
         * called or adding a new check means editing this list. A new check also needs a matching
         * CheckType value.
         */
        val value = listOf(
            ChecksItem(
                title = "Полный отчёт",
                subtitle = "Результаты всех проверок на одном экране",
                type = CheckType.FullReport
            ),
            ChecksItem(
                title = "История регистрации в ГИБДД",
                subtitle = "Получение основных сведений о транспортном средстве и периодах его " +
                        "регистрации в Госавтоинспекции за различными собственниками.",
                type = CheckType.GibddHistory
            ),
            ChecksItem(
                title = "Проверка на участие в ДТП",
                subtitle = "Получение сведений о ДТП с участием транспортного средства с указанным" +
                        " VIN номером, произошедших с начала 2015 года.",
                type = CheckType.GibddDtp
            ),
            ChecksItem(
                title = "Проверка нахождения в розыске",
                subtitle = "Получение сведений о федеральном розыске транспортного средства " +
                        "правоохранительными органами.",
                type = CheckType.GibddWanted
            ),
            ChecksItem(
                title = "Проверка наличия ограничений",
                subtitle = "Получение сведений о наличии ограничений на регистрационные действия в" +
                        " Госавтоинспекции с транспортным средством.",
                type = CheckType.GibddRestrict
            ),
            ChecksItem(
                title = "Пройденные ТО и пробег (ГИБДД)",
                subtitle = "Получение сведений о наличии диагностической карты технического " +
                        "осмотра транспортного средства",
                type = CheckType.GibddDiagnostic
            ),
            ChecksItem(
                title = "Проверка наличия полиса ОСАГО",
                subtitle = "Позволит узнать имеется ли на автомобиль оформленный полис ОСАГО, его " +
                        "серию и номер, а так же название страховой компании.",
                type = CheckType.OsagoPolicy
            ),
            ChecksItem(
                title = "Реестр залогов",
                subtitle = "Проверка авто на нахождение в залоге у банка. Проверка осуществляется" +
                        " через официальную базу Федеральной нотариальной палаты.",
                type = CheckType.Zalog
            ),
            ChecksItem(
                title = "Отзывные компании",
                subtitle = "Отзывные компании по VIN номеру",
                type = CheckType.Recall
            ),
            ChecksItem(
                title = "Статистические данные",
                subtitle = "Статистические данные по похожим автомобилям. Позволяет узнает такие " +
                        "данные как средний пробег, цену и ко-во владельцев.",
                type = CheckType.Stats
            ),
            ChecksItem(
                title = "Данные таможни",
                subtitle = "Данные о прохождении таможеного оформельния автомобиля",
                type = CheckType.Customs
            )
        )
    }
}
