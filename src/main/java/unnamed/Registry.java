package unnamed;

import java.util.Map;

/**
 * Entries are registered and consumed by string key.
 */
public interface Registry {

    RegistryEntry register(String key, ClickAction valueProvider);

    boolean canStore(Object value);

    Map collectValues();

    Object consume(String key);
}
