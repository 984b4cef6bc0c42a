package unnamed;

/*
 * Stand-in for Jetpack Compose's DrawScope under the name ProgressLambda gives it: the text screen
 * draws nothing, so a fill painted on it leaves no trace.
 */
final class ProgressPainter {
    private ProgressPainter() {
    }

    /** drawRect(color, topLeft, size, alpha...) with its defaults (mask). */
    static void paint(ProgressPainter painter, long color, long topLeft, long size, float alpha, int mask) {
    }
}
