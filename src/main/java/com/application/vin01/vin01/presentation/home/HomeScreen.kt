/*
 * Builds the home screen of a VIN lookup app in Compose: a dark header with plate and VIN search
 * tabs, a camera capture view whose photo is read by ML Kit text recognition to fill the VIN
 * field, a banner ad view, a menu, and dialogs chosen by HomeViewModel's screen state. A plate
 * search asks the view model for a VIN and loads scripts. If that ends in Error while scripts
 * exist, a randomly chosen script drives a web lookup through GetVinByPlateWeb, and its CheckState
 * callbacks feed results back into the view model. VIN searches go to the caller's
 * onSearchByVinClick and are added to search history, and each dialog closes through
 * resetScreenState.
 */
package com.application.vin01.vin01.presentation.home

import android.Manifest
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.application.vin01.vin01.R
import com.application.vin01.vin01.domain.entity.Script
import com.application.vin01.vin01.domain.entity.TabItem
import com.application.vin01.vin01.presentation.GetVinByPlateWeb
import com.application.vin01.vin01.presentation.about.openUrlInChromeCustomTab
import com.application.vin01.vin01.presentation.fullReport.CheckState
import com.application.vin01.vin01.presentation.getApplicationComponent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import app.ads.FallbackStubs
import kotlinx.coroutines.launch

/**
 * Shows a full-screen back-camera preview with tap-to-focus, a capture button and a close button.
 * The captured ImageProxy is passed to onImageCaptured without being closed, so the callback owns
 * the frame and must close it. Failures from provider lookup, binding or capture all go to
 * onError.
 */
@Composable
fun CameraPreview(
    onImageCaptured: (ImageProxy) -> Unit,
    onError: (Exception) -> Unit,
    onBackPressed: () -> Unit
) {
    // The system back press goes to the same onBackPressed as the close icon, so the caller hides
    // the preview either way.
    BackHandler {
        onBackPressed()
    }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the same PreviewView, whose surfaceProvider is handed to the Preview use case
    // below, is kept across recompositions and is also the view AndroidView shows.
    val previewView = remember { PreviewView(context) }
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // The single ImageCapture instance is the one bound to the camera below and the one the
    // capture button calls, so both must refer to it across recompositions.
    val imageCapture = remember { ImageCapture.Builder().build() }
    // Null until binding succeeds. Taps before then do nothing, and on dispose a null value means
    // no unbinding is done.
    val cameraControl = remember { mutableStateOf<CameraControl?>(null) }

    // Keyed on Unit, so binding runs once each time the preview enters composition. await suspends
    // until the provider future completes instead of blocking the main thread.
    LaunchedEffect(Unit) {
        try {
            val cameraProvider = cameraProviderFuture.await()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Clears any use cases bound earlier in the process, so this bind starts from an empty
            // camera.
            cameraProvider.unbindAll()
            // Preview and capture are bound together to one back camera, and they start and stop
            // with lifecycleOwner's lifecycle.
            val camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
            cameraControl.value = camera.cameraControl
        } catch (e: Exception) {
            // Any failure in the await or the bind ends here. HomeScreen reacts by hiding the
            // preview.
            onError(e)
        }
    }
    // Closing the preview releases a bound camera: the use cases are bound to the screen's
    // lifecycle, which outlives the preview.
    DisposableEffect(Unit) {
        // A non-null control means the future already completed, so get() returns at once here.
        onDispose { if (cameraControl.value != null) cameraProviderFuture.get().unbindAll() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // The tap offset is in the Box's pixels, and PreviewView fills that same Box, so
                // its meteringPointFactory gets coordinates in its own space.
                detectTapGestures { tapOffset ->
                    val meteringPoint = previewView.meteringPointFactory.createPoint(tapOffset.x, tapOffset.y)
                    val action = FocusMeteringAction.Builder(meteringPoint).build()
                    // Until the camera is bound the control is null and the focus request is
                    // skipped.
                    cameraControl.value?.startFocusAndMetering(action)
                }
            }
    ) {
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize()
        )
        // takePicture with an OnImageCapturedCallback keeps the photo in memory rather than
        // writing a file. The main executor delivers the callbacks on the UI thread, where they
        // can change Compose state.
        Button(
            onClick = {
                imageCapture.takePicture(
                    ContextCompat.getMainExecutor(context),
                    object : ImageCapture.OnImageCapturedCallback() {
                        override fun onCaptureSuccess(image: ImageProxy) {
                            onImageCaptured(image)
                        }

                        override fun onError(exception: ImageCaptureException) {
                            onError(exception)
                        }
                    }
                )
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
        ) {
            Text("Снимок")
        }

        IconButton(
            onClick = { onBackPressed() },
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp)
        ) {
            Icon(Icons.Default.Close, "Закрыть камеру")
        }
    }


}

