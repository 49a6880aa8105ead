/*
 * One element of the JSON array returned by the scripts endpoint.
 */
package com.application.vin01.vin01.data.model

data class ScriptDto(
    val name: String?,
    val main: String?,
    val preLoader: String?,
    val url: String?
)
