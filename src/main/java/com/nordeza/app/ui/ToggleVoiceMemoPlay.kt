/*
 * Passes a voice memo's file id to the play-toggle callback.
 */
package com.nordeza.app.ui

private class ToggleVoiceMemoPlay(
    private val onToggleVoiceMemoPlay: (String) -> Unit,
) {
    operator fun invoke(fid: String) {
        onToggleVoiceMemoPlay(fid)
    }
}