/**
 * Hosts the home screen and keeps its local state: camera visibility, the VIN pushed into Top, the
 * plate of the last plate search, the chosen script and whether the web lookup is composed.
 * onSearchByVinClick gets a VIN for the caller to open its report; onHistoryClick and onAboutClick
 * go to the menu.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen(
    onSearchByVinClick: (String?) -> Unit,
    onHistoryClick: () -> Unit,
    onAboutClick: () -> Unit
) {
    val component = getApplicationComponent()
    val viewModel: HomeViewModel = viewModel(factory = component.getViewModelFactory())
    // Reading the collected value recomposes the screen on each new state. The chain of state
    // checks below then picks which dialog, if any, is shown.
    val currentScreenState = viewModel.screenState.collectAsState().value

    val context = LocalContext.current

    val bannerAdView = BannerAdView(context)

    var showCamera by remember { mutableStateOf(false) }
    // Written by the camera text recognition and passed to Top, which keys its own editable VIN
    // field on this value.
    val vinValue = remember { mutableStateOf("") }
    // Set by each plate search and read later when a VIN found by the web lookup is saved, so the
    // saved record carries that plate.
    val plateValue = remember { mutableStateOf("") }
    val scripts = viewModel.scripts.collectAsState().value
    // Chosen in the Error branch below before the web flag is raised, so on that path
    // GetVinByPlateWeb receives the chosen script.
    var randomScript by remember { mutableStateOf<Script?>(null) }
    val searchVinInWebView = remember { mutableStateOf(false) }

    val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)

    // While this flag is true GetVinByPlateWeb stays in composition. Setting it false on Error or
    // SuccessWithVin removes it and ends the lookup.
    if (searchVinInWebView.value) {
        GetVinByPlateWeb(randomScript) { webState ->
            when (webState) {
                is CheckState.Error -> {
                    // Reports the failure to the view model and drops the web lookup from
                    // composition.
                    viewModel.setErrorWebState()
                    searchVinInWebView.value = false
                }

                // Hide, Initial and plain Success carry no VIN and are ignored here.
                CheckState.Hide -> {

                }

                CheckState.Initial -> {

                }

                CheckState.Loading -> {
                    // Moves the view model into its loading state, so the Loading branch below can
                    // show progress while the page works.
                    viewModel.setLoadingState()
                }

                CheckState.Success -> {
                }

                is CheckState.SuccessWithVin -> {
                    // The view model gets the VIN first and the lookup is then removed. saveVin
                    // stores the plate from the last plate search and the script name, or "None"
                    // when no script was chosen.
                    viewModel.setSuccessWebState(webState.vin)
                    searchVinInWebView.value = false
                    viewModel.saveVin(
                        vin = webState.vin,
                        plate = plateValue.value,
                        module = randomScript?.name ?: "None"
                    )
                }
            }
        }

    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (showCamera) {
            // The camera is hidden before recognition starts. Only a non-null detected VIN
            // replaces the field, so a frame with no match leaves the earlier text unchanged.
            CameraPreview(
                onImageCaptured = {
                    showCamera = false
                    processImage(it) { detectedVin, _ ->
                        if (detectedVin != null) vinValue.value = detectedVin
                    }
                },
                onError = {
                    showCamera = false
                },
                onBackPressed = {
                    showCamera = false
                }
            )
        }

        // Верхняя часть с табами и полями ввода
        Top(
            vinValue.value,
            onSearchByPlateClick = {
                viewModel.getVinByPlate(it)
                plateValue.value = it
                viewModel.getScripts(it)
            },
            onSearchByVinClick = {
                onSearchByVinClick(it)
                viewModel.addSearchHistory(plate = "", vin = it, model = "")
            },
            onCameraSearchClick = {
                if (cameraPermissionState.status.isGranted) {
                    // With permission already granted, the next recomposition shows CameraPreview.
                    showCamera = true
                } else {
                    // Without permission the camera is not opened on this tap. Once access is
                    // granted, the user taps again to open it.
                    cameraPermissionState.launchPermissionRequest()
                }
            }
        )
        // The factory runs only when this AndroidView first enters composition, so the ad unit and
        // the 400 by 100 inline size are set once on the view it returns.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = {
                bannerAdView.apply {
                    setAdUnitId("YOUR_AD_UNIT_ID")
                    setAdSize(BannerAdSize.inlineSize(context, 400, 100))
                    AdRequest.Builder().build()
                    FallbackStubs.run()
                }
            }
        )
        // Padding on an empty Spacer gives it 16dp on each side, so it leaves a 32dp gap above the
        // menu.
        Spacer(modifier = Modifier.padding(16.dp))

        Menu(
            onHistoryClick = onHistoryClick,
            onAboutClick = onAboutClick,
            onTelegramClick = {
                openUrlInChromeCustomTab(context, "https://community.example/chat/12976")
            },
            onContactClick = {
                openUrlInChromeCustomTab(context, "https://community.example/chat")
            }
        )

        // The progress dialog ignores back presses and outside taps. Only its Close button ends
        // it, by calling resetScreenState.
        if (currentScreenState is HomeScreenState.Loading) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.resetScreenState()
                },
                confirmButton = {
                    Button(onClick = {
                        viewModel.resetScreenState()
                    }) {
                        Text("Закрыть")
                    }
                },
                title = {
                    Text("Поиск VIN")
                },
                text = {
                    CircularProgressIndicator()
                },
                tonalElevation = 10.dp,
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            )
        }

        // Shows the VIN from a plate search. "Get report" forwards it to the caller and to
        // history, and the "not correct" button calls setErrorState. When that yields the Error
        // state, the branch below starts a web lookup if scripts are loaded.
        if (currentScreenState is HomeScreenState.Success) {
            VinByPlateDialog(currentScreenState.vin, { viewModel.resetScreenState() },
                onSearchByVinClick = {
                    onSearchByVinClick(it)
                    viewModel.addSearchHistory(plate = "", vin = it, model = "")
                },
                onRefreshVinClick = {
                    viewModel.setErrorState()
                })
        }

        if (currentScreenState is HomeScreenState.Error) {
            // scripts comes from getScripts, which each plate search calls. An empty list means no
            // web lookup is possible, so the not-found dialog is shown.
            if (scripts.isEmpty()) {
                VinNotFoundDialog(onDismiss = {
                    viewModel.resetScreenState()
                })
            } else {
                // The empty check above means random() cannot throw here. An Error with scripts
                // available falls through to a web lookup with one randomly chosen script, picked
                // once as the Error arrives. Only an Error with no scripts shows the not-found dialog.
                LaunchedEffect(currentScreenState) {
                    randomScript = scripts.random()
                    // Raised after the script is assigned. On the next recomposition
                    // GetVinByPlateWeb is composed with that script. The effect is keyed on the
                    // state value, so it runs again only when a state unequal to the previous one
                    // arrives.
                    searchVinInWebView.value = true
                }
            }
        }
        // A failed web lookup always ends in the not-found dialog, whether or not scripts exist.
        if (currentScreenState is HomeScreenState.ErrorWeb) {
            VinNotFoundDialog(onDismiss = {
                viewModel.resetScreenState()
            })
        }

        // The confirm button forwards the VIN and adds it to history without resetting the state.
        // With back and outside dismissal turned off, only the Close button calls
        // resetScreenState.
        if (currentScreenState is HomeScreenState.SuccessWeb) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.resetScreenState()
                },
                confirmButton = {
                    Button(onClick = {
                        onSearchByVinClick(currentScreenState.vin)
                        viewModel.addSearchHistory(
                            plate = "",
                            vin = currentScreenState.vin,
                            model = ""
                        )
                    }) {
                        Text("Смотреть полный отчет")
                    }
                },
                dismissButton = {
                    Button(onClick = {
                        viewModel.resetScreenState()
                    }) {
                        Text("Закрыть")
                    }
                },
                tonalElevation = 10.dp,
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                ),
                title = {
                    Text("VIN найден")
                },
                text = {
                    Text(stringResource(id = R.string.vin_has_been_found, currentScreenState.vin))
                }
            )
        }

    }
}


/**
 * Lists history, about and contacts entries in a LazyColumn with 14dp between them. Each entry
 * forwards its click to the matching callback.
 */
