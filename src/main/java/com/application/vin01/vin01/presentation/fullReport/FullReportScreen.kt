/*
 * Composes the full report for one VIN: a top bar, a scrolling list with one section per check, an
 * OSAGO policy card, and buttons for a comment and a PDF report. All checks start once per VIN
 * from a LaunchedEffect. Each section collects a state flow and a table flow from
 * FullReportViewModel and repeats its own request on refresh. CheckSection passes those flows to
 * ReportSection, which hides itself for Hide and otherwise shows a spinner, the error text or the
 * rows. The comment sheet edits the history item for this VIN, and PolicyCard starts its lookup
 * only when the user asks.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.application.vin01.vin01.domain.entity.TableItem
import com.application.vin01.vin01.presentation.GetPolicyByVin
import com.application.vin01.vin01.presentation.checks.TitleType
import com.application.vin01.vin01.presentation.getApplicationComponent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullReportScreen(vin: String, onReturn: () -> Unit) {
    // Obtained through the application component's factory and scoped to the current
    // ViewModelStoreOwner, so recomposition reuses the same instance.
    val viewModel: FullReportViewModel = viewModel(
        factory = getApplicationComponent().getViewModelFactory()
    )
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Null until a history item arrives; the comment button and the comment sheet appear only
    // while it is non-null.
    val historyItem by viewModel.historyItem.collectAsState()
    val showAddCommentModal = remember { mutableStateOf(false) }
    // Keyed on historyItem, so the text resets to the stored comment whenever a new item arrives,
    // and unsaved edits are dropped.
    val commentValue = remember(historyItem) { mutableStateOf(historyItem?.comment.orEmpty()) }
    val sheetState = rememberModalBottomSheetState()

    // Runs once per vin value: recomposition does not repeat these calls, while a new vin cancels
    // this effect and starts them again in order.
    LaunchedEffect(vin) {
        viewModel.getBaseVinInfo(vin)
        viewModel.getGibddHistory(vin)
        viewModel.getGibddRegistration(vin)
        viewModel.getGibddDtp(vin)
        viewModel.getGibddWanted(vin)
        viewModel.getGibddRestrict(vin)
        viewModel.getGibddDiagnostic(vin)
        viewModel.getZalog(vin)
        viewModel.getRecall(vin)
        viewModel.getStatsCheck(vin)
        viewModel.getCustoms(vin)
        viewModel.getHistoryItem(vin)
    }

    BackHandler(onBack = onReturn)

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = "VIN: $vin") },
                navigationIcon = {
                    IconButton(onClick = onReturn) {
                        Icon(imageVector = Icons.Outlined.ArrowBack, contentDescription = "Назад")
                    }
                }
            )
        }
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            item {
                // Each section's trailing lambda is its refresh, repeating the same request the
                // effect made.
                CheckSection("Основная информация", viewModel.baseInfoState, viewModel.baseInfoTable) {
                    viewModel.getBaseVinInfo(vin)
                }
            }
            item {
                CheckSection("История владения", viewModel.gibddHistoryState, viewModel.gibddHistoryTable) {
                    viewModel.getGibddHistory(vin)
                }
            }
            item {
                CheckSection("История регистрации", viewModel.gibddRegistrationState, viewModel.gibddRegistrationTable) {
                    viewModel.getGibddRegistration(vin)
                }
            }
            item {
                // Only the DTP and restriction sections pass a full-table callback, which
                // CheckSection shows as a button once the check succeeds.
                CheckSection(
                    "Участие в ДТП",
                    viewModel.gibddDtpState,
                    viewModel.gibddDtpTable,
                    viewModel::getGibddDtpFullTable
                ) { viewModel.getGibddDtp(vin) }
            }
            item {
                CheckSection("Нахождение в розыске", viewModel.gibddWantedState, viewModel.gibddWantedTable) {
                    viewModel.getGibddWanted(vin)
                }
            }
            item {
                CheckSection(
                    "Наличие ограничений",
                    viewModel.gibddRestrictState,
                    viewModel.gibddRestrictTable,
                    viewModel::getGibddRestrictFullTable
                ) { viewModel.getGibddRestrict(vin) }
            }
            item {
                CheckSection("Пройденные ТО и пробег", viewModel.gibddDiagnosticState, viewModel.gibddDiagnosticTable) {
                    viewModel.getGibddDiagnostic(vin)
                }
            }
            // PolicyCard gets only the vin and keeps all of its state itself.
            item { PolicyCard(vin) }
            item {
                CheckSection("Реестр залогов", viewModel.zalogState, viewModel.zalogTable) {
                    viewModel.getZalog(vin)
                }
            }
            item {
                CheckSection("Отзывные компании", viewModel.recallState, viewModel.recallTable) {
                    viewModel.getRecall(vin)
                }
            }
            item {
                CheckSection("Статистические данные", viewModel.statsCheckState, viewModel.statsCheckTable) {
                    viewModel.getStatsCheck(vin)
                }
            }
            item {
                CheckSection("Данные таможни", viewModel.customsState, viewModel.customsTable) {
                    viewModel.getCustoms(vin)
                }
            }
            item {
                Row(modifier = Modifier.padding(16.dp)) {
                    // The comment button needs a loaded history item; the PDF button is always
                    // shown.
                    if (historyItem != null) {
                        Button(onClick = OpenCommentModalAction(showAddCommentModal)) {
                            Text(text = "Комментарий")
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // Uses the screen's coroutine scope, which is cancelled when the screen leaves
                    // composition.
                    Button(onClick = { scope.launch { loadPdfReport(viewModel, vin, context) } }) {
                        Text(text = "PDF отчёт")
                    }
                }
            }
        }
    }

    // Copied to a local val so the null check below smart-casts; a delegated property cannot be
    // smart-cast.
    val item = historyItem
    // Needs both the flag and a loaded item, so the sheet never opens without a history item.
    if (showAddCommentModal.value && item != null) {
        ModalBottomSheet(
            onDismissRequest = CloseCommentModalAction(showAddCommentModal),
            sheetState = sheetState
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                TextField(
                    value = commentValue.value,
                    onValueChange = CommentValueSetter(commentValue),
                    label = { Text(text = "Комментарий") },
                    modifier = Modifier.fillMaxWidth()
                )
                Row {
                    Button(
                        onClick = SaveCommentAction(
                            item,
                            commentValue,
                            viewModel::saveHistoryItem,
                            scope,
                            sheetState,
                            CloseCommentModalAction(showAddCommentModal)
                        )
                    ) {
                        Text(text = "Сохранить")
                    }
                    TextButton(
                        onClick = {
                            scope.launch { hideSheet(sheetState) }
                                .invokeOnCompletion(DismissOnCompletion(CloseCommentModalAction(showAddCommentModal)))
                        }
                    ) {
                        Text(text = "Закрыть")
                    }
                }
            }
        }
    }
}

/**
 * Connects one check's flows to ReportSection; the extra content is a full-table button, present
 * only when a callback is given and the state is Success.
 */
