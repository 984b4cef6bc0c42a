/*
 * Renders one of several small dialog pieces, picked by kind, when invoked with a composer and a
 * changed-flags Integer. The pieces are an error message with a Retry action, an empty search
 * result, or a Save, Cancel or Revoke button. The stored click action goes to whatever is drawn,
 * and enabled is passed on negated to each button and to the Retry action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogButtonContent implements Function2 {
    public final int kind;
    public final Function0 modifier;
    public final boolean enabled;

    /**
     * Always sets kind 1, whatever the third argument is, which selects the empty-search-result
     * branch.
     */
    public DialogButtonContent(boolean enabled, Function0 clickAction, int unusedKind) {
        this.kind = 1;
        this.enabled = enabled;
        this.modifier = clickAction;
    }

    public DialogButtonContent(Function0 clickAction, boolean enabled, int kind) {
        this.kind = kind;
        this.modifier = clickAction;
        this.enabled = enabled;
    }

    /**
     * The byte argument only tells this overload apart from the one above and is not stored.
     */
    public DialogButtonContent(boolean enabled, Function0 clickAction, int kind, byte marker) {
        this.kind = kind;
        this.enabled = enabled;
        this.modifier = clickAction;
    }

    @Override // unnamed.ComposeContent
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = ae2.a;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                xh0 composer = (xh0) obj;
                int changed = ((Number) obj2).intValue();
                // Bit 0 and the low two bits of changed go to N. When it returns false, the branch
                // calls Q and draws nothing. The same test guards kinds 2, 3, 4 and the default.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy containerShape = ShapeFactory.create(new Arrangement(4.0f, new Dp(0)), ThemeTokens.defaultAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap locals = composer.l();
                    Modifier contentFlags = ModifierFactory.materialize(composer, FlagDefaults.none);
                    Theme.instance.getClass();
                    composer.Z();
                    // When S is true, a node is made with LayoutNode.Constructor; otherwise j0 is
                    // called. The setters that follow run after this step and before the text and
                    // action children, and p(true) closes the group at the end.
                    if (composer.S) {
                        composer.k(LayoutNode.Constructor);
                    } else {
                        composer.j0();
                    }
                    AnimatorListenerBase.set(ThemeTokens.measurePolicySetter, composer, containerShape);
                    AnimatorListenerBase.set(ThemeTokens.localsSetter, composer, locals);
                    AnimatorListenerBase.set(ThemeTokens.keyHashSetter, composer, Integer.valueOf(keyHash));
                    AnimatorListenerBase.applyKeyHash(composer);
                    AnimatorListenerBase.set(ThemeTokens.modifierSetter, composer, contentFlags);
                    // The two sizes built from 14 and 20 equal DialogDefaults.titleSize and
                    // bodySize.
                    TextComposables.Text("The server could not be reached. Check your connection and try again.", null, 0L, RangeSliderKt.toLongSizeInt(14), null, null, null, 0L, null, null, RangeSliderKt.toLongSizeInt(20), 0, false, 0, 0, null, composer, 24582, 48, 260078);
                    ComposeComponents.IconAction("Retry", this.modifier, ModifierFactory.offset(-4.0f), !enabled, null, composer, 390, 16);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                xh0 composer = (xh0) obj;
                ((Number) obj2).intValue();
                // Ignores obj2, passes enabled as is, and derives its changed flags from 49.
                VaultUiKt.EmptySearchResult(enabled, this.modifier, composer, DeviceFilterKt.updateChangedFlags(49));
                return unit;
            }
            case 2: {
                xh0 composer = (xh0) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ComposeComponents.Button("Save", this.modifier, !enabled, false, null, composer, 6, 24);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                xh0 composer = (xh0) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ComposeComponents.Button("Cancel", this.modifier, !enabled, false, null, composer, 6, 24);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                xh0 composer = (xh0) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // A true flag shows "Revoking…" and passes false as the button's third
                    // argument, while false shows "Revoke". The fourth argument is true only in
                    // this branch.
                    ComposeComponents.Button(enabled ? "Revoking…" : "Revoke", this.modifier, !enabled, true, null, composer, 3072, 16);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Any kind other than 0 to 4 renders the same Cancel button as kind 3.
            default: {
                xh0 composer = (xh0) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ComposeComponents.Button("Cancel", this.modifier, !enabled, false, null, composer, 6, 24);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
