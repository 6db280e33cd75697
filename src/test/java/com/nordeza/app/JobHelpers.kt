package com.nordeza.app

import android.view.View
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.CollectedState
import app.core.NordeZaEngine
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The job tests' wait: runs the main looper, its clock moving on as time passes, until [condition] holds; fails after 45 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 45_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}

/** FileProvider keeps its roots per authority in a static map, while each Robolectric test has new app directories. */
fun forgetFileProviderRoots() =
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** [engine]'s radio state as MainScreen collects it for the handlers that read it. */
fun collectedState(engine: NordeZaEngine): CollectedState = object : CollectedState {
    override fun getValue(): Any = engine.radioStateFlow.value
    override fun setValue(value: Any?) {}
    override fun update(value: Any?) {}
}

/**
 * Names a station as the program does: the app's engine gets account [name] (callsign [name] upper-cased) from the sign-in
 * screen's CREATE ACCOUNT; another engine, the other phone, is handed it as that phone's main screen would.
 */
fun station(engine: NordeZaEngine, name: String) = engine.apply {
    // Engines that earlier tests left listening each hold an IO thread per broker session: they are stopped.
    NordeZaEngine.instances.filter { it.context !== context }.forEach { NordeZaEngine.instances.remove(it); it.disconnect(); it.globalInbox.stopListening() }
    if (this !== (context as RadioApplication).radioEngine()) return@apply registerPushTopics(name.uppercase(), name)
    tap("CREATE ACCOUNT")
    type("Username", name)
    type("Screen Name / Callsign (optional)", name.uppercase())
    type("Password", "pass-$name")
    tap("AUTHENTICATE & POWER ON")
    waitFor { settle(100); userId == name && "TAP DIAL TO POWER ON" in windowTexts() }
    if ("Later" in windowTexts()) tap("Later")
}

/** The app's station ALPHA, signed up on [activity]'s screen, and another phone's BRAVO: each the other's friend, each on its own channel. */
fun friends(activity: MainActivity): Pair<NordeZaEngine, NordeZaEngine> {
    val a = station(activity.radioEngine, "alpha")
    val b = station(NordeZaEngine(activity.application, app.core.AccountManager(activity.application)), "bravo")
    app.core.ContactStore.addOrUpdateContact(a.clock, "BRAVO", "", "", "bravo", 0)
    app.core.ContactStore.addOrUpdateContact(b.clock, "ALPHA", "", "", "alpha", 0)
    a.joinChannel("ALPHA-HOME", "")
    b.joinChannel("BRAVO-HOME", "")
    Thread.sleep(1500)
    return a to b
}

/** The Compose root (the view tests reach the semantics through) in [view]'s tree. */
fun composeRoot(view: android.view.View): androidx.compose.ui.node.RootForTest? = view as? androidx.compose.ui.node.RootForTest
    ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

/** [node] and every semantics node under it. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** The root views of every open window: the activities and the sheets, dialogs and popups over them. */
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    return views.map { it as View }
}

/** The visible text of every open window. */
fun windowTexts(): List<String> = windows().flatMap { v -> ArrayList<String>().also { StartApp.collect(v, it) } }

/**
 * Lets the main looper run [ms] milliseconds of clock, 100 ms at a time, each followed by the layout pass a drawn
 * frame would make (Compose measures and places new nodes, and lazy lists their items, when the screen is drawn).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun settle(ms: Long = 1_000) {
    resumeUiDispatcher()
    repeat((ms / 100).toInt()) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        windows().mapNotNull { composeRoot(it) }.forEach { it.measureAndLayoutForTest() }
    }
}

private fun shown(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString()
    ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

/**
 * Taps (or with [action] OnLongClick, long-presses), as a finger does, the innermost control of the topmost window whose
 * content shows [label] (a disabled one can't be tapped); then lets the screen settle.
 */
