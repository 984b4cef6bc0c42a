/*
 * Gives the secret editor's names to ComposeComponents widgets: each static method forwards its
 * arguments, in the same order, to one inherited widget. Only OutlinedActionButton changes a value
 * on the way. The class is abstract with a private constructor, so it is never instantiated and
 * only its statics are used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The widget library (ComposeComponents) under the name and spellings the secret editor calls it by. */
public abstract class ComponentsKt extends ComposeComponents {
    private ComponentsKt() {
    }

    public static final void ScreenHeader(String title, Function0 onBack, boolean enabled, boolean closeIcon, gh0 actions,
            Composer composer, int changed, int defaults) {
        // changed and defaults reach TopBar untouched, so their bits keep the meaning TopBar gives
        // them for these same five parameters.
        TopBar(title, onBack, enabled, closeIcon, actions, composer, changed, defaults);
    }

    public static final void FullFormItem(String value, Function1 onValueChange, Modifier modifier, String label,
            String placeholder, String suffix, String description, boolean enabled, boolean masked,
            boolean passwordKeyboard, boolean decorated, boolean singleLine, float minHeight, int keyboardType,
            int capitalization, int imeAction, Function0 onImeAction, boolean requestFocus, fh0 trailingIcon,
            boolean isError, Composer composer, int changed, int changed1, int defaults) {
        // All twenty values and the three flag words pass through as they are. The parameter order
        // here must stay in step with LabeledTextField's, or the flag bits would describe the
        // wrong arguments.
        LabeledTextField(value, onValueChange, modifier, label, placeholder, suffix, description, enabled, masked,
                passwordKeyboard, decorated, singleLine, minHeight, keyboardType, capitalization, imeAction, onImeAction,
                requestFocus, trailingIcon, isError, composer, changed, changed1, defaults);
    }

    public static final void ErrorText(String text, Composer composer, int changed) {
        FieldError(text, composer, changed);
    }

    /** OutlinedActionButton with a flag where the library takes a height that it sets itself. */
    public static final void OutlinedActionButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            ImageVector icon, boolean flag, gh0 trailing, Composer composer, int changed, int defaults) {
        // flag is read nowhere; 0.0F goes in its place whatever flag holds.
        OutlinedActionButton(text, onClick, modifier, enabled, icon, 0.0F, trailing, composer, changed, defaults);
    }

    public static final void StatusMessage(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // Resolves to the five-argument ErrorText inherited from ComposeComponents, not to the
        // three-argument ErrorText above that forwards to FieldError.
        ErrorText(text, modifier, composer, changed, defaults);
    }

    public static final void BottomBar(gh0 content, Composer composer, int changed) {
        BottomActionBar(content, composer, changed);
    }

    public static final void ProjectHeader(String projectName, boolean expanded, Function0 onClick, Function0 onDismiss,
            Modifier modifier, boolean enabled, fh0 leadingContent, ComposableLambda menuContent, Composer composer,
            int changed) {
        ProjectSelector(projectName, expanded, onClick, onDismiss, modifier, enabled, leadingContent, menuContent,
                composer, changed);
    }

    public static final void ImagePreview(String name, ProjectIcon image, float size, Modifier modifier,
            Composer composer, int changed) {
        projectImage(name, image, size, modifier, composer, changed);
    }
}
