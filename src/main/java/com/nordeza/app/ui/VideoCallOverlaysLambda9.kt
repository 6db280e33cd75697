/*
 * Holds a call, three strings, a list, a map, seven flags, a video track, an EGL context, seven
 * callbacks and four ints. When invoked, it forwards all of them, plus the composer and changed
 * value it receives, to overlayLambda9 and returns that result.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.Composer
import com.nordeza.app.comms.ActiveCommsCall
import org.webrtc.EglBase
import org.webrtc.VideoTrack

class VideoCallOverlaysLambda9(private val call: ActiveCommsCall, private val first: String, private val second: String, private val items: List<*>, private val flag0: Boolean, private val flag1: Boolean, private val flag2: Boolean, private val flag3: Boolean, private val flag4: Boolean, private val flag5: Boolean, private val flag6: Boolean, private val track: VideoTrack, private val map: Map<*, *>, private val third: String, private val eglContext: EglBase.Context, private val callback0: () -> Any?, private val callback1: () -> Any?, private val callback2: () -> Any?, private val callback3: () -> Any?, private val callback4: () -> Any?, private val callback5: () -> Any?, private val callback6: () -> Any?, private val value0: Int, private val value1: Int, private val value2: Int, private val value3: Int) : (Any?, Any?) -> Any? {
    /**
     * composer must be a Composer and changed an Int; any other type fails the casts with
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = overlayLambda9(call, first, second, items, flag0, flag1, flag2, flag3, flag4, flag5, flag6, track, map, third, eglContext, callback0, callback1, callback2, callback3, callback4, callback5, callback6, value0, value1, value2, value3, composer as Composer, changed as Int)
}
