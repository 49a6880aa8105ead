/*
 * Shows the saved VIN history as a list with per-item and clear-all deletion. HistoryScreen
 * obtains HistoryViewModel through the application component's factory and owns the only local UI
 * state, the flag for the clear-history confirmation dialog. HistoryScreenContent renders whatever
 * the view model's history holds, and HistoryItemCard turns taps back into callbacks. Tapping a
 * card sends its vin to onNavigateToChecksScreen, while the delete icons call the view model
 * directly. None of these functions change the list themselves; the view model changes its
 * history, and the collected state recomposes the list.
 */
package com.application.vin01.vin01.presentation.history

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.application.vin01.vin01.domain.entity.HistoryItem
import com.application.vin01.vin01.presentation.getApplicationComponent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryScreen(
    onBackClick: () -> Unit,
    onNavigateToChecksScreen: (vin: String) -> Unit,
) {
    // The factory comes from the application component, so HistoryViewModel's dependencies are
    // supplied there rather than built in this screen.
    val applicationComponent = getApplicationComponent()
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model and its history instead of creating a new one.
    val viewModel: HistoryViewModel = viewModel(
        factory = applicationComponent.getViewModelFactory()
    )
    // remember keeps the flag across recompositions only; it is not saveable, so a configuration
    // change resets it to false and closes an open dialog.
    var showDeleteHistoryDialog by remember {
        mutableStateOf(false)
    }
    // Routes the system back gesture to the same onBackClick as the toolbar arrow, so both exits
    // behave identically.
    BackHandler {
        onBackClick()
    }
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = {
                            onBackClick()
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.ArrowBack,
                            contentDescription = "f"
                        )
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            showDeleteHistoryDialog = true
                        }
                    ) {
                        // This toolbar action deletes nothing itself; it only raises the dialog
                        // flag, and deletion waits for confirmation.
                        Icon(
                            imageVector = Icons.Outlined.Delete,
                            contentDescription = "f"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    titleContentColor = MaterialTheme.colorScheme.primary,
                )
            )
        },
        content = { paddingValues ->
            HistoryScreenContent(
                viewModel = viewModel,
                paddingValues = paddingValues,
                onItemClick = { historyItem ->
                    onNavigateToChecksScreen(historyItem.vin)
                },
                onDeleteItemClick = { historyItem ->
                    viewModel.deleteHistoryItem(historyItem)
                }
            )
            if (showDeleteHistoryDialog) {
                // Every dismissal path resets the flag: outside tap, the "Нет" button, and "Да"
                // after deleteAllHistory. Without those resets the dialog would reappear on every
                // recomposition.
                AlertDialog(
                    onDismissRequest = {
                        showDeleteHistoryDialog = false
                    },
                    confirmButton = {
                        OutlinedButton(
                            onClick = {
                                viewModel.deleteAllHistory()
                                showDeleteHistoryDialog = false
                            }
                        ) {
                            Text(text = "Да")
                        }
                    },
                    dismissButton = {
                        OutlinedButton(
                            onClick = {
                                showDeleteHistoryDialog = false
                            }
                        ) {
                            Text(text = "Нет")
                        }
                    },
                    title = {
                        Text(text = "Очистить историю?")
                    },
                    text = {
                        Text(text = "Вы уверены? История будет удалена безвозвратно.")
                    }
                )
            }
        }
    )
}

@Composable
fun HistoryScreenContent(
    viewModel: HistoryViewModel,
    paddingValues: PaddingValues,
    onItemClick: (HistoryItem) -> Unit,
    onDeleteItemClick: (HistoryItem) -> Unit
) {
    // collectAsState subscribes while this composable is in composition, so each new list the view
    // model emits triggers recomposition of the Column below.
    val history = viewModel.history.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues = paddingValues)
    ) {
        // The empty message is drawn above the LazyColumn rather than instead of it; with no items
        // the LazyColumn simply renders nothing.
        if (history.value.isEmpty()) {
            Text(
                text = "История пуста",
                fontSize = 18.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
        LazyColumn(
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are given no key, so each row's identity follows its position in the list.
            items(
                items = history.value
            ) { historyItem ->
                HistoryItemCard(
                    historyItem = historyItem,
                    onClick = onItemClick,
                    onDeleteItemClick = onDeleteItemClick
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryItemCard(
    historyItem: HistoryItem,
    onClick: (HistoryItem) -> Unit,
    onDeleteItemClick: (HistoryItem) -> Unit
) {
    // The whole card is the click target for navigation, separate from the delete IconButton
    // inside it.
    OutlinedCard(
        onClick = {
            onClick(historyItem)
        },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this Column the width left after the IconButton is measured, so
            // long text cannot push the delete icon off the row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .weight(1f),
            ) {
                Text(text = "VIN: ${historyItem.vin}", fontSize = 18.sp)
                // An empty comment hides the line entirely; a non-empty one is cut to one line
                // with an ellipsis, keeping every card the same compact height.
                if (historyItem.comment.isNotEmpty()) {
                    Text(
                        text = "Комментарий: ${historyItem.comment}",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // Passes the card's own historyItem to onDeleteItemClick; HistoryScreen forwards it to
            // viewModel.deleteHistoryItem with no confirmation, unlike clearing the whole history.
            IconButton(
                onClick = {
                    onDeleteItemClick(historyItem)
                }
            ) {
                Icon(
                    imageVector = Icons.Outlined.Delete,
                    contentDescription = "f"
                )
            }
        }
    }
}
