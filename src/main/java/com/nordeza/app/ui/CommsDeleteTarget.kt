/*
 * Pairs a deletion prompt's title and description with a boolean-taking confirm callback.
 */
package com.nordeza.app.ui

private data class CommsDeleteTarget(
    val title: String,
    val description: String,
    val onConfirm: (Boolean) -> Unit
)
