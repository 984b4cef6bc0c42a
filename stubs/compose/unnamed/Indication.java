package unnamed;

/**
 * Stand-in for Jetpack Compose's Indication (a ripple): what a pressed item shows. The text
 * screen draws nothing, so an indication only names itself.
 */
public class Indication {
    public final String name;

    public Indication(String name) {
        this.name = name;
    }
}

/** IndicationKt.indication(modifier, interactionSource, indication): kept on the chain. */
final class IndicationModifier {
    static Modifier apply(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        return Modifier.with(modifier, "indication", indication);
    }
}

/**
 * Stand-in for Compose foundation's ClickableElement (Modifier.clickable with an interaction
 * source): a clickable item that runs onClick while enabled.
 */
final class ClickableElement extends Modifier.Click {
    final InteractionSource interactionSource;
    final dp1 role;

    ClickableElement(boolean enabled, InteractionSource interactionSource, Object indication, boolean useLocalIndication,
            boolean labelled, dp1 role, kotlin.jvm.functions.Function0 onClick) {
        super(onClick, enabled);
        this.interactionSource = interactionSource;
        this.role = role;
    }
}
