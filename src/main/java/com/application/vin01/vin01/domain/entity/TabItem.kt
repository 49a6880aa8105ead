/*
 * Holds just the title text of one tab.
 */
package com.application.vin01.vin01.domain.entity

data class TabItem(val title: String)
