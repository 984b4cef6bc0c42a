package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The widget library (ComposeComponents) under the R8 name the account screen calls it by, with
 * the members it calls there.
 */
final class ef1 {
    private ef1() {
    }

    static void v(String title, Function0 onBack, boolean enabled, boolean closeIcon, gh0 actions, Composer composer,
            int changed, int defaults) {
        ComposeComponents.TopBar(title, onBack, enabled, closeIcon, actions, composer, changed, defaults);
    }

    static void y(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeComponents.SectionHeader(title, modifier, composer, changed, defaults);
    }

    static void g(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposeComponents.ErrorText(text, modifier, composer, changed, defaults);
    }

    static void e(List rows, Modifier modifier, Composer composer, int changed) {
        ComposeComponents.CardList(rows, modifier, composer, changed);
    }

    static Modifier H(Modifier modifier, KlavynColors colors) {
        return ComposeComponents.cardModifier(modifier, colors);
    }

    static void G(ImageVector icon, String label, Function0 onClick, boolean enabled, Composer composer, int changed) {
        ComposeComponents.LabeledIconButton(icon, label, onClick, enabled, composer, changed);
    }

    static void D(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, PaddingValues padding,
            String subtitle, ImageVector icon, boolean enabled, boolean locked, Composer composer, int changed,
            int defaults) {
        ComposeComponents.SwitchRow(title, checked, onCheckedChange, modifier, padding, subtitle, icon, enabled, locked,
                composer, changed, defaults);
    }

    static void n(Function0 onDismiss, boolean padded, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        ComposeComponents.BottomSheet(onDismiss, padded, content, composer, changed, defaults);
    }
}

/** The app theme's colours (AppTheme.colors) under the R8 name the account screen calls. */
final class j92 {
    private j92() {
    }

    static KlavynColors b(Composer composer) {
        return ComposeThemeCache.current(composer);
    }
}
