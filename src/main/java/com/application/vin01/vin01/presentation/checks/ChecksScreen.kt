/*
 * Builds the vehicle-checks screen for one VIN: a clickable VIN header, a banner, a list of
 * checks, and the dialogs and bottom sheet that show each check's result. ChecksScreen turns a
 * tapped check into a request on ChecksViewModel and then reacts to the screenState it collects: a
 * wait dialog, an error dialog, an optional full-screen ad step, then ResultDialog. The OSAGO
 * policy check is separate: it only sets Loading, which composes GetPolicyByVin, and its success
 * stores a WebView that ResultDialog shows in place of table rows. currentCheckActive and
 * policyWebView live across these steps, and setting the state back to Initial closes them all.
 */
package com.application.vin01.vin01.presentation.checks

import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.application.vin01.vin01.domain.entity.ChecksItem
import com.application.vin01.vin01.domain.entity.TableItem
import com.application.vin01.vin01.presentation.GetPolicyByVin
import com.application.vin01.vin01.presentation.about.openUrlInChromeCustomTab
import com.application.vin01.vin01.presentation.getApplicationComponent
import com.application.vin01.vin01.presentation.fullReport.CheckState
import com.application.vin01.vin01.presentation.fullReport.TableItemTitleContent
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import kotlinx.coroutines.flow.StateFlow
import stub.AdStub

/**
 * One tappable row of the checks list, with the name at 18sp and a gray 14sp description below it;
 * the whole full-width box takes the click.
 */
@Composable
fun CheckItem(
    name: String,
    description: String,
    onClick: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxWidth().clickable(onClick = onClick)) {
        Column {
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                text = name,
                fontSize = 18.sp
            )
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                text = description,
                fontSize = 14.sp,
                color = Color.Gray
            )
        }
    }
}


/**
 * Builds the scrolling list: a VIN header, a banner as the first lazy item, then one entry per
 * element of CheckItemList.value. onCheckItemClickListener is passed to each entry unchanged.
 */
@Composable
fun ChecksContent(vinNumber: String, onCheckItemClickListener: (ChecksItem) -> Unit) {
    val context = LocalContext.current
    val bannerAdView = BannerAdView(context)
    val clipboardManager = LocalClipboardManager.current
    Column {
        Row(modifier = Modifier
            .padding(start = 0.dp, end = 0.dp, top = 30.dp, bottom = 18.dp)
            .height(50.dp)
            .fillMaxWidth()
            .clickable {
                // A tap anywhere on the 50dp header row copies the bare VIN, without the "VIN: "
                // prefix shown in the text, and confirms with a short toast.
                clipboardManager.setText(AnnotatedString(vinNumber))
                Toast
                    .makeText(context, "VIN скопирован", Toast.LENGTH_SHORT)
                    .show()
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            Text(modifier = Modifier,text = "VIN: ${vinNumber}", fontSize = 18.sp)
            Spacer(modifier = Modifier.size(16.dp))
            Icon(Icons.Default.ContentCopy, "Copy VIN")
        }
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item { BannerAdItem(bannerAdView, context)(this) }
            // Each entry is followed by Separator, except the last, which gets LastSeparator.
            CheckItemList.value.forEachIndexed { index, item ->
                item { CheckItemContent(item, onCheckItemClickListener)(this) }
                if (index < CheckItemList.value.lastIndex) {
                    item { Separator() }
                } else {
                    item { LastSeparator() }
                }
            }
        }
    }
}

