/*
 * Holds the provided values in a hash map that is copied on every plus, so a map never changes
 * once built; a local not provided reads as its default.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Jetpack Compose's CompositionLocalMap (PersistentCompositionLocalMap): the values
 * provided at one place of the composition. Never changed in place; plus makes a new map.
 */
public final class CompositionLocalMap implements LocalMap, LocalsMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final Map<CompositionLocal, Object> values;

    private CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public CompositionLocalMap plus(ProvidedValue... provided) {
        HashMap<CompositionLocal, Object> map = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            map.put(value.local, value.value);
        }
        return new CompositionLocalMap(map);
    }

    public Object read(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    public Object get(CompositionLocal local) {
        return read(local);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && ((CompositionLocalMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
