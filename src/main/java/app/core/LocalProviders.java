package app.core;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.material3.MaterialTheme(colorScheme, shapes, typography, content) under the name
 * LocalProviders.provide: provides the scheme (and the shapes and typography, the defaults where null) to content.
 */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(LocalBinding scheme, Object shapes, Object typography, Function2 content,
            Composer composer, int changed) {
        int defaults = (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(scheme.colorScheme(), (Shapes) shapes, (Typography) typography, content,
                composer, changed, defaults);
    }
}
