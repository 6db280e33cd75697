package app.core

import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Static lambdas of the call screen: the empty content of the PIP and HUD frame borders. */
object StaticContent {
    @JvmField
    val pipFrame: ComposeContent = ComposeContent(-1007, object : BodyLambda({}) {}, false)

    @JvmField
    val hudFrame: ComposeContent = ComposeContent(-1008, object : BodyLambda({}) {}, false)
}
