package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's ComposeView and ComponentActivity.setContent: the view that
 * holds a composition. Nothing is drawn; it shows its screen as text: each node's text, fields
 * with their labels and values, clickable items, numbered; click, type and back act on them by
 * invoking the item's click lambda, the field's value-change lambda or the back handlers.
 */
public final class ComposeView extends View {
    /** ViewTreeObserver.dispatchOnScrollChanged, once a scroll has looked it up. */
    public static java.lang.reflect.Method cachedMethod;

    private Composition composition;
    private CompositionLocalMap rootLocals;
    final ArrayList<BackHandler> backHandlers = new ArrayList<>();
    private final ArrayList<Modifier> items = new ArrayList<>();
    /** The dialog windows shown over the content, last on top. */
    private final ArrayList<DialogWindow> dialogs = new ArrayList<>();
    /** The activity result request waiting for the device's answer, if any. */
    ResultLauncher pendingRequest;

    public ComposeView(Context context) {
        super(context);
    }

    /** ComponentActivity.setContent: a ComposeView with this content becomes the activity's content. */
    public static ComposeView setContent(Activity activity, Function2 content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        return view;
    }

    /** The ComposeView an activity shows, if any. */
    public static ComposeView of(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        for (int i = 0; root != null && i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ComposeView) {
                return (ComposeView) root.getChildAt(i);
            }
        }
        return null;
    }

    public void setContent(Function2 content) {
        if (composition != null) {
            composition.dispose();
        }
        rootLocals = CompositionLocalMap.EMPTY.plus(
                CompositionLocals.LocalContext.provides(getContext()),
                CompositionLocals.LocalView.provides(this),
                CompositionLocals.LocalConfiguration.provides(getContext().getResources().getConfiguration()),
                CompositionLocals.LocalLifecycleOwner.provides(
                        getContext() instanceof Activity ? new OwnerHandle((Activity) getContext()) : null));
        composition = new Composition(rootLocals, content);
    }

    /** The locals the content starts with. */
    CompositionLocalMap rootLocals() {
        return rootLocals;
    }

    void showDialog(DialogWindow dialog) {
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    void hideDialog(DialogWindow dialog) {
        dialogs.remove(dialog);
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    // ---- the screen as text ----

    /** The screen: one line per text, field or item; a row's children share a line. */
    public String screen() {
        items.clear();
        ArrayList<String> lines = new ArrayList<>();
        if (composition != null) {
            for (ScreenNode child : composition.tree().children) {
                render(child, lines);
            }
        }
        for (DialogWindow dialog : dialogs) {
            if (dialog.composition() != null) {
                for (ScreenNode child : dialog.composition().tree().children) {
                    render(child, lines);
                }
            }
        }
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            if (!line.isBlank()) {
                out.append(line.strip()).append('\n');
            }
        }
        return out.toString();
    }

    private static boolean interactive(ScreenNode n) {
        Modifier m = n.node.modifier;
        return m.find(Modifier.Field.class) != null || m.find(Modifier.Toggle.class) != null
                || m.find(Modifier.Click.class) != null;
    }

    private void render(ScreenNode n, List<String> lines) {
        Modifier m = n.node.modifier;
        Modifier.Field field = m.find(Modifier.Field.class);
        Modifier.Toggle toggle = m.find(Modifier.Toggle.class);
        Modifier.Click click = m.find(Modifier.Click.class);
        Modifier.Text text = m.find(Modifier.Text.class);
        if (field != null || toggle != null || click != null) {
            Modifier item = field != null ? field : toggle != null ? toggle : click;
            items.add(item);
            String line = "[" + items.size() + "] ";
            if (field != null) {
                String value = field.masked ? "\u2022".repeat(field.value.length()) : field.value;
                line += texts(n) + ": " + value + (field.enabled ? "" : " (disabled)");
            } else if (toggle != null) {
                line += (toggle.checked ? "[x] " : "[ ] ") + texts(n) + (toggle.enabled ? "" : " (disabled)");
            } else {
                line += texts(n) + (click.enabled ? "" : " (disabled)");
            }
            lines.add(line);
            // Items inside an item (a field's show-password button) are items of their own.
            for (ScreenNode child : n.children) {
                renderItems(child, lines);
            }
        } else if (text != null) {
            lines.add(text.text);
            // A text's links are items of their own.
            for (ScreenNode child : n.children) {
                renderItems(child, lines);
            }
        } else {
            ArrayList<String> inner = new ArrayList<>();
            for (ScreenNode child : n.children) {
                render(child, inner);
            }
            if (n.node.measurePolicy instanceof MeasurePolicy
                    && ((MeasurePolicy) n.node.measurePolicy).kind.equals("row")) {
                lines.add(String.join("  ", inner));
            } else {
                lines.addAll(inner);
            }
        }
    }

    private void renderItems(ScreenNode n, List<String> lines) {
        if (interactive(n)) {
            render(n, lines);
        } else {
            for (ScreenNode child : n.children) {
                renderItems(child, lines);
            }
        }
    }

    /** The texts and descriptions under a node, on one line, leaving out the items inside it. */
    private static String texts(ScreenNode n) {
        StringBuilder out = new StringBuilder();
        Modifier.Text text = n.node.modifier.find(Modifier.Text.class);
        Modifier.Semantics semantics = n.node.modifier.find(Modifier.Semantics.class);
        String description = semantics == null ? null : semantics.properties.getContentDescription();
        if (text != null) {
            out.append(text.text);
        } else if (description != null) {
            out.append(description);
        }
        for (ScreenNode child : n.children) {
            String inner = interactive(child) ? "" : texts(child);
            if (!inner.isEmpty()) {
                out.append(out.length() == 0 ? "" : " ").append(inner);
            }
        }
        return out.toString().strip();
    }

    // ---- input ----

    private Modifier item(int number) {
        if (items.isEmpty()) {
            screen();
        }
        if (number < 1 || number > items.size()) {
            throw new IllegalArgumentException("no item " + number);
        }
        return items.get(number - 1);
    }

    /** Clicks item N: its click lambda runs, if it is enabled. */
    public void click(int number) {
        Modifier item = item(number);
        Function0 onClick = item instanceof Modifier.Click ? ((Modifier.Click) item).onClick
                : item instanceof Modifier.Toggle ? ((Modifier.Toggle) item).onClick
                : ((Modifier.Field) item).onAction;
        boolean enabled = item instanceof Modifier.Click ? ((Modifier.Click) item).enabled
                : item instanceof Modifier.Toggle ? ((Modifier.Toggle) item).enabled : ((Modifier.Field) item).enabled;
        if (enabled && onClick != null) {
            onClick.invoke();
        }
        items.clear();
    }

    /** Types into field N: its value-change lambda gets the new text. */
    public void type(int number, String text) {
        Modifier item = item(number);
        if (!(item instanceof Modifier.Field)) {
            throw new IllegalArgumentException("item " + number + " is not a field");
        }
        Modifier.Field field = (Modifier.Field) item;
        if (field.enabled) {
            field.onValueChange.invoke(text);
        }
        items.clear();
    }

    /**
     * The back button: the top dialog, else the last popup or menu open, else the innermost
     * enabled back handler, else the activity's own back.
     */
    public boolean back() {
        items.clear();
        if (!dialogs.isEmpty()) {
            return dialogs.get(dialogs.size() - 1).back();
        }
        for (boolean popups : new boolean[] {true, false}) {
            for (int i = backHandlers.size() - 1; i >= 0; i--) {
                BackHandler handler = backHandlers.get(i);
                if (handler.enabled && (handler.popup || !popups)) {
                    handler.onBack.invoke();
                    return true;
                }
            }
        }
        return false;
    }

    /** BackHandler(enabled, onBack): while composed, the back button runs onBack. */
    public static final class BackHandler implements RememberObserver {
        private final ComposeView view;
        boolean enabled;
        /** A popup's or menu's dismissal (a window of its own over the content, as a dialog's). */
        boolean popup;
        Function0 onBack;

        BackHandler(ComposeView view) {
            this.view = view;
        }

        @Override
        public void onRemembered() {
            view.backHandlers.add(this);
        }

        @Override
        public void onForgotten() {
            view.backHandlers.remove(this);
        }
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer) {
        backHandler(enabled, onBack, false, composer);
    }

    /** A popup or menu open (DropdownMenu, a sheet, a dialog shown in place): back dismisses it first. */
    public static void popupBackHandler(Function0 onDismiss, Composer composer) {
        backHandler(true, onDismiss, true, composer);
    }

    private static void backHandler(boolean enabled, Function0 onBack, boolean popup, Composer composer) {
        composer.startReplaceGroup(-361453782);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new BackHandler((ComposeView) composer.consume(CompositionLocals.LocalView));
            composer.updateRememberedValue(slot);
        }
        BackHandler handler = (BackHandler) slot;
        handler.enabled = enabled;
        handler.popup = popup;
        handler.onBack = onBack;
        composer.endReplaceGroup();
    }

    /**
     * The device's answer to the pending activity result request: a file the user picked (pick)
     * or the place a document is saved to (save); false when no such request waits.
     */
    public boolean answer(boolean save, String path) {
        ResultLauncher request = pendingRequest;
        if (request == null || request.isSave() != save) {
            return false;
        }
        pendingRequest = null;
        items.clear();
        request.answer(path == null ? null : PickedDocuments.uri(path));
        return true;
    }

    static final Function0 NONE = () -> Unit.INSTANCE;
}
