package com.nordeza.app

import android.os.Looper
import app.core.CollectedState
import app.core.NordeZaEngine
import app.core.copy
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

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

/** Names a station: [name] as its user name, upper-cased as its callsign. */
fun station(engine: NordeZaEngine, name: String) = engine.apply {
    userId = name
    radioStateFlow.update { it.copy(callsign = name.uppercase()) }
}

/** The Compose root (the view tests reach the semantics through) in [view]'s tree. */
fun composeRoot(view: android.view.View): androidx.compose.ui.node.RootForTest? = view as? androidx.compose.ui.node.RootForTest
    ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
