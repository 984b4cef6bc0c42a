/*
 * Pairs an object with a cleanup Runnable: register returns a Cleanable whose clean() is the
 * trigger. PlatformCallbacksImpl calls clean() once its counter reaches zero.
 */
package uniffi.klavyn_ffi;

public interface UniffiCleaner {
    public static final Companion companion = Companion.INSTANCE;

    public interface Cleanable {
        void clean();
    }

    Cleanable register(Object target, Runnable runnable);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
