/*
 * Opens the link with an ACTION_VIEW intent; for a non-Activity context it adds
 * FLAG_ACTIVITY_NEW_TASK, which startActivity needs there.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

fun sharePdf(context: Context, link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
