package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's Modifier: an ordered chain of elements kept on the node it is
 * set on. Layout and drawing elements (padding, size, border...) are kept by name and arguments;
 * the elements the screen text reads (text, field, click, toggle, semantics) are their own
 * classes. Modifier.EMPTY is Modifier.Companion, the empty chain (of class EmptyFlags).
 */
public class Modifier implements androidx.compose.ui.Modifier {
    public static final Modifier EMPTY = new EmptyFlags();
    public static final Modifier INSTANCE = EMPTY;
    public static final Modifier Companion = EMPTY;

    private final Modifier outer;
    private final Modifier inner;

    protected Modifier() {
        this(null, null);
    }

    private Modifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public Modifier then(Modifier other) {
        if (other == null || other instanceof EmptyFlags) {
            return this;
        }
        if (this instanceof EmptyFlags) {
            return other;
        }
        return new Modifier(this, other);
    }

    public Modifier c(Modifier other) {
        return then(other);
    }

    public Modifier chain(Modifier other) {
        return then(other);
    }

    /** A layout or drawing modifier (padding, size, background...): kept by name on the chain. */
    public static Modifier with(Modifier modifier, String name, Object... args) {
        return (modifier == null ? EMPTY : modifier).then(new Element(name, args));
    }

    /** clickable: an item that runs onClick. */
    public static Modifier clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        return (modifier == null ? EMPTY : modifier).then(new Click(onClick, enabled));
    }

    /** toggleable: an item that hands the flipped value to onValueChange. */
    public static Modifier toggleable(Modifier modifier, boolean value, boolean enabled, Function1 onValueChange) {
        return (modifier == null ? EMPTY : modifier).then(new Toggle(value, () -> onValueChange.invoke(!value), enabled));
    }

    /** semantics { } and clearAndSetSemantics { }. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return (modifier == null ? EMPTY : modifier).then(new Semantics(mergeDescendants, block));
    }

    /** The elements, outermost first. */
    public List<Modifier> elements() {
        ArrayList<Modifier> list = new ArrayList<>();
        addTo(list);
        return list;
    }

    private void addTo(List<Modifier> list) {
        if (outer != null) {
            outer.addTo(list);
            inner.addTo(list);
        } else if (!(this instanceof EmptyFlags)) {
            list.add(this);
        }
    }

    /** The first element of a class, or null. */
    public <T> T find(Class<T> type) {
        for (Modifier m : elements()) {
            if (type.isInstance(m)) {
                return type.cast(m);
            }
        }
        return null;
    }

    /** A layout or drawing element: kept, not applied. */
    public static class Element extends Modifier {
        public final String name;
        public final Object[] args;

        public Element(String name, Object... args) {
            this.name = name;
            this.args = args;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Element && ((Element) o).name.equals(name) && Arrays.equals(((Element) o).args, args);
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + Arrays.hashCode(args);
        }

        @Override
        public String toString() {
            return name + Arrays.toString(args);
        }
    }

    /** Text shown by its node (Text, BasicText). */
    public static final class Text extends Modifier {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }

    /** clickable / Button / IconButton: a numbered item; click runs onClick. */
    public static class Click extends Modifier {
        public final Function0 onClick;
        public final boolean enabled;

        public Click(Function0 onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }

    /** A text field: type hands the new text to onValueChange; the ime action is its Enter. */
    public static final class Field extends Modifier {
        public final String value;
        public final Function1 onValueChange;
        public final boolean enabled;
        public final boolean masked;
        public final Function0 onAction;

        public Field(String value, Function1 onValueChange, boolean enabled, boolean masked, Function0 onAction) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.masked = masked;
            this.onAction = onAction;
        }
    }

    /** Switch / Checkbox / toggleable / selectable: click flips or selects it. */
    public static final class Toggle extends Modifier {
        public final boolean checked;
        public final Function0 onClick;
        public final boolean enabled;

        public Toggle(boolean checked, Function0 onClick, boolean enabled) {
            this.checked = checked;
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }

    /** semantics { }: the properties its block sets (contentDescription, heading...). */
    public static final class Semantics extends Modifier {
        public final SemanticsPropertyReceiver properties = new SemanticsPropertyReceiver();

        public Semantics(boolean mergeDescendants, Function1 block) {
            if (block != null) {
                block.invoke(properties);
            }
        }
    }

    /** materializeModifier: composed elements replaced by what their factories make. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        if (modifier.find(ComposedFlag.class) == null) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        Modifier result = EMPTY;
        for (Modifier element : modifier.elements()) {
            if (element instanceof ComposedFlag) {
                element = materialize(composer, (Modifier) ((ComposedFlag) element).factory.invoke(EMPTY, composer, 0));
            }
            result = result.then(element);
        }
        composer.endReplaceGroup();
        return result;
    }
}
