package com.application.vin01.vin01.presentation.checks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class CheckItemContent(
private val checkItem: com.application.vin01.vin01.domain.entity.ChecksItem,
private val onCheckItemClickListener:(checkItem: com.application.vin01.vin01.domain.entity.ChecksItem) -> Unit
) {
@Composable
operator fun invoke(itemScope: LazyItemScope) {
CheckItem(
checkItem.name,
checkItem.description,
onItemClickListener = {
onCheckItemClickListener(checkItem)
}
)
}
}
