/*
 * Wraps a standard Cleaner.Cleanable so that UniffiCleaner callers can trigger it. The wrapped
 * action runs at most once, so repeated clean calls do nothing.
 */
package uniffi.klavyn_ffi;

import java.lang.ref.Cleaner;

final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
    private final Cleaner.Cleanable cleanable;

    @Override
    public void clean() {
        this.cleanable.clean();
    }

    public JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    public final Cleaner.Cleanable getCleanable() {
        return this.cleanable;
    }
}