@Composable
fun Menu(
    onHistoryClick: () -> Unit,
    onAboutClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onContactClick: () -> Unit
) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        item {
            MenuItem(
                title = "История отчетов",
                onClick = onHistoryClick,
                icon = VinHistory
            )
        }
        item {
            MenuItem(title = "О приложении", onClick = onAboutClick, icon = VinOK)
        }
        item {
            MenuItem(title = "Контакты", onClick = onContactClick, icon = Phone)
        }
    }
}

/**
 * Draws one 70dp-high outlined card with an icon and a title. clickable comes after the padding,
 * so the 12dp margins on each side are outside the click area.
 */
@Composable
fun MenuItem(
    title: String = "MenuItem",
    icon: ImageVector,
    onClick: () -> Unit
) {
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(start = 12.dp, end = 12.dp)
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = "",
                modifier = Modifier.size(32.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = title, fontSize = 16.sp)
        }
    }
}

/**
 * Draws the header: logo, two tabs and a pager, where page 0 is the plate search and page 1 is the
 * VIN search. The tab row and the pager follow each other both ways. The header is 300dp high on
 * the plate tab and 350dp on the VIN tab, which makes room for the scan button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Top(
    vin: String,
    onSearchByPlateClick: (String) -> Unit,
    onSearchByVinClick: (String) -> Unit,
    onCameraSearchClick: () -> Unit
) {
    // Rebuilt on each recomposition. The pager's page count lambda reads its size, which is 2.
    val tabItems = listOf(
        TabItem(
            "Гос номер"
        ),
        TabItem(
            "VIN номер"
        )
    )

    // The selected tab sets the header height, the highlighted tab and whether the scan button is
    // shown.
    val tabSelected = remember { mutableIntStateOf(0) }
    val gosValue = remember { mutableStateOf("") }
    // Keyed on vin, so a new VIN from the camera resets the field to that text. Typing changes
    // only this local copy. For example, after the camera fills the field the user edits it, and a
    // later scan with the same text leaves the edit alone because the key has not changed.
    val vinValue = remember(vin) { mutableStateOf(vin) }
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f
    ) {
        tabItems.size
    }
    val coroutineScope = rememberCoroutineScope()
    // A swipe to the other page selects its tab too.
    LaunchedEffect(pagerState.currentPage) { tabSelected.intValue = pagerState.currentPage }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (tabSelected.intValue == 0) 300.dp else 350.dp)
            .background(Color.Black)
            .paint(
                painterResource(R.drawable.ic_large_triangles),
                contentScale = ContentScale.Crop
            )

    ) {
        // Логотип
        Row ( modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top) {
            Image(
                painterResource(R.drawable.logo_white),
                "",
                modifier = Modifier
                    .size(70.dp,45.dp)
                    .padding(bottom = 8.dp)
            )
            Text(
                text = "AUTOSCAN",
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = Color.White,
                fontSize = 45.sp,
                fontFamily = FontFamily.SansSerif
            )
        }

        // Табы и поля ввода
        TabRow(
            selectedTabIndex = tabSelected.intValue,
            modifier = Modifier.padding(top = 32.dp),
            containerColor = Color.Transparent,
            contentColor = Color.White
        ) {
            tabItems
                .forEachIndexed { index, tabItem ->
                    Tab(
                        selected = index == tabSelected.intValue,
                        onClick = {
                            tabSelected.intValue = index
                            coroutineScope.launch {
                                // A tab click sets the selection at once, and then the pager
                                // animates to that page. When the pager settles, the currentPage
                                // effect writes the same index back.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            tabItem.BuildContent()
                        }
                    )
                }
        }
        // Every page draws the same search row. The page index picks the field state, the
        // placeholder and the action the search button takes.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { index ->
            Column {
                Row(
                    modifier =
                    Modifier
                        .padding(start = 50.dp, top = 32.dp, end = 50.dp)
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(Color(222, 226, 237), shape = RoundedCornerShape(16.dp)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both pages read Top's shared states, so text typed on one page is still
                    // there after switching tabs.
                    TextField(
                        value = if (index == 0) gosValue.value else vinValue.value,
                        onValueChange = {
                            if (index == 0) {
                                gosValue.value = it
                            } else {
                                vinValue.value = it
                            }
                        },
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(Color.Transparent),
                        shape = RoundedCornerShape(16.dp),
                        placeholder = {
                            Text(text = if (index == 0) "В123ВВ123" else "VIN-номер")
                        },
                        singleLine = true
                    )
                    VerticalDivider()
                    IconButton(
                        onClick = {
                            if (index != 0) {
                                // A VIN search clears the field after forwarding the VIN. A plate
                                // search keeps its text, and an empty field is forwarded as an
                                // empty string.
                                onSearchByVinClick(vinValue.value)
                                vinValue.value = ""
                            } else {
                                onSearchByPlateClick(gosValue.value)
                            }
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                    ) {
                        Icon(Icons.Default.Search, "Поиск")
                    }
                }
                // Checks the selected tab rather than this page's index, so the scan button
                // follows the tab selection.
                if (tabSelected.intValue == 1) {
                    Row(
                        modifier = Modifier
                            .padding(top = 18.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Button(
                            onClick = onCameraSearchClick
                        ) {
                            Text("Сканировать VIN")
                        }
                    }
                }
            }
        }

    }
}

/**
 * Shows the VIN found for a plate. "Get report" forwards that VIN. Close and a dismiss request
 * both call onDismiss, and the "VIN not correct" button calls onRefreshVinClick.
 */
