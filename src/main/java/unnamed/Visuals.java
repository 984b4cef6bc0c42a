package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A picture (Image), and the dialog a GlobalError shows in: its title, its sentence and OK, which
 * dismisses it (R8 merged the two under this holder; SettingsScreenKt calls it kx).
 */
final class Visuals {
    private Visuals() {
    }

    static void image(ImageVector image, Modifier modifier, Composer composer, int changed) {
        kx.c(image, modifier, null, null, composer, changed);
    }

    static void errorDialog(GlobalError error, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1186474455);
        int dirty = changed | (composer.changed(error) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeComponents.ConfirmDialog(error.title, onDismiss,
                    ComposableLambdas.remember(-1030582129, new ErrorDialogContent(onDismiss, null, 0), composer), null,
                    null, 0L, ComposableLambdas.remember(1512260624, new ErrorDialogContent(null, error.message, 1),
                    composer), composer, dirty & 0x70 | 0x180, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                errorDialog(error, onDismiss, (Composer) c, RecomposeScope.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
