/*
 * Adapts loosely typed callers to Jetpack Compose. Arguments arrive as Any? and are narrowed to
 * real Compose types: modifiers through UiModifier.unwrap, click handlers through Click, and
 * shapes, alignments and dialog properties by safe casts. Each optional argument that does not
 * narrow is flagged in the defaults bitmask so the library uses its own default. Library functions
 * are reached by reflection under their JVM method names through call, which caches each resolved
 * Method. Modifiers going back out are wrapped with UiModifier.of. accountPicker keeps the sign-in
 * form's state in remembered Compose states, builds LoginScreen reflectively around them and lays
 * it out full-screen.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * R8-merged helper bag under the name ComposeHelper: modifier materializing, border strokes, AlertDialog and Image
 * in compiled form (handed on to Compose 1.7.6 / material3 1.3.1), plus the app's account picker (its body is
 * LoginScreen) and the sign-in check.
 */
object ComposeHelper {
    /**
     * Cache of resolved methods keyed by owner, name and argument classes. It is a
     * ConcurrentHashMap, so lookups from several threads do not corrupt it.
     */
    private val methods = ConcurrentHashMap<String, Method>()

    /** The public static method [name] of [owner] with [args].size parameters that accepts [args]. */
    private fun call(owner: Class<*>, name: String, vararg args: Any?): Any? {
        // The key is built from runtime classes, and a null argument contributes the text "null".
        // Example: Image called with a painter and a null description gets a key ending in
        // "#[<painter class>, null, ...]", which is cached apart from a call with a non-null
        // description.
        val key = owner.name + "#" + name + "#" + args.map { it?.javaClass?.name }
        val method = methods.getOrPut(key) {
            // The first public method with this name and parameter count whose parameters accept
            // the arguments is taken; none matching throws NoSuchElementException. A null argument
            // or a primitive parameter passes the check unconditionally, so overloads differing
            // only there resolve to whichever comes first, and that pick is then cached for the
            // key.
            owner.methods.first { m ->
                m.name == name && m.parameterCount == args.size &&
                    m.parameterTypes.withIndex().all { (i, t) -> args[i] == null || t.isPrimitive || t.isInstance(args[i]) }
            }
        }
        // The call is static, so the receiver is null. Boxed Float, Int and Long arguments are
        // unboxed for primitive parameters, and an exception thrown by the target arrives wrapped
        // in InvocationTargetException.
        return method.invoke(null, *args)
    }

    /**
     * Anything that is not a Modifier, null included, becomes the empty Modifier, so callers may
     * pass null for no modifier.
     */
    private fun mod(modifier: Any?): Modifier =
        if (modifier is Modifier) UiModifier.unwrap(modifier) else Modifier

    /**
     * The cast is unchecked: the caller's type argument decides the result type, and a mismatch
     * shows up as ClassCastException where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> wrap(modifier: Modifier): T = UiModifier.of(modifier) as T

    /**
     * Maps the three accepted handler shapes to a Click. Null and any other type give null, which
     * alert replaces with a no-op.
     */
    private fun click(onClick: Any?): Function0<Unit>? = when (onClick) {
        null -> null
        is ContentSupplier -> Click(onClick)
        is Function0<*> -> Click(onClick)
        is Runnable -> Click(onClick)
        else -> null
    }

    /** A click handler as Function0, equal while it wraps the same handler (keeps Compose skipping). */
    private class Click(val handler: Any) : Function0<Unit> {
        /**
         * The value returned by getContent or invoke is discarded; only the side effect matters.
         */
        override fun invoke() {
            when (handler) {
                is ContentSupplier -> handler.getContent()
                is Function0<*> -> handler.invoke()
                is Runnable -> handler.run()
            }
        }

        /**
         * Two Click objects built on different recompositions around the same handler compare
         * equal. hashCode follows the handler, keeping it consistent with equals.
         */
        override fun equals(other: Any?) = other is Click && other.handler == handler
        override fun hashCode() = handler.hashCode()
    }

