package unnamed;

import android.util.Log;

/** Throw helpers the code calls where its Kotlin threw inline; they do not return. */
final class Errors {
    /** A `when` matched none of its branches. */
    static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    static void fail() {
        throw new IllegalStateException();
    }
}

/** Logs what went wrong before a helper of Errors throws. */
final class Diagnostics {
    static void report(String message) {
        Log.e("klavyn", message);
    }
}
