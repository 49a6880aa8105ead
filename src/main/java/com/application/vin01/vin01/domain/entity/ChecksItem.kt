/*
 * One check entry that pairs a title and subtitle with its CheckType.
 */
package com.application.vin01.vin01.domain.entity

import com.application.vin01.vin01.presentation.checks.CheckType

data class ChecksItem(val title: String, val subtitle: String, val type: CheckType)
