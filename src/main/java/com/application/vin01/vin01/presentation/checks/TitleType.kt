/*
 * Marks a TableItem as a bold header row or a plain item.
 */
package com.application.vin01.vin01.presentation.checks

enum class TitleType { HEADER, ITEM }
