package app.core;

/**
 * The photo camera screen's shared lambdas (the dimmed overlay of its AnimatedVisibility, CLOSE, RETRY, RETAKE and
 * SEND PHOTO), each drawing one of ButtonContent2's bodies.
 */
public final class CameraScreenLambdas implements ComposableLambda2 {
    public static final CameraScreenLambdas animatedVisibilityContent = new CameraScreenLambdas(ButtonContent2.DIM_OVERLAY);
    public static final CameraScreenLambdas closeSecondButton = new CameraScreenLambdas(ButtonContent2.CLOSE_OUTLINED);
    public static final CameraScreenLambdas retryButton = new CameraScreenLambdas(ButtonContent2.RETRY);
    public static final CameraScreenLambdas retakeButton = new CameraScreenLambdas(ButtonContent2.RETAKE);
    public static final CameraScreenLambdas sendPhotoButton = new CameraScreenLambdas(ButtonContent2.SEND_PHOTO);

    private final ButtonContent2 body;

    private CameraScreenLambdas(ButtonContent2 body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
