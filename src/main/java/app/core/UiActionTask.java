/*
 * Click action whose behaviour depends on type. It holds two UH states, plus a target and an extra
 * object whose kinds vary by case. Type 0 checks a PIN held in the first state. Type 1 records an
 * incoming call's thread key. Type 2 submits a TURN configuration built from three text states.
 * Type 3 starts a license refresh. Any other type sends a quick chat message from the widget.
 * Every case returns unit.
 */
package app.core;
import com.nordeza.app.comms.IncomingCommsCall;
import com.nordeza.app.webrtc.TurnConfig;

import android.widget.Toast;

import com.nordeza.app.widget.WidgetQuickChatActivity;

public final class UiActionTask implements ContentSupplier {
    public final int type;
    public final Object target;
    public final Object extra;
    public final UH first;
    public final UH second;

    /**
     * General form: type is given directly, so target and extra must match what that case casts
     * them to.
     */
    public UiActionTask(Object target, Object extra, UH first, UH second, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 3 form: extra holds the scope to launch in, and target holds the refresh action.
     */
    public UiActionTask(AppScope scope, UH first, UH second, ClickAction2 action) {
        this.type = 3;
        this.extra = scope;
        this.first = first;
        this.second = second;
        this.target = action;
    }

    /**
     * Type 1 form: extra is the supplier that runs first, and target is the incoming call.
     */
    public UiActionTask(ContentSupplier onDone, IncomingCommsCall call, UH first, UH second) {
        this.type = 1;
        this.extra = onDone;
        this.target = call;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 2 form: extra is a third UH whose text becomes the third TurnConfig value.
     */
    public UiActionTask(ClickAction2 action, UH first, UH second, UH third) {
        this.type = 2;
        this.target = action;
        this.first = first;
        this.second = second;
        this.extra = third;
    }

    @Override
    public final Object getContent() {
        z80 unit = z80.a;
        Object extraTarget = this.extra;
        UH secondState = this.second;
        Object mainTarget = this.target;
        UH firstState = this.first;
        switch (this.type) {
            case 0: {
                String value = (String) firstState.getValue();
                // The entered text is cleared on both outcomes. On success extra's supplier runs;
                // otherwise the second state shows the error text.
                if ((Boolean) ((ClickAction2) mainTarget).k(value)) {
                    firstState.setValue("");
                    ((ContentSupplier) extraTarget).getContent();
                } else {
                    firstState.setValue("");
                    secondState.setValue("Incorrect PIN");
                }
                return unit;
            }
            case 1:
                ((ContentSupplier) extraTarget).getContent();
                // The supplier in extra runs before the thread key and the true flag are stored.
                firstState.setValue(((IncomingCommsCall) mainTarget).getThreadKey());
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                ((ClickAction2) mainTarget).k(new TurnConfig(StringUtils.K((String) firstState.getValue()).toString(), StringUtils.K((String) secondState.getValue()).toString(), StringUtils.K((String) ((UH) extraTarget).getValue()).toString()));
                return unit;
            case 3:
                // Both states change before the launch, so the busy flag and status text are
                // already set while LicenseRefresher works with the same two states.
                firstState.setValue(Boolean.TRUE);
                secondState.setValue("Refreshing...");
                CoroutineLauncher.F((AppScope) extraTarget, null, null, new LicenseRefresher((ClickAction2) mainTarget, firstState, secondState, null), 3);
                return unit;
            default: {
                boolean poweredOn = ((RadioUiState) firstState.getValue()).isPoweredOn;
                WidgetQuickChatActivity activity = (WidgetQuickChatActivity) mainTarget;
                // A message is sent only when the radio is powered on and the processed text is
                // non-empty. After sending, all widgets update and the input clears. An empty
                // message while powered on does nothing and shows no toast.
                if (poweredOn) {
                    String message = StringUtils.K((String) secondState.getValue()).toString();
                    if (message.length() > 0) {
                        ((NordeZaEngine) extraTarget).sendChatMessage(message, null);
                        RadioWidgetUtils.updateAllWidgets(activity);
                        secondState.setValue("");
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Power on radio first", 0).show();
                }
                return unit;
            }
        }
    }
}
