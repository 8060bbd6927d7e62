/*
 * Two restartable composable lambdas built on a StateTransition. Kind 0 composes the child for one
 * target state of an animated content transition. It remembers the resolved TransformSpec, an exit
 * spec that depends on whether this state is the segment's target, and a TargetMarker. It then
 * calls animatedVisibility with a layout modifier and the wrapped child content. Kind 1 re-runs
 * animatedEnterExit with its stored arguments. What each field holds depends on kind, and invoke
 * forwards the composer and flags to renderContent.
 */
package compose.lambdas;

import base.AnimatedVisibilityFunctions;
import base.LambdaBase;
import checks.Checks;
import composable.ComposableLambdas;
import composer.ComposerDefaults;
import core.FunctionType;
import core.UnitValue;
import flags.ChangedFlags;
import functions.Func1;
import functions.Func2;
import functions.Func3;
import functions.Func4;
import markers.EmptyMarker;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import snapshot.SnapshotList;
import transition.StateTransition;
import ui.EmptyModifier;
import ui.ModifierChain;

/**
 * Kind 0 renders the child of an animated content transition for one target
 * state; kind 1 is the restart lambda of
 * {@link AnimatedVisibilityFunctions#animatedEnterExit}.
 */
public final class SlotContentLambda extends LambdaBase implements Func2 {

    public final int kind;
    public final StateTransition owner;
    /**
     * Kind 0: the target state this child stands for. Kind 1: the ModifierChain passed to
     * animatedEnterExit.
     */
    public final Object state;
    public final int changed;
    public final Func1 resolver;
    /**
     * Kind 0: the ContentScope given to resolver. Kind 1: the EnterSpec.
     */
    public final Object params;
    /**
     * Kind 0: the SnapshotList handed to the child content. Kind 1: the ExitSpec.
     */
    public final Object extra;
    public final FunctionType body;

    public SlotContentLambda(StateTransition owner, Object state, int changed,
                             Func1 resolver, ContentScope params,
                             SnapshotList extra, Func4 body) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.state = state;
        this.changed = changed;
        this.resolver = resolver;
        this.params = params;
        this.extra = extra;
        this.body = body;
    }

    public SlotContentLambda(StateTransition owner, Func1 resolver, ModifierChain state,
                             EnterSpec params, ExitSpec extra,
                             Func3 body, int changed) {
        super(2);
        this.kind = 1;
        this.owner = owner;
        this.resolver = resolver;
        this.state = state;
        this.params = params;
        this.extra = extra;
        this.body = body;
        this.changed = changed;
    }

    public final void renderContent(ComposeContext composer, int flags) {
        switch (this.kind) {
            case 0: {
                // Same skip rule as elsewhere: flags & 0xB must equal 2 and the composer must be
                // skipping.
                if ((flags & 0xB) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ContentScope paramsValue = (ContentScope) this.params;
                ((ComposeContextImpl) composer).startReplaceableGroup(-492369756);
                // Remembered once: resolver runs only while the slot still holds
                // ComposerDefaults.EMPTY. Later compositions reuse the stored TransformSpec even
                // if params change.
                Object stateHolder = ((ComposeContextImpl) composer).rememberedValue();
                EmptyMarker empty = ComposerDefaults.EMPTY;
                Func1 resolver = this.resolver;
                if (stateHolder == empty) {
                    stateHolder = (TransformSpec) resolver.invoke(paramsValue);
                    ((ComposeContextImpl) composer).updateRememberedValue(stateHolder);
                }
                ((ComposeContextImpl) composer).end(false);
                TransformSpec resolved = (TransformSpec) stateHolder;
                StateTransition owner = this.owner;
                Boolean matches = Checks.areEqual(owner.getSegment().getTargetState(), this.state);
                ((ComposeContextImpl) composer).startReplaceableGroup(1157296644);
                // The exit spec is recomputed when the match result changes or nothing is
                // remembered yet. If this state is the segment target, the exit is ExitSpec.NONE.
                // Otherwise resolver is called again and its exit is used, not the remembered
                // spec's.
                boolean changedFlag = ((ComposeContextImpl) composer).changed(matches);
                Object choiceHolder = ((ComposeContextImpl) composer).rememberedValue();
                if (changedFlag || choiceHolder == empty) {
                    choiceHolder = Checks.areEqual(owner.getSegment().getTargetState(), this.state)
                            ? ExitSpec.NONE
                            : ((TransformSpec) resolver.invoke(paramsValue)).exit;
                    ((ComposeContextImpl) composer).updateRememberedValue(choiceHolder);
                }
                ((ComposeContextImpl) composer).end(false);
                ExitSpec choice = (ExitSpec) choiceHolder;
                ((ComposeContextImpl) composer).startReplaceableGroup(-492369756);
                Object positionHolder = ((ComposeContextImpl) composer).rememberedValue();
                // The marker object is created only once, but its isTarget is reassigned on every
                // composition below, so the same instance always carries the current comparison.
                if (positionHolder == empty) {
                    positionHolder = new TargetMarker(Checks.areEqual(this.state, owner.getTargetState()));
                    ((ComposeContextImpl) composer).updateRememberedValue(positionHolder);
                }
                ((ComposeContextImpl) composer).end(false);
                TargetMarker position = (TargetMarker) positionHolder;
                EnterSpec enter = resolved.enter;
                // The layout modifier wraps SizeLayoutLambda(0, resolved) around EmptyModifier
                // through a_2.j, and the marker is chained after it.
                ModifierChain layoutModifier = androidx.compose.ui.layout.a_2.j(EmptyModifier.INSTANCE,
                        new SizeLayoutLambda(0, resolved));
                position.isTarget = Checks.areEqual(this.state, owner.getTargetState());
                ModifierChain childModifier = layoutModifier.then(position);
                // The flags keep bits 1 to 3 of changed and add 0x30000. For changed 0x16, this
                // passes 0x30006.
                AnimatedVisibilityFunctions.animatedVisibility(this.owner,
                        new TargetMatchLambda(0, this.state),
                        childModifier, enter, choice,
                        ComposableLambdas.composableLambda(composer, -1894897681,
                                new ChildContentLambda(paramsValue, this.state,
                                        (SnapshotList) this.extra,
                                        (Func4) this.body, this.changed)),
                        composer,
                        (this.changed & 0xE) | 0x30000,
                        0);
                return;
            }
            default: {
                // Restart path for kind 1: the stored arguments are passed back, with changed
                // given bit 0 before ChangedFlags.update.
                AnimatedVisibilityFunctions.animatedEnterExit(this.owner,
                        this.resolver,
                        (ModifierChain) this.state,
                        (EnterSpec) this.params,
                        (ExitSpec) this.extra,
                        (Func3) this.body,
                        composer,
                        ChangedFlags.update(this.changed | 1));
                return;
            }
        }
    }

    /**
     * Both kinds take the composer as the first argument and a Number holding the flags as the
     * second.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
            default: {
                renderContent((ComposeContext) first, ((Number) second).intValue());
                return UnitValue.INSTANCE;
            }
        }
    }
}
