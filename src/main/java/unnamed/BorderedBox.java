/*
 * A Compose content lambda that emits a surface-style Box. It computes a container color from
 * color and tonalElevation, converts shadowElevation to pixels with the current Density, and
 * chains styling, a remembered semantics block and a remembered pointer handler onto modifier. It
 * then emits one layout node with a box measure policy and runs content inside it. Remembered
 * values are read in a fixed order on every composition, so the slots for the semantics block and
 * the handler depend on these calls keeping their order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BorderedBox implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final StrokeSpec border;
    public final float shadowElevation;
    public final Function2 content;

    public BorderedBox(Modifier modifier, Shape shape, long color, float tonalElevation, StrokeSpec border, float shadowElevation, Function2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless shouldExecute declines, which it may do only when the two low bits
        // of the flags equal 2; a declined call skips to the end of the group and emits nothing.
        boolean shouldRun = composer.shouldExecute(intValue & 1, (intValue & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            long surfaceColor = CardComponents.elevatedColor(this.color, this.tonalElevation, composer);
            Object density = composer.consume(CompositionLocals.DENSITY);
            // shadowElevation is a Dp value, so it is turned into pixels here because
            // surfaceModifier takes the shadow size in pixels.
            float shadowPx = ((Density) density).toPx(this.shadowElevation);
            Modifier styled = CardComponents.surfaceModifier(this.modifier, this.shape, surfaceColor, this.border, shadowPx);
            // rememberedValue returns ComposerConstants.EMPTY on first composition; the block is
            // created once and stored, and later recompositions reuse that same instance.
            Object semanticsBlock = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock(8);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = SemanticsKt.semantics(styled, false, (Function1) semanticsBlock);
            Object handler = composer.rememberedValue();
            if (handler == empty) {
                handler = NoOpPointerHandler.INSTANCE;
                composer.updateRememberedValue(handler);
            }
            // The key is Unit, which never changes, so the pointer handler is not restarted on
            // recomposition.
            Modifier withInput = PointerInputKt.pointerInput(withSemantics, unit, (PointerInputEventHandler) handler);
            LayoutPolicy policy = BoxKt.boxMeasurePolicy(UiConstants.DEFAULT_ALIGNMENT, true);
            // The key hash, locals and materialized modifier are captured before the node is
            // opened and written into it by the setters below.
            int keyHash = ComposeUtil.currentKeyHash(composer);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, withInput);
            // Emit the box layout node, creating it on first composition and reusing it afterwards
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiConstants.SET_RESOLVED_LOCALS, composer, locals);
            NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
            // The key hash is written when the node is new or when the stored value differs, so an
            // unchanged hash causes no node update.
            if (composer.inserting || !ComposeUtil.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormat.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            Integer integer = 0;
            // content gets 0 as its changed flags and decides for itself whether to skip.
            this.content.invoke(composer, integer);
            // Closes the node group opened by startReusableNode.
            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
