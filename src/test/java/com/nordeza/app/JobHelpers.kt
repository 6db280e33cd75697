package com.nordeza.app

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.CollectedState
import app.core.NordeZaEngine
import app.core.copy
import kotlinx.coroutines.flow.update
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

/** Names a station: [name] as its user name, upper-cased as its callsign. */
fun station(engine: NordeZaEngine, name: String) = engine.apply {
    userId = name
    radioStateFlow.update { it.copy(callsign = name.uppercase()) }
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

/** Lets the main looper run [ms] milliseconds of clock, a frame at a time. */
fun settle(ms: Long = 1_000) {
    framesFollowTheClock()
    repeat((ms / 100).toInt()) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
}

private fun shown(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString()
    ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

/**
 * Taps, as a finger does, the innermost control of the topmost window whose content shows [label] (a disabled one
 * can't be tapped); then lets the screen settle.
 */
fun tap(label: String) {
    settle(200)
    val node = windows().mapNotNull { composeRoot(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { shown(it) == label } }
    assertTrue("$label: the control is disabled", node.config.getOrNull(SemanticsProperties.Disabled) == null)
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

/**
 * Lets the screen's frames follow the main looper's clock, which settle() advances. Robolectric clears the main looper
 * between tests while Compose's UI dispatcher lives on in the JVM: a dispatch it had posted is lost and its "scheduled"
 * flags stay set, so no later test's screen would recompose; they are cleared and a dispatch made anew. And Robolectric's
 * unpaused Choreographer moves the clock on at each frame request, so a popup (a dropdown menu), which asks for every
 * frame to poll its place on the screen, would keep the looper from ever going idle: paused, frames come as the clock
 * moves.
 */
fun framesFollowTheClock() {
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        main.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
    main.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
}

/** Runs a screen handler (a suspend function in its compiled form) to its result on this (main) thread, within 60 s. */
fun await(call: (kotlin.coroutines.Continuation<Any?>) -> Any?): Any? = kotlinx.coroutines.runBlocking {
    kotlinx.coroutines.withTimeout(60_000) {
        kotlinx.coroutines.suspendCancellableCoroutine<Any?> { done ->
            val result = call(done)
            if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) done.resume(result) {}
        }
    }
}

/** Creates the account [name] on the account stand-in (the sign-in screen's handler) and lets the console show; returns [name]. */
fun signIn(activity: MainActivity, name: String = "op" + System.nanoTime() % 1_000_000): String {
    assertTrue(await { app.core.LoginAction(activity, null).invoke(name, "pass-$name", name, it) } == null)
    settle(2_000)
    return name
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
