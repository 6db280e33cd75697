package com.nordeza.app.ui

import app.core.CommsScreens
import app.core.RadioTheme

/** Byte sizes as the channel vault shows them ("512B", "1.5 KB", "1.00 MB"). */
internal fun formatFileSize(bytes: Long): String = CommsScreens.formatBytes(bytes)

/** Byte sizes as the comms vault shows them, the same form as the channel vault. */
internal fun formatCommsSize(bytes: Long): String = CommsScreens.formatBytes(bytes)

/** A comms timestamp as a time of day, in the 12H/24H form the user chose. */
internal fun formatCommsTime(timestamp: Long): String = RadioTheme.formatTime(timestamp, ThemePrefs.use24HourClock)

/** Milliseconds as minutes and zero-padded seconds ("1:05"). */
internal fun formatDuration(durationMs: Long): String = CommsScreens.formatDuration(durationMs)
