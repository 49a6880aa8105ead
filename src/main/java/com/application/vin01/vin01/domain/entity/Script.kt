/*
 * Domain counterpart of ScriptDto with the same four nullable fields.
 */
package com.application.vin01.vin01.domain.entity

data class Script(
    val name: String?,
    val main: String?,
    val preLoader: String?,
    val url: String?
)