    /** Compiled-form call of material3 AlertDialog (all R8 names of it hand on here). */
    private fun alert(
        onDismiss: Any?, confirm: Any?, modifier: Any?, dismiss: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float,
        properties: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        // Bit 7 of the defaults mask stands for shape and bit 13 for properties. A value of the
        // wrong type is passed as null with its bit set, so the library substitutes its default.
        // Example: default 0, shape null, properties a DialogProperties gives 1 shl 7 = 128.
        var defaults = default
        val realShape = shape as? androidx.compose.ui.graphics.Shape
        if (realShape == null) defaults = defaults or (1 shl 7)
        val realProperties = properties as? androidx.compose.ui.window.DialogProperties
        if (realProperties == null) defaults = defaults or (1 shl 13)
        // onDismissRequest is non-null in the library, hence the no-op fallback. confirm, dismiss,
        // icon, title and text pass through unchanged, so if one is neither null nor a composable
        // lambda, call finds no matching method. composer must be the runtime Composer, or the
        // cast throws ClassCastException.
        call(
            Class.forName("androidx.compose.material3.AndroidAlertDialog_androidKt"), "AlertDialog-Oix01E0",
            click(onDismiss) ?: Click(Runnable {}), confirm, mod(modifier), dismiss, icon, title, text, realShape,
            container, iconColor, titleColor, textColor, elevation, realProperties, composer as Composer, changed,
            changed1, defaults,
        )
    }