@Composable
fun ChecksScreen(
    vinNumber: String,
    onBackPressed: () -> Unit,
    onFullReportClick: (String) -> Unit
) {

    val component = getApplicationComponent()
    // The view model comes from the factory held by the application component, so the instance and
    // its screenState last across recompositions of this screen.
    val viewModel: ChecksViewModel = viewModel (
        factory = component.getViewModelFactory()
    )

    val screenState by viewModel.screenState.collectAsState()

    // Holds the check whose result is pending or shown; it supplies the result sheet's title and
    // picks the policy branch below. It is only ever set, never reset to null here.
    var currentCheckActive by remember {
        mutableStateOf<ChecksItem?>(null)
    }

    // Kept as a State holder, not only a delegate, so that the holder itself can be passed to
    // CheckStateHandler in the policy branch.
    val policyWebViewState = remember {
        mutableStateOf<WebView?>(null)
    }
    var policyWebView by policyWebViewState

    var interstitialCurrentAd by remember {
        mutableStateOf<InterstitialAd?>(null)
    }

    val context = LocalContext.current

    // remember creates the loader and its listener only once. A loaded ad is stored in
    // interstitialCurrentAd, which recomposes the screen; a failed load leaves it null, so results
    // are later shown with no ad.
    val interstitialAdLoader = remember{
        InterstitialAdLoader(context).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialCurrentAd = interstitialAd
                }

                override fun onAdFailedToLoad(error: AdRequestError) {

                }
            })
        }
    }

    // The Unit key runs this once, when the screen first enters composition.
    LaunchedEffect(key1 = Unit) {
        loadAd(interstitialAdLoader)
    }

    BackHandler(onBack = onBackPressed)

    // Each Gibdd, Zalog, Stats, Customs and Recall check first records the tapped item and then
    // asks the view model for that data by VIN. Any other CheckType does nothing.
    val onClickListener: (it: ChecksItem) -> Unit = {
        when (it.type) {
            // The full report leaves this screen, so currentCheckActive is not changed.
            CheckType.FullReport -> {
                onFullReportClick(vinNumber)
            }
            CheckType.GibddHistory -> {
                currentCheckActive = it
                viewModel.getGibddRegistration(vinNumber)
            }

            CheckType.GibddDtp -> {
                currentCheckActive = it
                viewModel.getGibddDtp(vinNumber)
            }
            CheckType.GibddWanted -> {
                currentCheckActive = it
                viewModel.getGibddWanted(vinNumber)
            }
            CheckType.GibddRestrict -> {
                currentCheckActive = it
                viewModel.getGibddRestrict(vinNumber)
            }
            CheckType.GibddDiagnostic -> {
                currentCheckActive = it
                viewModel.getGibddDiagnostic(vinNumber)
            }
            // No request is made here: Loading shows the wait dialog and also meets the condition
            // that composes GetPolicyByVin further down.
            CheckType.OsagoPolicy -> {
                currentCheckActive = it
                viewModel.setScreenState(CheckScreenState.Loading)
            }
            CheckType.Zalog -> {
                currentCheckActive = it
                viewModel.getZalog(vinNumber)
            }
            CheckType.Stats -> {
                currentCheckActive = it
                viewModel.getStatsCheck(vinNumber)
            }
            CheckType.Customs-> {
                currentCheckActive = it
                viewModel.getCustoms(vinNumber)
            }
            CheckType.Recall -> {
                currentCheckActive = it
                viewModel.getRecall(vinNumber)
            }
            else -> {}
        }
    }

    ChecksContent(vinNumber, onClickListener)

    // Loading and Wait share one dialog that back press and outside taps can't close. Its OK
    // button sets Initial, and for the policy check this also removes GetPolicyByVin from
    // composition.
    if (screenState is CheckScreenState.Loading || screenState is CheckScreenState.Wait) {
        AlertDialog(
            onDismissRequest = { viewModel.setScreenState(CheckScreenState.Initial) },
            confirmButton = {
                Button(
                    onClick = {
                        viewModel.setScreenState(CheckScreenState.Initial)
                    }
                ) {
                    Text(text = "OK")
                }
            },
            title = {
                Text(text = "Loading")
            },
            text = {
                Text(text = "Please wait")
            },
            tonalElevation = 10.dp,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }

    // The message is read again from the current Error state each time, so a new error message
    // replaces the old one while the dialog is open.
    if (screenState is CheckScreenState.Error) {
        AlertDialog(
            onDismissRequest = { viewModel.setScreenState(CheckScreenState.Initial) },
            confirmButton = {
                Button(
                    onClick = {
                        viewModel.setScreenState(CheckScreenState.Initial)
                    }
                ) {
                    Text(text = "OK")
                }
            },
            title = {
                Text(text = "Error")
            },
            text = {
                val errorMessage = (screenState as CheckScreenState.Error).message
                Text(text = errorMessage)
            },
            tonalElevation = 10.dp,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }

    // This restarts on every change of screenState, after composition, and passes the new state to
    // showCurrentTable.
    LaunchedEffect(screenState) { viewModel.showCurrentTable(screenState) }

    // With no loaded ad, the state goes straight to DisplayResult with the view model's current
    // table. When an ad is shown, its dismissal sets interstitialCurrentAd to null; if the state
    // is still DisplayFullScreenAd, the next recomposition takes the null branch and the result
    // appears then.
    if (screenState is CheckScreenState.DisplayFullScreenAd) {
        when (interstitialCurrentAd) {
            null -> {
                viewModel.setScreenState(CheckScreenState.DisplayResult(viewModel.getCurrentTable()))
            }
            else -> {
                // With no keys, remember runs this block once while the branch stays in
                // composition. The listener is attached and AdStub.handle is called once each time
                // the branch is entered, not on every recomposition.
                remember {
                    interstitialCurrentAd?.apply {
                        setAdEventListener(object : InterstitialAdEventListener {
                            override fun onAdShown() {}
                            override fun onAdFailedToShow(adError: AdError) {}
                            override fun onAdDismissed() {
                                interstitialCurrentAd = null
                            }

                            override fun onAdClicked() {}
                            override fun onAdImpression(impressionData: ImpressionData?) {}
                        })
                        // Showing the ad is handed to AdStub
                        AdStub.handle()
                    }
                }
            }
        }
    }

    if (screenState is CheckScreenState.DisplayResult) {
        val items = (screenState as CheckScreenState.DisplayResult).tableItems
        // header falls back to an empty title when no check is recorded. The trailing lambda is
        // the sheet's onDismiss.
        ResultDialog(data = items, header = currentCheckActive?.title ?: "", policyWebView) {
            // Clearing the web view first means a later non-policy result shows its rows rather
            // than an old policy page.
            policyWebView = null
            viewModel.setScreenState(CheckScreenState.Initial)
        }
    }


    // The policy flow stays composed from the tap (Loading) through the ad and the result sheet.
    // It leaves composition only when the state returns to Initial.
    if (currentCheckActive?.type == CheckType.OsagoPolicy && screenState != CheckScreenState.Initial) {
        GetPolicyByVin(vinNumber) { checkState, webView ->
            PolicyCheck(checkState = checkState) { state ->
                when (state) {
                    is CheckState.Error -> {
                        // Only errors go to CheckStateHandler, which receives the view model, the
                        // WebView and the holder for policyWebView.
                        CheckStateHandler(viewModel, webView, policyWebViewState)(state)
                    }
                    CheckState.Hide -> {}
                    CheckState.Initial -> {}
                    CheckState.Loading -> {}
                    CheckState.Success -> {
                        // The WebView is stored before the state changes, so when DisplayResult is
                        // reached ResultDialog shows the page in place of table rows.
                        policyWebView = webView
                        viewModel.setScreenState(CheckScreenState.DisplayFullScreenAd)
                    }
                    is CheckState.SuccessWithVin -> {}
                }

            }
        }
    }

}

/**
 * Collects the policy check's state flow and reports a reduced form to currentState. An Error is
 * passed on as Error("") with no message, Loading and Success are passed as they are, and Hide,
 * Initial and SuccessWithVin report nothing. The call happens during composition, so the callback
 * runs again on each recomposition while the state holds.
 */
@Composable
fun PolicyCheck(checkState: StateFlow<CheckState>, currentState: (it: CheckState) -> Unit) {
    val state = checkState.collectAsState().value
    when (state) {
        is CheckState.Error -> {
            currentState(CheckState.Error(""))
        }
        CheckState.Hide, CheckState.Initial -> {}
        CheckState.Loading ->{
            currentState(CheckState.Loading)
        }
        CheckState.Success -> {
            currentState(CheckState.Success)
        }
        is CheckState.SuccessWithVin -> {

        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultDialog(
    data: ArrayList<TableItem?> = ArrayList(),
    header: String = "",
    view: WebView? = null,
    onDismiss: () -> Unit
) {

    // skipPartiallyExpanded makes the sheet open fully and never stop at a half height.
    val sheetState = rememberModalBottomSheetState ( skipPartiallyExpanded = true )
    val scope = rememberCoroutineScope()
    // This connection lets nested scrolling pass between Compose and embedded Android views such
    // as the WebView. It is set on both the column and the list.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    ModalBottomSheet (
        onDismissRequest = { onDismiss() },
        sheetState = sheetState
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .nestedScroll(nestedScrollConnection)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(modifier = Modifier.padding(10.dp),text = header, fontSize = 18.sp)
            }
            LazyColumn(modifier = Modifier.nestedScroll(nestedScrollConnection)) {
                // When a policy page exists it fills the list. Otherwise the table's rows are
                // listed, a null row being a section break.
                if (view != null) item {
                    WebViewItem(view)(this)
                }
                else items(data) { row ->
                    if (row == null) HorizontalDivider(Modifier.padding(vertical = 8.dp))
                    else Row(Modifier.padding(vertical = 4.dp)) {
                        TableItemTitleContent(row)
                        Spacer(Modifier.size(8.dp))
                        // The value takes the rest of the row's width, and a null value shows as
                        // "-". Rows of type HEADER are bold.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = row.value ?: "-",
                            fontWeight = if (row.type == TitleType.HEADER) FontWeight.Bold else null
                        )
                    }
                    // A row's files are listed under it by name; a tap opens the file's page.
                    row?.localFiles?.forEach { file ->
                        val context = LocalContext.current
                        // Each file gets its own blue text line under its row. The context is read
                        // inside the item, so the tap opens file.url in a custom tab.
                        Text(
                            modifier = Modifier
                                .clickable { openUrlInChromeCustomTab(context, file.url) }
                                .padding(vertical = 4.dp),
                            text = file.name,
                            color = Color.Blue
                        )
                    }
                }
                // Always the last list item, after either the web view or the rows. It gets the
                // sheet state and coroutine scope along with onDismiss.
                item { DismissButtonItem(scope, sheetState, onDismiss)(this) }
            }
        }
    }

}



/**
 * Builds an interstitial request configuration and then calls AdStub.handle; the configuration is
 * built but not kept.
 */
private fun loadAd(interstitialAdLoader: InterstitialAdLoader) {
    // The configuration is built, the request itself goes to AdStub
    AdRequestConfiguration
        .Builder("YOUR_INTERSTITIAL_AD_UNIT_ID").build()
    AdStub.handle()
}