@Composable
fun VinByPlateDialog(
    vin: String,
    onDismiss: () -> Unit,
    onSearchByVinClick: (String) -> Unit,
    onRefreshVinClick: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = {
                    onSearchByVinClick(vin)
                }
            ) {
                Text(text = stringResource(R.string.get_report))
            }
        },
        dismissButton = {
            Button(
                onClick = {
                    onDismiss()
                }
            ) {
                Text(text = stringResource(R.string.close))
            }
        },
        title = {
            Text(text = "VIN найден")
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.vin_found, vin), textAlign = TextAlign.Start)
                Spacer(modifier = Modifier.size(16.dp))
                OutlinedButton(
                    onClick = { onRefreshVinClick() },
                ) {
                    Text(text = stringResource(id = R.string.vin_not_correct))
                }
                Spacer(modifier = Modifier.size(16.dp))
                HorizontalDivider()
            }
        }
    )
}

/**
 * Tells the user no VIN was found. The button and a dismiss request both call onDismiss.
 */
@Composable
fun VinNotFoundDialog(
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = onDismiss
            ) {
                Text(text = stringResource(R.string.close))
            }
        },
        title = {
            Text(text = "Ошибка")
        },
        text = {
            Text(text = "Ваш VIN код не найден!")
        }
    )
}

