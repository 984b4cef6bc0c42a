package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Jetpack Compose's CompositionLocal and ProvidableCompositionLocal: a key whose
 * value a composable reads with consume, from the nearest provider above it, else the default.
 */
public class CompositionLocal {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean made;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** A local whose default is a fixed value. */
    public static CompositionLocal of(Object defaultValue) {
        CompositionLocal local = new CompositionLocal(null);
        local.defaultValue = defaultValue;
        local.made = true;
        return local;
    }

    synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public ProvidedValue a(Object value) {
        return provides(value);
    }

    public ProvidedValue with(Object value) {
        return provides(value);
    }

    /** The value seen at the composer's current place. */
    public Object getCurrent(Composer composer) {
        return composer.consume(this);
    }
}
