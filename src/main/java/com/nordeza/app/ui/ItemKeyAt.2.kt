package com.nordeza.app.ui

private class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * index must be within items. Out-of-range values throw instead of returning a key.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
