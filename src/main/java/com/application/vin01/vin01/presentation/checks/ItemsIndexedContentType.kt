/*
 * Gives null as the content type for every index; an index outside items throws.
 */
package com.application.vin01.vin01.presentation.checks

private class ItemsIndexedContentType(
private val items: List<Any?>
) : (Int) -> Any? {
override fun invoke(index: Int): Any? {
items[index]
return null
}
}
