package app.core;

public interface CameraProvider {
    ProviderResult provide(AnnotatedString annotatedString);
}
