/*
 * Composes a list item: an optional leading slot, the central body and an optional trailing slot,
 * in that order. Each present slot runs under a content colour that ItemColors picks by enabled.
 * Each missing slot still opens and closes a group under its own key, so the composer sees
 * distinct group structures for the null and non-null cases. The central ItemBody always runs and
 * receives both slots along with the content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SwitchItemContent implements Function2 {
    public final Function2 leading;
    public final ItemColors colors;
    public final boolean enabled;
    public final Function2 trailing;
    public final Function2 content;

    public SwitchItemContent(Function2 leading, ItemColors colors, boolean enabled, Function2 trailing, Function2 content) {
        this.leading = leading;
        this.colors = colors;
        this.enabled = enabled;
        this.trailing = trailing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeContext composer = (ComposeContext) first;
        int changed = (Integer) second;
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            boolean enabled = this.enabled;
            ItemColors colors = this.colors;
            Function2 leading = this.leading;
            if (leading == null) {
                // An empty group with a different key from the non-null branch stands in for a
                // missing leading slot.
                composer.startGroup(-864293207);
                composer.endGroup(false);
            } else {
                composer.startGroup(-864613220);
                // Enabled selects leadingColor; disabled selects disabledLeadingColor.
                UiUtils.provide(Locals.contentColor.with(new Color(enabled ? colors.leadingColor : colors.disabledLeadingColor)), Lambdas.remembered(1241781204, new SlotLambda(2, leading), composer), composer, 56);
                composer.endGroup(false);
            }
            CompositionLocal local = Locals.contentColor;
            // The body colour is contentColor or disabledContentColor. Local is reused below for
            // the trailing slot.
            UiUtils.provide(local.with(new Color(enabled ? colors.contentColor : colors.disabledContentColor)), Lambdas.remembered(-893579015, new ItemBody(this.leading, this.trailing, this.content, 1), composer), composer, 56);
            Function2 trailing = this.trailing;
            if (trailing == null) {
                composer.startGroup(-863072055);
                composer.endGroup(false);
            } else {
                composer.startGroup(-863394951);
                // Trailing uses trailingColor or disabledTrailingColor and mirrors the leading
                // branch with its own pair of group keys.
                UiUtils.provide(local.with(new Color(enabled ? colors.trailingColor : colors.disabledTrailingColor)), Lambdas.remembered(-782441013, new SlotLambda(3, trailing), composer), composer, 56);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return VoidResult.VALUE;
    }
}
