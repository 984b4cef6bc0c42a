/*
 * Serves as a two-argument composable body whose output is chosen by distancePx$delegate. With 0
 * it shows a TextBlock of label and the string held in eventBus$delegate. Any other value treats
 * eventBus$delegate as a boolean state and, only when label is null, shows an InfoToggleIcon bound
 * to it. Both branches take a Composer and an int of change flags, and skip their body when the
 * composer reports nothing to redo.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeActionLambda implements Function2 {

    public final int distancePx$delegate;

    public final String label;

    public final MutableState eventBus$delegate;

    public ComposeActionLambda(String label, MutableState mutableState, int i) {
        this.distancePx$delegate = i;
        this.label = label;
        this.eventBus$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        int i0;
        Composer r2;
        switch (this.distancePx$delegate)
        {
            case (0):
                r2 = (Composer)p1;
                i0 = (Integer)p2;
                // Bit 0 of the flags, and whether the low two bits differ from 2, let the composer
                // decide whether to run the body; otherwise skipToGroupEnd keeps the earlier
                // output.
                if (r2.shouldExecute(i0 & 1, (i0 & 3) != 2))
                {
                    // Reading the state value here ties this body to it, so a new string
                    // recomposes the text.
                    Utilities.TextBlock(label, (String)eventBus$delegate.getValue(), ResultContract.withPadding(Modifier.Companion, 0.0f, 2.0f, 0.0f, 0.0f, 13), r2, 384);
                } else
                {
                    r2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableFloatState = this.eventBus$delegate;
                r2 = (Composer)p1;
                i0 = (Integer)p2;
                if (r2.shouldExecute(i0 & 1, (i0 & 3) != 2))
                {
                    if (label == null)
                    {
                        r2.startReplaceableGroup(-866304998);
                        boolean z = (Boolean)mutableFloatState.getValue();
                        Object objRememberedValue = r2.rememberedValue();
                        // The toggle callback is built once and stored in the composer's slot, so
                        // later recompositions reuse the same StateToggle over the same state.
                        if (objRememberedValue == ComposerConstants.EMPTY)
                        {
                            objRememberedValue = new StateToggle(mutableFloatState, 5);
                            r2.updateRememberedValue(objRememberedValue);
                        }
                        ComposeComponents.InfoToggleIcon(z, (Function0)objRememberedValue, "linking Google", r2, 432);
                        r2.endReplaceableGroup(false);
                    } else
                    {
                        // An empty group under its own key stands in for the toggle when label is
                        // non-null, so the two cases occupy distinct groups.
                        r2.startReplaceableGroup(-1126530736);
                        r2.endReplaceableGroup(false);
                    }
                } else
                {
                    r2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