    /**
     * alertDialog, contentBlock, scaffold and sheet forward identically to alert, so each renders
     * an AlertDialog whatever its name.
     */
    @JvmStatic
    fun alertDialog(
        onDismiss: Any?, confirm: Any?, modifier: Any?, dismiss: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float,
        properties: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = alert(onDismiss, confirm, modifier, dismiss, icon, title, text, shape, container, iconColor, titleColor,
        textColor, elevation, properties, composer, changed, changed1, default)

    /**
     * Same AlertDialog call as alertDialog.
     */
    @JvmStatic
    fun contentBlock(
        onDismiss: Any?, confirm: Any?, modifier: Any?, dismiss: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float,
        properties: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = alert(onDismiss, confirm, modifier, dismiss, icon, title, text, shape, container, iconColor, titleColor,
        textColor, elevation, properties, composer, changed, changed1, default)

    /**
     * Same AlertDialog call as alertDialog.
     */
    @JvmStatic
    fun scaffold(
        onDismiss: Any?, confirm: Any?, modifier: Any?, dismiss: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float,
        properties: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = alert(onDismiss, confirm, modifier, dismiss, icon, title, text, shape, container, iconColor, titleColor,
        textColor, elevation, properties, composer, changed, changed1, default)

    /**
     * Same AlertDialog call as alertDialog.
     */
    @JvmStatic
    fun sheet(
        onDismiss: Any?, confirm: Any?, modifier: Any?, dismiss: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float,
        properties: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = alert(onDismiss, confirm, modifier, dismiss, icon, title, text, shape, container, iconColor, titleColor,
        textColor, elevation, properties, composer, changed, changed1, default)

    /** foundation Image(painter | vector | bitmap, ...) in compiled form. */
    @JvmStatic
    fun Image(
        image: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        // Bit 3 stands for alignment and bit 4 for contentScale. Example: default 0 with neither
        // argument of the right type gives 8 + 16 = 24.
        var defaults = default
        val realAlignment = alignment as? androidx.compose.ui.Alignment
        if (realAlignment == null) defaults = defaults or (1 shl 3)
        val realScale = contentScale as? androidx.compose.ui.layout.ContentScale
        if (realScale == null) defaults = defaults or (1 shl 4)
        // image is passed as is, so among overloads with this parameter count, its runtime class
        // picks the Image overload. A colorFilter of another type becomes null without a default
        // bit, because null is the library's no-filter value.
        call(
            Class.forName("androidx.compose.foundation.ImageKt"), "Image", image, contentDescription, mod(modifier),
            realAlignment, realScale, alpha, colorFilter as? androidx.compose.ui.graphics.ColorFilter,
            composer as Composer, changed, defaults,
        )
    }

    /** Composer.materializeModifier(modifier). */
    @JvmStatic
    fun <T> materialize(composer: Any?, modifier: Any?): T =
        wrap(call(Class.forName("androidx.compose.ui.ComposedModifierKt"), "materializeModifier", composer as Composer,
            mod(modifier)) as Modifier)

    /**
     * materializeModifier, resolveModifier and bindModifier are plain aliases of materialize.
     */
    @JvmStatic
    fun <T> materializeModifier(composer: Any?, modifier: Any?): T = materialize(composer, modifier)

    @JvmStatic
    fun <T> resolveModifier(composer: Any?, modifier: Any?): T = materialize(composer, modifier)

    @JvmStatic
    fun <T> bindModifier(composer: Any?, modifier: Any?): T = materialize(composer, modifier)

    /** With a composer first: materializeModifier; with a modifier first: modifier.then(element). */
    @JvmStatic
    fun <T> applyModifier(first: Any?, second: Any?): T =
        if (first is Composer) materialize(first, second) else wrap(mod(first).then(mod(second)))

    /** BorderStroke(width.dp, Color(color)). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> borderStroke(width: Float, color: Long): T = BorderStroke(width.dp, Color(color.toULong())) as T

    /**
     * The color is the raw packed value of a Compose Color, reinterpreted through toULong, not an
     * ARGB int. The width is in dp.
     */
    @JvmStatic
    fun <T> border(width: Float, color: Long): T = borderStroke(width, color)

    /** Modifier.windowInsetsPadding(insets); a modifier given instead is chained. */
    @JvmStatic
    fun <T> windowInsetsPadding(modifier: Any?, insets: Any?): T = when (insets) {
        is WindowInsets -> wrap(mod(modifier).windowInsetsPadding(insets))
        is Modifier -> wrap(mod(modifier).then(mod(insets)))
        else -> wrap(mod(modifier))
    }

    /**
     * Alias of windowInsetsPadding. Insets of any other type, null included, leave the modifier
     * unchanged.
     */
    @JvmStatic
    fun <T> insetsPadding(modifier: Any?, insets: Any?): T = windowInsetsPadding(modifier, insets)

    /** Preconditions.checkArgument, message first. */
    @JvmStatic
    fun checkArgument(message: String?, condition: Boolean) {
        // Throws IllegalArgumentException when condition is false; a null message becomes the text
        // "null".
        require(condition) { message.toString() }
    }

    /** Compose geometry's toStringAsFixed(value, 1). */
    @JvmStatic
    fun formatFloat(value: Float): String =
        call(Class.forName("androidx.compose.ui.geometry.GeometryUtilsKt"), "toStringAsFixed", value, 1) as String

    /**
     * Alias of formatFloat. The boxed Float and the Int 1 match the library's primitive
     * parameters; for example 3.14159 formats to one decimal as "3.1".
     */
    @JvmStatic
    fun formatDecimal(value: Float): String = formatFloat(value)

    /** kotlinx.coroutines.delay. */
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** Whether the sign-in state holds a signed-in value (true, or an account). */
    @JvmStatic
    fun isSignedIn(state: MutableState<*>): Boolean = when (val value = state.value) {
        // Besides Boolean, a String counts as signed in only when non-blank. So "" or "  " gives
        // false, and any other non-null object gives true.
        null -> false
        is Boolean -> value
        is String -> value.isNotBlank()
        else -> true
    }

    /** A Compose state as the StateHolder LoginScreen reads and updates. */
    private class Field(val state: MutableState<Any?>) : StateHolder<Any?> {
        /**
         * getValue and setValue go straight to the backing MutableState, so LoginScreen's writes
         * recompose readers.
         */
        override fun getValue(): Any? = state.value
        override fun setValue(value: Any?) {
            state.value = value
        }

        /**
         * update behaves exactly like setValue.
         */
        override fun update(value: Any?) {
            state.value = value
        }
    }

    /**
     * The no-account screen: the app's sign-in / create-account / recover-account form (LoginScreen) on the theme's
     * chassis background, scrolling above the keyboard. Its form state lives here.
     */
    @JvmStatic
    @Composable
    fun accountPicker(
        savedAccounts: List<*>?, authStage: Any?, authMessage: String?, authError: String?,
        onPickRecoveryKey: ContentSupplier?, onClearRecovery: ContentSupplier?, onSubmitRecovery: Any?,
        onCreateAccount: Any?, onSignIn: Any?,
    ) {
        // A null savedAccounts is treated as empty, which makes creatingAccount start as true.
        val accounts: List<*> = savedAccounts ?: emptyList<Any?>()
        val isRecovering = remember { Field(mutableStateOf(false)) }
        val message = remember { Field(mutableStateOf(null)) }
        val recoveryKeyText = remember { Field(mutableStateOf("")) }
        val recoveryPassword = remember { Field(mutableStateOf("")) }
        val busy = remember { Field(mutableStateOf(false)) }
        // These states are remembered without keys, so their initial values come from the first
        // composition only. Example: first shown with no accounts, creatingAccount starts true and
        // accountName starts as ""; accounts arriving later do not reset them.
        val creatingAccount = remember { Field(mutableStateOf(accounts.isEmpty())) }
        // The preselected name is the first saved account's toString, or "" when there is none.
        val accountName = remember { Field(mutableStateOf(accounts.firstOrNull()?.toString() ?: "")) }
        val email = remember { Field(mutableStateOf("")) }
        val password = remember { Field(mutableStateOf("")) }
        // Coroutines launched in this scope are cancelled when accountPicker leaves the
        // composition.
        val realScope = rememberCoroutineScope()
        // Keyed on realScope, so the adapter is the same object across recompositions and does not
        // needlessly change the form's remember keys.
        val scope = remember(realScope) { object : CoroutineScopeHolder { override val coroutineContext = realScope.coroutineContext } }
        // LoginScreen's constructor is reached reflectively: several of its parameter types are renamed names
        // (RecoveryKey, CoroutineScopeHolder, ComposableLambda2, ComposeBoolCallback) that other layers provide. The
        // error is the line it shows; the picked key file's text is what enables RECOVER ACCOUNT and is submitted.
        val form = remember(accounts, authStage, authMessage, authError, onPickRecoveryKey, onClearRecovery,
            onSubmitRecovery, onCreateAccount, onSignIn, scope) {
            // single() throws unless LoginScreen has exactly one public constructor. The argument
            // order must match its parameters, or newInstance throws IllegalArgumentException. The
            // form is rebuilt whenever a key changes, but it receives the same remembered Field
            // objects, so typed text survives the rebuild.
            LoginScreen::class.java.constructors.single().newInstance(
                authStage, onPickRecoveryKey, authError, authMessage, scope, onSubmitRecovery, onClearRecovery, accounts,
                onSignIn, onCreateAccount, isRecovering, message, recoveryKeyText, recoveryPassword, busy,
                creatingAccount, accountName, email, password,
            )
        }
        // The background is read from the current theme on each recomposition; chassisBg is a
        // packed Color value.
        Surface(Modifier.fillMaxSize(), color = Color(ThemeManager.currentTheme().scheme.chassisBg.toULong())) {
            // Bar and keyboard insets are applied before verticalScroll, so scrolling happens
            // inside the uncovered area. The padding comes after the scroll, so it scrolls with
            // the content. Content shorter than the screen is centered.
            Column(
                Modifier.fillMaxSize().systemBarsPadding().imePadding().verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // The form must be a Function2, or the cast throws ClassCastException. The changed
                // argument 0 tells it that no parameter is known to be unchanged.
                @Suppress("UNCHECKED_CAST")
                (form as Function2<Any?, Any?, Any?>).invoke(fj.wrap(currentComposer), 0)
            }
        }
    }
}
