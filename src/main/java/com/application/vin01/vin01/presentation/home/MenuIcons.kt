/*
 * Builds three 24 dp menu icons. Each passes a path lambda to solidIcon, which fills that path in
 * solid black inside a 24×24 viewport.
 */
package com.application.vin01.vin01.presentation.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder menu icons: one solid shape each.
private fun solidIcon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black), pathBuilder = shape)
        .build()

val VinHistory: ImageVector = solidIcon("VinHistory") {
    moveTo(4f, 4f)
    horizontalLineTo(20f)
    verticalLineTo(20f)
    horizontalLineTo(4f)
    close()
}

/**
 * Two arcs of radius 10 go from the top point (12,2) to the bottom point (12,22) and back, which
 * draws a full circle centred at (12,12).
 */
val VinOK: ImageVector = solidIcon("VinOK") {
    moveTo(12f, 2f)
    arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 22f)
    arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 2f)
    close()
}

/**
 * An upright rectangle 10 units wide and 20 tall, from x 7 to 17.
 */
val Phone: ImageVector = solidIcon("Phone") {
    moveTo(7f, 2f)
    horizontalLineTo(17f)
    verticalLineTo(22f)
    horizontalLineTo(7f)
    close()
}
