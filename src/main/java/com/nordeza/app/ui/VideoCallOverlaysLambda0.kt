/*
 * Keeps an EGL context, a scaling type, two flags and a video track, and passes them with the
 * Context it is given to overlayLambda0, returning that result.
 */
package com.nordeza.app.ui

import android.content.Context
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.VideoTrack

class VideoCallOverlaysLambda0(private val eglContext: EglBase.Context, private val scalingType: RendererCommon.ScalingType, private val flag0: Boolean, private val flag1: Boolean, private val track: VideoTrack) : (Context) -> Any? {
    override fun invoke(context: Context): Any? = overlayLambda0(eglContext, scalingType, flag0, flag1, track, context)
}