@Composable
private fun CheckSection(
    title: String,
    state: StateFlow<CheckState>,
    table: StateFlow<ArrayList<TableItem>>,
    onFullTable: (() -> Unit)? = null,
    onRefresh: () -> Unit
) {
    // Kept as a State object rather than delegated, because ReportSection reads its value itself.
    val checkState = state.collectAsState()
    val rows by table.collectAsState()
    ReportSection(title, checkState, rows, onRefresh) {
        if (onFullTable != null && checkState.value == CheckState.Success) {
            TextButton(onClick = onFullTable) {
                Text(text = "Полная таблица")
            }
        }
    }
}

// One check: its title with a refresh, then a wait indicator, the error text or the rows.
@Composable
private fun ReportSection(
    title: String,
    checkState: State<CheckState>,
    rows: List<TableItem>,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit = {}
) {
    // Hide removes the whole section, including the title and the refresh button.
    if (checkState.value == CheckState.Hide) return
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, fontSize = 18.sp, modifier = Modifier.weight(1f))
            // The click goes through RefreshOnFinishedAction, which receives the refresh callback
            // together with the current state.
            IconButton(onClick = RefreshOnFinishedAction(onRefresh, checkState)) {
                Icon(imageVector = Icons.Outlined.Refresh, contentDescription = "Обновить")
            }
        }
        // Initial, Success and SuccessWithVin all fall to the rows branch, so an empty table shows
        // only the title; Loading replaces the rows with a spinner.
        when (val state = checkState.value) {
            CheckState.Loading -> CircularProgressIndicator()
            is CheckState.Error -> Text(text = "Ошибка: ${state.message}")
            else -> rows.forEach { tableItem ->
                Row {
                    TableItemTitleContent(tableItem)
                    Spacer(modifier = Modifier.width(8.dp))
                    // A null value shows as a dash; HEADER rows are bold and other rows use the
                    // default weight.
                    Text(
                        text = tableItem.value ?: "-",
                        fontWeight = if (tableItem.type == TitleType.HEADER) FontWeight.Bold else null
                    )
                }
            }
        }
        // Drawn in every non-hidden state, after the rows, spinner or error.
        content()
    }
}

// The policy is looked up only on request; each request (and refresh) composes a new lookup.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PolicyCard(vin: String) {
    // Counts lookups: 0 means none requested yet, and each higher value is a fresh lookup.
    val attempt = remember { mutableIntStateOf(0) }
    val showResultBottomSheet = remember { mutableStateOf(false) }
    // Holds the WebView from the lookup once it succeeds, so the result sheet can show it.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // skipPartiallyExpanded makes the result sheet open fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Before the first request the section is fixed at Initial with no rows, and its refresh
    // button does nothing; only the check button moves attempt to 1.
    if (attempt.intValue == 0) {
        ReportSection("Полис ОСАГО", remember { mutableStateOf<CheckState>(CheckState.Initial) }, emptyList(), NoRefreshAction) {
            Button(onClick = { attempt.intValue++ }) {
                Text(text = "Проверить")
            }
        }
    } else key(attempt.intValue) {
        // key discards the previous lookup and its remembered state whenever attempt changes, so
        // going from 1 to 2 starts a new GetPolicyByVin instead of reusing the first.
        GetPolicyByVin(vin) { checkState, view ->
            val state = checkState.collectAsState()
            // Refresh here only increments attempt, which re-keys the block above.
            ReportSection("Полис ОСАГО", state, emptyList(), { attempt.intValue++ })
            // Restarts on every state change; on Success it stores the view and then invokes
            // PolicyCardShowResultSheet on the sheet flag.
            LaunchedEffect(state.value) {
                if (state.value == CheckState.Success) {
                    webView.value = view
                    PolicyCardShowResultSheet(showResultBottomSheet)()
                }
            }
        }
    }
    // A dismiss gesture clears the flag directly; the close button hides the sheet first and
    // clears the flag when that job ends, failed or not.
    if (showResultBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showResultBottomSheet.value = false },
            sheetState = sheetState
        ) {
            LazyColumn {
                policyCardWebViewItems(webView)
                item {
                    TextButton(
                        onClick = {
                            scope.launch { hidePolicyCardSheet(sheetState) }
                                .invokeOnCompletion(PolicyCardCloseResultSheet(showResultBottomSheet))
                        }
                    ) {
                        Text(text = "Закрыть")
                    }
                }
            }
        }
    }
}
