package app.buoy;

import android.content.Context;

import app.capture2.CameraConsentUi;
import app.capture2.CameraStateManager;
import app.capture2.PromptMode;

/**
 * The allow button of the camera consent card (kind 5): grants the camera for the scope the card
 * shows, with whether the person asked to remember the answer, as given through the prompt.
 */
public final class ConsentLambda extends cb.j implements bb.a_2 {
    public final int kind;
    public final Context context;
    /** Holds the remember-my-answer Boolean. */
    public final z1.r0_2 rememberState;
    /** Holds the CameraConsentUi the card shows. */
    public final z1.r0_2 uiState;

    public ConsentLambda(Context context, z1.r0_2 rememberState, z1.r0_2 uiState, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.rememberState = rememberState;
        this.uiState = uiState;
    }

    @Override
    public final Object b() {
        CameraConsentUi ui = (CameraConsentUi) this.uiState.getValue();
        String scope = ui.scope != null ? ui.scope : "";
        CameraStateManager.activate(this.context, scope, Boolean.TRUE.equals(this.rememberState.getValue()), PromptMode.PROMPT);
        return na.q_2.a;
    }
}
