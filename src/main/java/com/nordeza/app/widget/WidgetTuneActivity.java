package com.nordeza.app.widget;

import android.app.Application;
import android.os.Bundle;

import com.nordeza.app.RadioApplication;

import app.core.ComposeActivity;
import app.core.ComposeContent;
import app.core.ComposeHost;
import app.core.NordeZaEngine;
import app.core.ToggleState;
import app.core.TuneScreenContent;

/**
 * The widget's TUNE window: presets, saved channels and channel / passcode fields (TuneScreenContent's quick-tune
 * layout); confirming tunes the radio and closes, dismissing just closes.
 */
public final class WidgetTuneActivity extends ComposeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (!(application instanceof RadioApplication)) {
            finish();
            return;
        }
        NordeZaEngine engine = ((RadioApplication) application).getRadioEngine();
        // The radio state as the window opens (its saved channels), then the channel and passcode fields.
        ToggleState saved = new ToggleState(engine.radioStateFlow.getValue());
        ComposeHost.setContent(this, new ComposeContent(-1418823745,
                new TuneScreenContent(saved, new ToggleState(""), new ToggleState(""), this, 2), true));
    }
}
