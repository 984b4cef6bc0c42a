/*
 * Registers keyed value providers, checks storability, collects or consumes stored values;
 * canBeSaved defers to canStore.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface Registry {

    RegistryEntry register(String key, Function0 valueProvider);

    boolean canStore(Object value);

    Map collectValues();

    Object consume(String key);

    default boolean canBeSaved(Object value) {
        return canStore(value);
    }
}
