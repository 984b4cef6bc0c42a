/*
 * Packs the arguments of one of five calls into shared slots and, when invoked with a Composer and
 * an integer, dispatches on kind to make that call. Each constructor fixes kind and fills first,
 * second and third with values of the types its branch casts back to, so what a slot holds depends
 * on kind. The integer argument is only unboxed; every branch sets bit 1 of changed, passes it
 * through DeviceFilterKt.U and forwards defaults unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentFactory implements Function2 {
    /**
     * Set by the constructor: 0 IconAction, 1 StatusRow, 2 Banner, 3 IconCaption, 4
     * renderHelperCard through the default branch.
     */
    public final int kind;
    public final int changed;
    public final int defaults;
    /**
     * A new constructor must fill first, second and third with exactly the types its branch casts
     * them to, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final ImageVector icon;

    /**
     * Kind 3: first is the text, second the click handler and third the Color handed to
     * IconCaption.
     */
    public ContentFactory(ImageVector icon, String text, Function0 onClick, boolean enabled, Color decoration, int changed, int defaults) {
        this.kind = 3;
        this.icon = icon;
        this.first = text;
        this.second = onClick;
        this.enabled = enabled;
        this.third = decoration;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeComponents.IconAction((String) this.first, (Function0) this.second, (Modifier) this.third, this.enabled, this.icon, composer, DeviceFilterKt.U(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Unlike kind 2, here second holds the StatusKind and first the text.
                ComposeComponents.StatusRow((StatusKind) this.second, (String) this.first, (Modifier) this.third, this.icon, this.enabled, composer2, DeviceFilterKt.U(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeComponents.Banner((StatusKind) this.first, (Modifier) this.third, this.icon, this.enabled, (ComposableLambda) this.second, composer3, DeviceFilterKt.U(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeComponents.IconCaption(this.icon, (String) this.first, (Function0) this.second, this.enabled, (Color) this.third, composer4, DeviceFilterKt.U(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SharingScreens.renderHelperCard((String) this.first, (Boolean) this.third, this.enabled, this.icon, (Function0) this.second, composer5, DeviceFilterKt.U(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2: first is the level, second the ComposableLambda content, third the modifier.
     */
    public ContentFactory(StatusKind level, Modifier modifier, ImageVector icon, boolean enabled, ComposableLambda content, int changed, int defaults) {
        this.kind = 2;
        this.first = level;
        this.third = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.second = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1: second holds the level and first the text, the reverse of kind 2's layout.
     */
    public ContentFactory(StatusKind level, String text, Modifier modifier, ImageVector icon, boolean enabled, int changed, int defaults) {
        this.kind = 1;
        this.second = level;
        this.first = text;
        this.third = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 0: first text, second click handler, third modifier, in the order IconAction takes
     * them.
     */
    public ContentFactory(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, int changed, int defaults) {
        this.kind = 0;
        this.first = text;
        this.second = onClick;
        this.third = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 4, reached through the default branch: third holds the Boolean rather than a Modifier
     * and is passed to renderHelperCard as is.
     */
    public ContentFactory(String text, Boolean checked, boolean enabled, ImageVector icon, Function0 onClick, int changed, int defaults) {
        this.kind = 4;
        this.first = text;
        this.third = checked;
        this.enabled = enabled;
        this.icon = icon;
        this.second = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
