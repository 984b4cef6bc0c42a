/*
 * Dispatches by kind to one of four text composables: 0 is title, 1 is header, 2 is subheader, and
 * any other value is label. Each branch passes the stored text and the captured changed flags,
 * with bit 1 set, through ChangedFlags.update. The incoming second argument is only cast to
 * Integer and otherwise ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatchComposable implements Function2 {
    public final int kind;
    public final int changed;
    public final String text;

    /**
     * The parameter order (changed, kind, text) differs from the field order, so callers must pass
     * changed first.
     */
    public DispatchComposable(int changed, int kind, String text) {
        this.kind = kind;
        this.changed = changed;
        this.text = text;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ((Integer) second).getClass();
                TitleViews.title(this.text, (ComposeContext) first, ChangedFlags.update(this.changed | 1));
                return VoidResult.VALUE;
            case 1:
                ((Integer) second).getClass();
                HeaderViews.header(this.text, (ComposeContext) first, ChangedFlags.update(this.changed | 1));
                return VoidResult.VALUE;
            case 2:
                ((Integer) second).getClass();
                HeaderViews.subheader(this.text, (ComposeContext) first, ChangedFlags.update(this.changed | 1));
                return VoidResult.VALUE;
            default:
                ((Integer) second).getClass();
                SettingViews.label(this.text, (ComposeContext) first, ChangedFlags.update(this.changed | 1));
                return VoidResult.VALUE;
        }
    }
}
