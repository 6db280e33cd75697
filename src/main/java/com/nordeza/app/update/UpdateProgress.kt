/*
 * Holds an update's version, sender callsign, progress value and an APK file, null by default.
 */
package com.nordeza.app.update

import java.io.File

data class UpdateProgress(
    val versionName: String,
    val versionCode: Long,
    val fromCallsign: String,
    val progress: Float,
    val readyApkFile: File? = null
)
