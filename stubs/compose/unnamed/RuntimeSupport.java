package unnamed;

/*
 * Stand-in for the runtime helpers R8 merged under this name: Compose's materializeModifier, and
 * kotlinx.coroutines' CLOSED marker, the next link of a closed concurrent list node.
 */
final class RuntimeSupport {
    static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private RuntimeSupport() {
    }

    static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.materialize(composer, modifier);
    }
}
