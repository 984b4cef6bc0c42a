package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * Stand-in for Jetpack Compose material3's Surface internals under the names CardComponents gives
 * them: the elevation local's default, the border modifier, and the bodies of the toggleable and
 * clickable surfaces (a box of the surface's modifier, made toggleable or clickable, around the
 * content).
 */

/** The lambda group of composition locals' defaults: kind 24 is the absolute tonal elevation, 0 dp. */
final class DefaultValueLambda implements Function0 {
    final int kind;

    DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Dp(0f);
    }
}

/** Modifier.border(width, brush, shape). */
final class StrokeBorder extends Modifier.Element {
    StrokeBorder(float width, Object brush, Shape shape) {
        super("border", width, brush, shape);
    }
}

/** A toggleable Surface's body: the surface's box, toggled by a click, holding the content. */
final class ToggleSurfaceContent implements Function2 {
    final Modifier modifier;
    final Shape shape;
    final long color;
    final float tonalElevation;
    final StrokeSpec border;
    final boolean checked;
    final InteractionSource interactionSource;
    final boolean enabled;
    final Function0 onCheckedChange;
    final float shadowElevation;
    final ComposableLambda content;

    ToggleSurfaceContent(Modifier modifier, Shape shape, long color, float tonalElevation, StrokeSpec border,
            boolean checked, InteractionSource interactionSource, boolean enabled, Function0 onCheckedChange,
            float shadowElevation, ComposableLambda content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            Modifier surface = Modifier.with(modifier, "surface", shape, color, tonalElevation, border, shadowElevation);
            Function1 toggle = value -> onCheckedChange.invoke();
            Widgets.layout(Modifier.toggleable(surface, checked, enabled, toggle), Widgets.BOX, content, c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** A clickable Surface's body: the surface's box, clickable, holding the content. */
final class ClickableSurfaceContent implements Function2 {
    final Modifier modifier;
    final Shape shape;
    final long color;
    final float tonalElevation;
    final StrokeSpec border;
    final InteractionSource interactionSource;
    final boolean enabled;
    final Function0 onClick;
    final float shadowElevation;
    final ComposableLambda content;

    ClickableSurfaceContent(Modifier modifier, Shape shape, long color, float tonalElevation, StrokeSpec border,
            InteractionSource interactionSource, boolean enabled, Function0 onClick, float shadowElevation,
            ComposableLambda content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            Modifier surface = Modifier.with(modifier, "surface", shape, color, tonalElevation, border, shadowElevation);
            Widgets.layout(Modifier.clickable(surface, enabled, onClick), Widgets.BOX, content, c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
