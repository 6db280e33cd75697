/*
 * Contract for turning an annotated string into a provider result.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

public interface CameraProvider {
    ProviderResult provide(AnnotatedString annotatedString);
}
