package app.core;

/** androidx.compose.foundation.layout.Arrangement under a renamed name (implemented by Alignment). */
public interface Arrangement {
    Alignment INSTANCE = Alignment.of("topStart");
    Alignment Start = Alignment.of("topStart");
}
