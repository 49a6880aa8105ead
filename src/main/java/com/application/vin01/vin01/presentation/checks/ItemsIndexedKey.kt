/*
 * Derives each row's key by passing the index and its item to key.
 */
package com.application.vin01.vin01.presentation.checks

private class ItemsIndexedKey(
private val key: (index: Int, item: Any?) -> Any,
private val items: List<Any?>
) : (Int) -> Any {
override fun invoke(index: Int): Any =
key(index, items[index])
}
