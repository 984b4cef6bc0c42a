package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The check Kotlin makes before it casts a value to a function type.
 */
public final class TypeChecks {
    /** Throws ClassCastException unless function is a function taking arity arguments. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Modifier.layout(measure), which R8 merged into this class: kept on the node, not run. */
    public static Modifier withNode(Modifier modifier, Object measure) {
        return Modifier.with(modifier, "layout", measure);
    }
}
