/*
 * Bundles one of three settings actions into a single ContentSupplier, with the constructor chosen
 * fixing kind and deciding what fills the shared fields. Kind 0 starts a LicenseFetcher task, kind
 * 1 validates two password entries and launches a ChangePasswordTask, and kind 2 reads seven state
 * values, saves them through a NotificationSettingsHandler and then calls back. getContent runs
 * the branch for the stored kind and always returns UnitResult.INSTANCE, so callers use it only
 * for its side effects.
 */
package app.core;

import java.util.List;

public final class ActionRunnable3 implements ContentSupplier {
    /**
     * Set once by whichever constructor ran, to 0, 1 or 2; getContent switches on it and casts the
     * untyped fields to match.
     */
    public final int kind;
    /**
     * An ObservableState for kinds 0 and 2, but the String passed to the second constructor for
     * kind 1.
     */
    public final Object payload;
    public final ObservableState firstState;
    public final ObservableState secondState;
    /**
     * An AppScope for kinds 0 and 1, on which the task is launched; a NotificationSettingsHandler
     * for kind 2.
     */
    public final Object owner;
    public final ObservableState thirdState;
    public final ObservableState fourthState;
    /**
     * A ComposableFunction for kinds 0 and 1, an ObservableState holding a String for kind 2.
     */
    public final Object extra;
    public final ObservableState fifthState;
    /**
     * A ComposeBoolCallback for kind 0 and a ContentSupplier for kinds 1 and 2; getContent casts
     * it back to the type its kind stored.
     */
    public final CallbackHolder callback;

    public ActionRunnable3(AppScope appScope, ObservableState observableState, ObservableState observableState2, ComposeBoolCallback composeBoolCallback, ComposableFunction composableFunction, ObservableState observableState3, ObservableState observableState4, ObservableState observableState5, ObservableState observableState6) {
        this.kind = 0;
        this.owner = appScope;
        this.firstState = observableState;
        this.secondState = observableState2;
        this.callback = composeBoolCallback;
        this.extra = composableFunction;
        this.thirdState = observableState3;
        this.fourthState = observableState4;
        this.fifthState = observableState5;
        this.payload = observableState6;
    }

    public ActionRunnable3(String str, AppScope appScope, ObservableState observableState, ObservableState observableState2, ObservableState observableState3, ObservableState observableState4, ComposableFunction composableFunction, ContentSupplier contentSupplier, ObservableState observableState5) {
        this.kind = 1;
        this.owner = appScope;
        this.firstState = observableState;
        this.secondState = observableState2;
        this.thirdState = observableState3;
        this.fourthState = observableState4;
        this.extra = composableFunction;
        this.callback = contentSupplier;
        this.fifthState = observableState5;
        this.payload = str;
    }

    public ActionRunnable3(ContentSupplier contentSupplier, NotificationSettingsHandler notificationSettingsHandler, ObservableState observableState, ObservableState observableState2, ObservableState observableState3, ObservableState observableState4, ObservableState observableState5, ObservableState observableState6, ObservableState observableState7) {
        this.kind = 2;
        this.owner = notificationSettingsHandler;
        this.callback = contentSupplier;
        this.firstState = observableState;
        this.secondState = observableState2;
        this.thirdState = observableState3;
        this.fourthState = observableState4;
        this.fifthState = observableState5;
        this.payload = observableState6;
        this.extra = observableState7;
    }

    @Override // app.core.ContentSupplier
    public final Object getContent() {
        UnitResult unit = UnitResult.INSTANCE;
        Object obj = this.payload;
        CallbackHolder callbackHolder = this.callback;
        Object obj2 = this.owner;
        Object obj3 = this.extra;
        switch (this.kind) {
            case 0:
                ObservableState observableState = this.firstState;
                // Kind 0 acts only while firstState reads false, and sets it to TRUE before
                // launching, so a repeated call is ignored as long as the flag stays true.
                if (!((Boolean) observableState.getValue()).booleanValue()) {
                    observableState.setValue(Boolean.TRUE);
                    ObservableState observableState2 = this.secondState;
                    // Any message in secondState is cleared before the task starts; the task
                    // receives both states along with the other three and the payload state.
                    observableState2.setValue(null);
                    LicenseFetcher licenseFetcher = new LicenseFetcher((ComposeBoolCallback) callbackHolder, (ComposableFunction) obj3, this.thirdState, this.fourthState, this.fifthState, (ObservableState) obj, observableState, observableState2, null);
                    CameraXExecutors.launch((AppScope) obj2, null, null, licenseFetcher, 3);
                    break;
                }
                break;
            case 1:
                String str = (String) obj;
                // Kind 1 does nothing at all when the string given to its constructor is null.
                if (str != null) {
                    ObservableState observableState3 = this.firstState;
                    // Length is checked on the trimmed firstState value, e.g. "  ab  " trims to
                    // "ab", length 2, and gives the too-short message; only after that are the
                    // untrimmed firstState and thirdState values compared for equality.
                    if (TextHelpers.trim((String) observableState3.getValue()).toString().length() < 4) {
                        this.secondState.setValue("New password must be at least 4 characters");
                    } else if (!NullChecks.areEqual((String) observableState3.getValue(), (String) this.thirdState.getValue())) {
                        this.secondState.setValue("New passwords do not match");
                    } else {
                        // On success fourthState is set TRUE and the error in secondState cleared
                        // before the change task is launched on the app scope.
                        ObservableState observableState4 = this.fourthState;
                        observableState4.setValue(Boolean.TRUE);
                        this.secondState.setValue(null);
                        ChangePasswordTask changePasswordTask = new ChangePasswordTask((ComposableFunction) obj3, str, (ContentSupplier) callbackHolder, this.firstState, this.fourthState, this.secondState, this.thirdState, this.fifthState, null);
                        CameraXExecutors.launch((AppScope) obj2, null, null, changePasswordTask, 3);
                    }
                    break;
                }
                break;
            default:
                List list = SettingsScreens.accentColors;
                NotificationSettingsHandler notificationSettingsHandler = (NotificationSettingsHandler) obj2;
                // Kind 2 reads every state at call time; the casts expect firstState, secondState,
                // payload and extra to hold strings and thirdState to fifthState to hold non-null
                // booleans.
                String str2 = (String) this.firstState.getValue();
                String str3 = (String) this.secondState.getValue();
                boolean booleanValue = ((Boolean) this.thirdState.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) this.fourthState.getValue()).booleanValue();
                boolean booleanValue3 = ((Boolean) this.fifthState.getValue()).booleanValue();
                String str4 = (String) ((ObservableState) obj).getValue();
                String str5 = (String) ((ObservableState) obj3).getValue();
                // All seven values go to save in one call, then the stored ContentSupplier is
                // invoked and its result discarded.
                notificationSettingsHandler.save(str2, str3, Boolean.valueOf(booleanValue), Boolean.valueOf(booleanValue2), Boolean.valueOf(booleanValue3), str4, str5);
                ((ContentSupplier) callbackHolder).getContent();
                break;
        }
        return unit;
    }
}
