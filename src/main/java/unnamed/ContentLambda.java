/*
 * Composable body that builds a full-size sheet host: a Box layout node, modified by fillMaxSize,
 * insetsPadding and a remembered semantics block, that contains a scrim followed by the sheet
 * content. The sixteen constructor values are stored unchanged, and all but interaction are passed
 * on at each composition. The sheet's drag target decides whether the scrim is visible. The node
 * is opened with startReusableNode, configured through the LayoutConstants setters, filled with
 * children and closed with composer.end(true), so these calls must keep that order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final long containerColor;
    public final Function0 onClick;
    public final SheetModel state;
    public final Object interaction;
    public final kotlinx.coroutines.flow.MutableStateFlow stateHolder;
    public final CoroutineScope scope;
    public final Function1 callback;
    public final Modifier flags;
    public final float elevation;
    public final boolean enabled;
    public final Shape border;
    public final long contentColor;
    public final long disabledColor;
    public final Function2 leading;
    public final Function2 trailing;
    public final ComposableLambda modifier;

    public ContentLambda(long containerColor, Function0 onClick, SheetModel state, Object interaction, kotlinx.coroutines.flow.MutableStateFlow stateHolder, CoroutineScope scope, Function1 callback, Modifier flags, float elevation, boolean enabled, Shape border, long contentColor, long disabledColor, Function2 leading, Function2 trailing, ComposableLambda modifier) {
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.state = state;
        this.interaction = interaction;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.callback = callback;
        this.flags = flags;
        this.elevation = elevation;
        this.enabled = enabled;
        this.border = border;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
    }

    /**
     * Expects a Composer and a Number changed mask. When shouldExecute declines for the low bits
     * of that mask, the whole group is skipped and nothing is emitted.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = ((Number) arg1).intValue();
        Object empty = ComposerSentinels.EMPTY;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Modifier innerModifier = ModifierUtils.combine(SizeModifiers.fillMaxSize, ModifierUtils.insetsPadding);

            // The semantics block has no inputs, so it is created only while the slot still holds
            // the EMPTY sentinel, that is on the first composition, and reused afterwards.
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsBlock(15);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(innerModifier, false, (Function1) semantics);

            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.measurePolicy(LayoutConstants.topStart, false);
            int currentCompositeKeyHash = VaultUiKt.hashComposerKey(composer);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composer, semanticsModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            AnimatorListenerBase.set(LayoutConstants.setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            AnimatorListenerBase.set(LayoutConstants.setLocalMap, composer, localMap2);

            Integer keyHash = Integer.valueOf(currentCompositeKeyHash);
            Function2 x = LayoutConstants.setCompositeKeyHash;
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered value, so an unchanged hash causes no update.
            if (composer.inserting || !VaultUiKt.equalsNullable(composer.rememberedValue(), keyHash)) {
                TextUtils2.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, x);
            }
            AnimatorListenerBase.set(LayoutConstants.setModifier, composer, materialized2);
            SheetModel sheetState = this.state;

            // Tests the drag target rather than the current position, so the scrim turns off as
            // soon as Hidden becomes the target, and stays on for any other target.
            boolean visible = (SheetPosition) sheetState.dragState.target.getValue() != SheetPosition.Hidden;

            long j = this.containerColor;
            // Calling getClass only forces a NullPointerException when interaction is null; this
            // method makes no other use of the value.
            this.interaction.getClass();
            // The same onClick is passed to both the scrim and the sheet content.
            SheetLayout.Scrim(j, this.onClick, visible, composer, 0);
            SheetLayout.SheetContent(
                    this.stateHolder,
                    this.scope,
                    this.onClick,
                    this.callback,
                    this.flags,
                    sheetState,
                    this.elevation,
                    this.enabled,
                    this.border,
                    this.contentColor,
                    this.disabledColor,
                    0.0F,
                    this.leading,
                    this.trailing,
                    this.modifier,
                    composer,
                    70);
            // Closes the node opened by startReusableNode; leaving it out would leave the
            // composer's group unbalanced.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
