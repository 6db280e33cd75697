package com.nordeza.app.ui

import android.view.View
import android.view.WindowManager
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat

/**
 * Full-bleed dialog window: content is laid out behind the system bars, which
 * use light (dark-background) icon appearance.
 */
private fun applyDialogWindowStyle(dialogView: View) {
    // Does nothing when the view isn't hosted in a dialog window.
    val window = (dialogView.parent as? DialogWindowProvider)?.window ?: return
    window.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
    )
    // Lets content draw behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val controller = WindowCompat.getInsetsController(window, dialogView)
    controller.isAppearanceLightStatusBars = false
    controller.isAppearanceLightNavigationBars = false
}
