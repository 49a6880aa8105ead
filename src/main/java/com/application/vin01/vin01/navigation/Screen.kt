/*
 * Enumerates five screen identifiers, one constant per destination.
 */
package com.application.vin01.vin01.navigation

enum class Screen { HOME, CHECKS, FullReport, HISTORY, ABOUT }
