package com.nordeza.app

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.CollectedState
import app.core.NordeZaEngine
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The job tests' wait: runs the main looper's due work until [condition] holds, and fails after 45 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 45_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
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
 * screen (CREATE ACCOUNT, or SIGN IN where the account server has it already); another engine, the other phone, is handed
 * it as that phone's main screen would.
 */
fun station(engine: NordeZaEngine, name: String) = engine.apply {
    // Engines that earlier tests left listening each hold an IO thread per broker session: they are stopped.
    NordeZaEngine.instances.filter { it.context !== context }.forEach { NordeZaEngine.instances.remove(it); it.disconnect(); it.globalInbox.stopListening() }
    if (this !== (context as RadioApplication).radioEngine()) return@apply registerPushTopics(name.uppercase(), name)
    for (mode in listOf("CREATE ACCOUNT", "SIGN IN")) {
        tap(mode)
        type("Username", name)
        if (mode == "CREATE ACCOUNT") type("Screen Name / Callsign (optional)", name.uppercase())
        type("Password", "pass-$name")
        tap("AUTHENTICATE & POWER ON")
        waitFor { settle(100); userId == name || windowTexts().any { "already claimed" in it } }
        if (userId == name) break
    }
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
 * Lets the main looper run [ms] milliseconds of clock, a frame at a time, each frame ending with the measure and layout
 * pass a drawn frame does (Compose re-lays out a subtree when the window draws, and Robolectric draws nothing).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun settle(ms: Long = 1_000) = repeat((ms / 100).toInt()) {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    runUiDispatcher()
    windows().forEach { composeRoot(it)?.measureAndLayoutForTest() }
}

/**
 * Robolectric drops the main looper's queued messages between tests, and Compose's UI dispatcher (one per thread, kept
 * for the whole run) can be left waiting for one of them, after which nothing recomposes: this runs the dispatcher's
 * queued work and frame callbacks as that message and the next frame would.
 */
private fun runUiDispatcher() {
    val ui = androidx.compose.ui.platform.AndroidUiDispatcher.CurrentThread[kotlinx.coroutines.CoroutineDispatcher]!!
    ui.javaClass.getMethod("access\$performTrampolineDispatch", ui.javaClass).invoke(null, ui)
    ui.javaClass.getMethod("access\$performFrameDispatch", ui.javaClass, Long::class.java).invoke(null, ui, android.os.SystemClock.uptimeMillis() * 1_000_000)
}

private fun shown(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString()

/** Taps, as a finger does, the innermost control of the topmost window whose content shows [label]; then lets the screen settle. */
fun tap(label: String) {
    settle(200)
    val node = windows().mapNotNull { composeRoot(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { shown(it) == label } }
    node.config[SemanticsActions.OnClick].action!!.invoke()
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
