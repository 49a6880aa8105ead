package com.application.vin01.vin01.domain.entity

import com.application.vin01.vin01.presentation.checks.LocalFile
import com.application.vin01.vin01.presentation.checks.TitleType

/** One row of a check's result: [title] is the caption, [value] the text shown beside it. */
data class TableItem(
    val value: String?,
    val title: String?,
    val type: TitleType = TitleType.ITEM,
    val localFiles: ArrayList<LocalFile> = arrayListOf()
)
