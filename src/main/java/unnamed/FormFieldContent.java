package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of ComposeComponents' filled buttons (PrimaryButton, ActionButton): the button's
 * text and icon, or a progress indicator and the loading text while loading.
 */
public final class FormFieldContent implements Function3 {
    public final String text;
    public final ImageVector icon;
    public final boolean loading;
    public final String loadingText;
    public final int kind;

    public FormFieldContent(String text, ImageVector icon, boolean loading, String loadingText, int kind) {
        this.text = text;
        this.icon = icon;
        this.loading = loading;
        this.loadingText = loadingText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.N((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            ComposeComponents.ButtonContent(text, icon, loading, loadingText, c, 0);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
