/*
 * Lays out the sign-in screens' common frame as one column that fills the screen, scrolls
 * vertically and has 24 of padding on each axis. invoke first creates or reuses the column's
 * layout node and sets its measure policy, locals, key hash and modifier. It then emits the
 * children in order: an optional back button, the brand header, the title, an optional subtitle
 * and notice, the screen's own content, and an optional footer. The caller supplies every part
 * through the constructor, and the last two fields are not read here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of AuthScreensKt.showAuthScaffold: one scrolling column with the back button of a step
 * inside a flow, the brand header (compact once past the first screen), the title, the subtitle,
 * the notice, the screen's own content and its footer (the server).
 */
public final class AuthScaffoldContent implements Function3 {
    /**
     * Only compared with ScreenStep.Entry; any other step makes the brand header compact.
     */
    public final ScreenStep step;
    public final Function2 footer;
    public final Function0 onBack;
    public final String subtitle;
    public final String notice;
    public final String title;
    public final ComposableLambda content;
    public final boolean loading;
    public final MutableState dialogState;

    public AuthScaffoldContent(ScreenStep step, Function2 footer, Function0 onBack, String subtitle, String notice,
            String title, ComposableLambda content, boolean loading, MutableState dialogState) {
        this.step = step;
        this.footer = footer;
        this.onBack = onBack;
        this.subtitle = subtitle;
        this.notice = notice;
        this.title = title;
        this.content = content;
        this.loading = loading;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With changed 16 the second argument is false, so the composer may skip the body; with 17
        // or 0 it is true.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            Modifier root = ModifierRoot.INSTANCE;
            Modifier modifier = UiOps.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize,
                    ScrollModifiers.rememberScrollState(c)), 24.0F, 24.0F);
            // Children are spaced 16 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = Columns.policy(new Arrangement(16.0F, new CommonOps(0)),
                    LayoutKeys.startAlign, c, 6);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            CompositionLocalMap locals = c.currentLocals();
            Modifier columnModifier = LayoutKit.materialize(c, modifier);
            // When inserting, which is the first composition, a new node is created; otherwise the
            // existing one is reused. The setters below must follow this and come before any
            // child.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(NodeFactories.constructor);
            } else {
                c.useNode();
            }
            ComposeHelpers.set(LayoutKeys.setMeasurePolicy, c, columnPolicy);
            ComposeHelpers.set(LayoutKeys.setLocals, c, locals);
            ComposeHelpers.set(LayoutKeys.setKeyHash, c, keyHash);
            ComposeHelpers.finishKeyHash(c);
            ComposeHelpers.set(LayoutKeys.setModifier, c, columnModifier);
            // Both branches open a group under their own key, and the shared end below closes it.
            // Showing or hiding the back button therefore replaces only that group.
            if (onBack != null) {
                c.startReplaceGroup(-1961407338);
                ComposeComponents.ToolbarIconButton(Icons.arrowLeft, "Back", onBack, true, null, c, 48, 24);
            } else {
                c.startReplaceGroup(-1961337020);
            }
            c.end(false);
            AuthScreensKt.showBrandHeader(step != ScreenStep.Entry, c, 0);
            ComposeComponents.ScreenTitle(title, root, c, 48);
            if (subtitle != null) {
                c.startReplaceGroup(-1961150187);
                ComposeComponents.SubtitleText(subtitle, null, c, 0, 2);
            } else {
                c.startReplaceGroup(-1961094316);
            }
            c.end(false);
            if (notice != null) {
                c.startReplaceGroup(-1961000913);
                ComposeComponents.statusBanner(StatusKind.Info, notice, root, null, false, c, 432, 24);
            } else {
                c.startReplaceGroup(-1960925588);
            }
            c.end(false);
            content.invoke(LayoutScope.COLUMN, c, 6);
            if (footer != null) {
                c.startReplaceGroup(-1960796270);
                footer.invoke(c, 0);
            } else {
                c.startReplaceGroup(-1960747061);
            }
            c.end(false);
            // true closes the layout node opened by startReusableNode.
            c.end(true);
        } else {
            // Nothing changed, so the column's previous output is kept as it was.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
