package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Stand-in for Jetpack Compose material3's ListItem internals as SwitchItemContent calls them:
 * the item's colours, a slot's content and the item's body.
 */

/** ListItemColors: the content colour of each slot, enabled and disabled. */
final class ItemColors {
    final long leadingColor;
    final long disabledLeadingColor;
    final long contentColor;
    final long disabledContentColor;
    final long trailingColor;
    final long disabledTrailingColor;

    ItemColors(long leadingColor, long disabledLeadingColor, long contentColor, long disabledContentColor,
            long trailingColor, long disabledTrailingColor) {
        this.leadingColor = leadingColor;
        this.disabledLeadingColor = disabledLeadingColor;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
        this.trailingColor = trailingColor;
        this.disabledTrailingColor = disabledTrailingColor;
    }
}

/** A leading (kind 2) or trailing (kind 3) slot: its content, composed. */
final class SlotLambda implements Function2 {
    final int kind;
    final Function2 slot;

    SlotLambda(int kind, Function2 slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldRun((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            slot.invoke(c, 0);
        } else {
            c.skipGroup();
        }
        return Unit.INSTANCE;
    }
}

/** The item's body between its slots: the content (the stand-in lays nothing out). */
final class ItemBody implements Function2 {
    final Function2 leading;
    final Function2 trailing;
    final Function2 content;
    final int kind;

    ItemBody(Function2 leading, Function2 trailing, Function2 content, int kind) {
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldRun((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            content.invoke(c, 0);
        } else {
            c.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
