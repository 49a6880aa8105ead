/*
 * Renders one check entry as a CheckItem row with its title and subtitle, and hands the whole
 * entry to the listener on click.
 */
package com.application.vin01.vin01.presentation.checks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.application.vin01.vin01.domain.entity.ChecksItem

internal class CheckItemContent(
private val checkItem: ChecksItem,
private val onCheckItemClickListener:(checkItem: ChecksItem) -> Unit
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
