package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a function bound to a receiver, with its constructor arguments in the order
 * this code passes them.
 */
public abstract class BoundReference extends FunctionReferenceImpl {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
