package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function whose call is named d where this code calls and implements it.
 */
public interface gh0 extends Function3 {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
