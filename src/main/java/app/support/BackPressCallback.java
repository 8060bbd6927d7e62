/*
 * Back-press callback that runs whatever Function0 a Compose state holds at the moment of each
 * press, so swapping the state's value changes the handler without registering the callback again.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {
    public final State stateValue;

    public BackPressCallback(MutableState onBackState, boolean enabled) {
        super(enabled);
        this.stateValue = onBackState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.stateValue.getValue()).invoke();
    }
}
