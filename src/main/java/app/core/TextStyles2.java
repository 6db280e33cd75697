/*
 * Builds eight ComposeContent constants once, in the static initializer. Each pairs a distinct int
 * constant with a lambda taken from CallScreenComposables or CameraScreenLambdas and passes false.
 * Every field is final and assigned exactly once in the block below.
 */
package app.core;

public abstract class TextStyles2 {
    public static final ComposeContent textStyleBold;
    public static final ComposeContent textStyleItalic;
    public static final ComposeContent textStyleUnderline;
    public static final ComposeContent textStyleStrike;
    public static final ComposeContent textStyleCode;
    public static final ComposeContent textStyleQuote;
    public static final ComposeContent textStyleHeading;
    public static final ComposeContent textStyleLink;

    static {
        CallScreenComposables closeCameraButton = CallScreenComposables.CLOSE_CAMERA_ICON;
        textStyleBold = new ComposeContent(-1181801648, closeCameraButton, false);
        CameraScreenLambdas animatedVisibilityContent = CameraScreenLambdas.animatedVisibilityContent;
        textStyleItalic = new ComposeContent(463364207, animatedVisibilityContent, false);
        CameraScreenLambdas closeSecondButton = CameraScreenLambdas.closeSecondButton;
        textStyleUnderline = new ComposeContent(354208155, closeSecondButton, false);
        CameraScreenLambdas retryButton = CameraScreenLambdas.retryButton;
        textStyleStrike = new ComposeContent(1192384665, retryButton, false);
        CallScreenComposables switchCameraButton = CallScreenComposables.SWITCH_CAMERA_ICON;
        textStyleCode = new ComposeContent(-1833778233, switchCameraButton, false);
        CallScreenComposables cancelButton = CallScreenComposables.CANCEL_ICON;
        textStyleQuote = new ComposeContent(-43389287, cancelButton, false);
        CameraScreenLambdas retakeButton = CameraScreenLambdas.retakeButton;
        textStyleHeading = new ComposeContent(-86785433, retakeButton, false);
        CameraScreenLambdas sendPhotoButton = CameraScreenLambdas.sendPhotoButton;
        textStyleLink = new ComposeContent(1305695589, sendPhotoButton, false);
    }
}
