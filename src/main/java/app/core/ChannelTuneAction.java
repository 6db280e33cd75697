/*
 * Forwards the picked channel and passcode to the tune callback, then sets the picker's open flag
 * to false.
 */
package app.core;

/** The channel picker's choice (id 4): tunes onTuneChannel(channel, passcode), then closes the picker. */
public final class ChannelTuneAction implements Callback2 {
    public final int id;
    public final Callback2 onTuneChannel;
    public final MutableValue pickerOpen;

    public ChannelTuneAction(int id, Callback2 onTuneChannel, MutableValue pickerOpen) {
        this.id = id;
        this.onTuneChannel = onTuneChannel;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public Object invoke(Object channel, Object passcode) {
        onTuneChannel.invoke(channel, passcode);
        // The picker closes only after onTuneChannel returns; if that call throws, the picker
        // stays open.
        pickerOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