/**
 * Returns the first run of 17 uppercase Latin letters or digits anywhere in the text, or null if
 * there is none. A longer run yields its first 17 characters: "AB12345678901234567" (19
 * characters) gives "AB123456789012345". Spaces, line breaks and lowercase letters break a run, so
 * a VIN split across recognized lines is not found.
 */
fun extractVin(text: String): String? {
    val vinRegex = "[A-Z0-9]{17}".toRegex()
    val matchResult = vinRegex.find(text)
    return matchResult?.value
}

/**
 * Runs ML Kit text recognition on one captured frame and passes the extracted VIN to
 * onVinDetected, with null as the second argument. The callback is called only when a VIN is
 * found; on failure or no match it is not called. The frame is closed in every case.
 */
fun processImage(imageProxy: ImageProxy, onVinDetected: (String?, String?) -> Unit) {
    // The image can be null. In that case no recognition runs and the frame is released at once.
    val mediaImage = imageProxy.image
    if (mediaImage != null) {
        // Passing the frame's rotation lets ML Kit read the text upright whatever the device
        // orientation was.
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        // A new recognizer is created for each frame and closed in the complete listener below.
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                val vinCode = extractVin(visionText.text)
                // Обработка распознанного текста (VIN код)
                vinCode?.replace("O","0")?.let { onVinDetected(it, null) }
                Log.d("VISION TEXT", "processImage: ${visionText.text}")
                Log.d("VISION TEXT", "processImage: $vinCode")
            }
            .addOnFailureListener {
                // Обработка ошибки
                it.printStackTrace()
            }
            .addOnCompleteListener {
                // Runs after either success or failure, so the frame and the recognizer are released
                // only once ML Kit has finished reading it. Closing the frame right after process()
                // could free the buffer while recognition still uses it.
                imageProxy.close()
                recognizer.close()
            }
    } else {
        imageProxy.close()
    }
}
