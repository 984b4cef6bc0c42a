/*
 * Backs UniffiCleaner with its own java.lang.ref.Cleaner. That cleaner runs registered actions on
 * its daemon thread once the object becomes phantom reachable, or earlier if clean is called.
 */
package uniffi.klavyn_ffi;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
    private final Cleaner cleaner;

    @Override
    public UniffiCleaner.Cleanable register(Object obj, Runnable action) {
        Cleaner.Cleanable cleanable = this.cleaner.register(obj, action);
        return new JavaLangRefCleanable(cleanable);
    }

    public JavaLangRefCleaner() {
        Cleaner create = Cleaner.create();
        this.cleaner = create;
    }

    public final Cleaner getCleaner() {
        return this.cleaner;
    }
}
