package com.application.vin01.vin01.presentation.checks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CheckItemContent(
private val checkItem: com.application.vin01.vin01.domain.entity.ChecksItem,
private val onCheckItemClickListener:(checkItem: com.application.vin01.vin01.domain.entity.ChecksItem) -> Unit
) {
@Composable
operator fun invoke(itemScope: LazyItemScope) {
CheckItem(
checkItem.title,
checkItem.subtitle,
onClick = {
onCheckItemClickListener(checkItem)
}
)
}
}
