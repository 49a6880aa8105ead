/*
 * Shows a table item's title as text, falling back to a dash when the title is null.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.application.vin01.vin01.domain.entity.TableItem

@Composable
fun RowScope.TableItemTitleContent(tableItem: TableItem) {
    Text(
        text = tableItem.title ?: "-"
    )
}
