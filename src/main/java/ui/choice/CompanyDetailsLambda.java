package ui.choice;

import com.BRALEFEN.appchoices.ui.screen.main.ibac.CompanyDetailsViewModel;

import core.VoidResult;

import functions.NoArgFunction;

import lambda.ArityLambda;

import uistate.ResetState;

/**
 * A no-argument callback that resets the view model's UI state.
 */
public final class CompanyDetailsLambda extends ArityLambda implements NoArgFunction {
    public final CompanyDetailsViewModel viewModel;
    public final int switchId;

    public CompanyDetailsLambda(CompanyDetailsViewModel viewModel, int i) {
        super(0);
        this.switchId = i;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Every switchId takes the same path, so the id does not change the outcome.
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
        return VoidResult.INSTANCE;
    }

    /**
     * Each branch sets uiState to ResetState.INSTANCE. Any id, including ids outside 0 to 2,
     * therefore leaves the view model in the same reset state.
     */
    public final void updateState() {
        int i = this.switchId;
        CompanyDetailsViewModel viewModel = this.viewModel;
        ResetState state;
        switch (i) {
            case 0:
                state = ResetState.INSTANCE;
                viewModel.uiState.setValue(state);
                break;
            case 1:
                state = ResetState.INSTANCE;
                viewModel.uiState.setValue(state);
                break;
            case 2:
                state = ResetState.INSTANCE;
                viewModel.uiState.setValue(state);
                break;
            default:
                state = ResetState.INSTANCE;
                viewModel.uiState.setValue(state);
                break;
        }
    }
}
