package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function whose call is named e where this code calls and implements it.
 */
public interface fh0 extends Function2 {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
