/*
 * Kotlin no-argument callback that resets a CompanyDetailsViewModel's uiState. invoke branches on
 * switchId, but every branch calls updateState. updateState branches on the same id and writes
 * IbacUiState.Idle in each case, so the id never changes the outcome.
 */
package ui.choice;

import com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel;

import app.bratevan.IbacUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompanyDetailsLambda extends Lambda implements Function0 {
    public final CompanyDetailsViewModel viewModel;
    public final int switchId;

    public CompanyDetailsLambda(CompanyDetailsViewModel viewModel, int switchId) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.switchId) {
            case 0:
                updateState();
                break;
            case 1:
                updateState();
                break;
            case 2:
                updateState();
                break;
            default:
                updateState();
                break;
        }
        // Returns Unit because the Kotlin caller expects a Unit-typed result.
        return Unit.INSTANCE;
    }

    /**
     * Each branch sets uiState to IbacUiState.Idle. Any id, including ids outside 0 to 2,
     * therefore leaves the view model in the same reset state.
     */
    public final void updateState() {
        switch (switchId) {
            case 0:
                viewModel.uiState.setValue(IbacUiState.Idle.INSTANCE);
                break;
            case 1:
                viewModel.uiState.setValue(IbacUiState.Idle.INSTANCE);
                break;
            case 2:
                viewModel.uiState.setValue(IbacUiState.Idle.INSTANCE);
                break;
            default:
                viewModel.uiState.setValue(IbacUiState.Idle.INSTANCE);
                break;
        }
    }
}
