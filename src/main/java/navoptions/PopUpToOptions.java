/*
 * Shared popUpTo builder lambdas for navigation options: one leaves every default, the other sets
 * inclusive.
 */
package navoptions;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * popUpTo options: keep the destination popped up to, or pop it too (inclusive).
 */
public final class PopUpToOptions {
    /**
     * Leaving the builder untouched keeps inclusive at its default of false.
     */
    public static final Function1<PopUpToBuilder, Unit> POP_UP_TO_START = builder -> Unit.INSTANCE;

    public static final Function1<PopUpToBuilder, Unit> POP_UP_TO_START_INCLUSIVE = builder -> {
        builder.setInclusive(true);
        return Unit.INSTANCE;
    };

    private PopUpToOptions() {
    }
}
