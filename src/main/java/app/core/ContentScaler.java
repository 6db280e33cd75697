package app.core;

/** androidx.compose.ui.layout.ContentScale under a renamed name: the packed scale factor for a source and destination size. */
public interface ContentScaler {
    long scaleFactor(long srcSize, long dstSize);
}
