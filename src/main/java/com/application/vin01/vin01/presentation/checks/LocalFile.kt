/*
 * Pairs a display name with a url string, both required.
 */
package com.application.vin01.vin01.presentation.checks

data class LocalFile(val name: String, val url: String)
