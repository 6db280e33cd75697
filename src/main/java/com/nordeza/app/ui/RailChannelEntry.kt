/*
 * Plain value holder for one channel listed on the rail.
 */
package com.nordeza.app.ui

internal data class RailChannelEntry(
    val name: String,
    val shortCode: String,
    val passphrase: String,
    val isCustom: Boolean,
)