fun tap(label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick) {
    settle(200)
    val node = windows().mapNotNull { composeRoot(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .last { n -> n.config.getOrNull(action) != null && nodes(n).any { shown(it) == label } }
    assertTrue("$label: the control is disabled", node.config.getOrNull(SemanticsProperties.Disabled) == null)
    node.config[action].action!!.invoke()
    settle()
}

/** Types [text] into the topmost window's text field that shows [label] (its label or placeholder); then lets the screen settle. */
fun type(label: String, text: String) {
    settle(200)
    val field = windows().mapNotNull { composeRoot(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .last { n -> n.config.getOrNull(SemanticsActions.SetText) != null && nodes(n).any { shown(it) == label } }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}

/**
 * Compose's UI dispatcher is made once per JVM, while Robolectric drops the main looper's messages after each test, and
 * with them the dispatcher's scheduled run and frame, so later tests' screens never recompose. Posts both again. Frames
 * come as the clock moves (not each at once, with the clock pushed on), so a looping animation lets the looper idle.
 */
fun resumeUiDispatcher() {
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    android.os.Handler(android.os.Looper.getMainLooper()).post(callback as Runnable)
    android.view.Choreographer.getInstance().postFrameCallback(callback as android.view.Choreographer.FrameCallback)
}

/** Puts a finger down on, or lifts it from ([down] false), the middle of the topmost node that shows [label]; then lets [ms] of clock run. */
fun touch(label: String, down: Boolean, ms: Long = 0) {
    val (root, node) = windows().mapNotNull { composeRoot(it) }
        .flatMap { r -> nodes(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }.last { shown(it.second) == label }
    val at = node.boundsInRoot.center
    val now = android.os.SystemClock.uptimeMillis()
    (root as View).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now,
        if (down) android.view.MotionEvent.ACTION_DOWN else android.view.MotionEvent.ACTION_UP, at.x, at.y, 0))
    settle(ms)
}

/** Signs up on the sign-in screen (station()) as a new account named after [name]; returns the account's user name. */
fun signUp(name: String = "op"): String = (name + System.nanoTime() % 1_000_000).also {
    station((org.robolectric.RuntimeEnvironment.getApplication() as RadioApplication).radioEngine(), it)
}

/** Whether a node of an open window shows [label] (its text or its description, as an icon shows its name). */
fun shows(label: String) = windows().mapNotNull { composeRoot(it) }.any { r -> nodes(r.semanticsOwner.unmergedRootSemanticsNode).any { shown(it) == label } }

/** Whether the topmost window, the one a finger reaches, shows [label]. */
fun onTop(label: String) = nodes(windows().mapNotNull { composeRoot(it) }.last().semanticsOwner.unmergedRootSemanticsNode).any { shown(it) == label }

/** Runs a screen handler (a suspend function in its compiled form) to its result on this (main) thread, within 60 s. */
fun await(call: (kotlin.coroutines.Continuation<Any?>) -> Any?): Any? = kotlinx.coroutines.runBlocking {
    kotlinx.coroutines.withTimeout(60_000) {
        kotlinx.coroutines.suspendCancellableCoroutine<Any?> { done ->
            val result = call(done)
            if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) done.resume(result) {}
        }
    }
}

/** The semantics nodes of the open windows that come after the last one showing [text] (a row's caption). */
private fun nodesAfter(text: String): List<SemanticsNode> {
    settle(200)
    val all = windows().mapNotNull { composeRoot(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    return all.drop(all.indexOfLast { shown(it) == text }.also { assertTrue("no $text", it >= 0) } + 1)
}

/** Taps the first control after the caption [after] that shows [label] (any control when null); then lets the screen settle. */
fun tapAfter(after: String, label: String? = null) {
    nodesAfter(after).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (label == null || nodes(n).any { shown(it) == label }) }
        .also { assertTrue("$after: the control is disabled", it.config.getOrNull(SemanticsProperties.Disabled) == null) }
        .config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Moves, as a finger does, the first slider after the caption [after] to [value] (a disabled one can't be moved). */
fun slide(after: String, value: Float) {
    val slider = nodesAfter(after).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
    assertTrue("$after: the slider is disabled", slider.config.getOrNull(SemanticsProperties.Disabled) == null)
    slider.config[SemanticsActions.SetProgress].action!!.invoke(value)
    settle()
}
