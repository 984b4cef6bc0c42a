/*
 * Composes the summary shown after an import: a caption with the imported count, the file name and
 * any left-out count, a notice when the import stopped early, a warning to delete a CSV source
 * that is not kept, and a "Done" TextBlock given onDone. Each optional part is opened by a
 * composer.W call with its own key and closed by composer.p(false), whichever branch runs.
 */
package unnamed;

import uniffi.klavyn_ffi.ImportOutcome;
import uniffi.klavyn_ffi.ImportSource;
import uniffi.klavyn_ffi.ImportStop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ImportResultContent implements Function3 {
    public final String fileName;
    public final Function0 onDone;
    public final boolean keepFile;
    public final ImportOutcome outcome;
    public final int offset;
    public final ImportSource source;

    public ImportResultContent(ImportOutcome outcome, int offset, String fileName, ImportSource source, boolean keepFile, Function0 onDone) {
        this.outcome = outcome;
        this.offset = offset;
        this.fileName = fileName;
        this.source = source;
        this.keepFile = keepFile;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String leftOutText;
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        scope.getClass();
        // When composer.N returns false, the whole body is skipped and composer.Q is called
        // instead.
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            ImportOutcome importOutcome = this.outcome;
            // Counts are unsigned integers.
            int skipped = importOutcome.getSkippedExisting_pVg5ArA() + this.offset;
            if (Integer.compareUnsigned(skipped, 0) > 0) {
                // A count of n reads entry n - 1 of numberWords and falls back to the unsigned
                // decimal when cs.p0 returns null; 1 takes the singular " was left out." and every
                // other count the plural.
                String skippedText = (String) cs.p0(skipped - 1, TransferScreens.numberWords);
                if (skippedText == null) {
                    skippedText = Integer.toUnsignedString(skipped);
                }
                leftOutText = " " + skippedText + (skipped == 1 ? " was left out." : " were left out.");
            } else {
                leftOutText = "";
            }
            TransferScreens.showCaption(StringFormat.m(TransferScreens.pluralize(importOutcome.getImported_pVg5ArA(), "secret"), " imported from ", this.fileName, ".", leftOutText), composer, 0);
            ImportStop stopped = importOutcome.getStopped();
            if (stopped == null) {
                composer.W(1479494792);
            } else {
                composer.W(1479494793);
                // The notice names the entry and the reason, then says how many secrets were not
                // imported.
                String stoppedText = StringFormat.m("Stopped at \u201c", stopped.getEntry(), "\u201d: ", stopped.getWhy(), ".");
                String remainingText = TransferScreens.pluralize(importOutcome.getNotImported_pVg5ArA(), "secret");
                ComposeComponents.SubtitleText(new StringBuilder(stoppedText).append(" ").append(remainingText)
                        .append(" still to go. Import the same file again to bring in the rest. What is already in will be left out.")
                        .toString(), null, composer, 0, 2);
            }
            composer.p(false);
            // Only a CSV source that is not kept asks the user to delete the file and empty the
            // bin.
            if (this.source == ImportSource.CSV && !this.keepFile) {
                composer.W(1479816046);
                ComposeComponents.StatusRow(StatusKind.Pending, StringFormat.l("Now delete ", this.fileName, ", and empty the bin: it holds every password in it as plain text."), null, null, false, composer, 6, 28);
            } else {
                composer.W(1446662972);
            }
            composer.p(false);
            ComposeComponents.TextBlock("Done", this.onDone, ColorValue.M(h31.a, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, false, false, null, composer, 390, 248);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
