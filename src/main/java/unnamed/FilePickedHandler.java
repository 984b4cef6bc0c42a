/*
 * Handles the Uri delivered by a content picker callback, or null when none was chosen. It first
 * tells the vault session that a system sheet closed. For a non-null Uri it resets the shared
 * preview state, records the display name, sets busy to true and launches a PreviewLoader on the
 * repository. The loader receives most of the same MutableState objects, so it writes its progress
 * and results into the state this handler cleared.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import uniffi.klavyn_ffi.VaultInterface;
import kotlin.jvm.functions.Function1;

public final class FilePickedHandler implements Function1 {
    public final ProjectIconRepository repository;
    public final ContentResolver contentResolver;
    public final MutableState selection;
    public final MutableState text;
    public final MutableState error;
    public final MutableState result;
    public final MutableState completed;
    public final MutableState fileName;
    public final MutableState busy;
    /**
     * Passed to PreviewLoader unchanged; this handler does not compare anything against it.
     */
    public final long limit;
    public final MutableState handle;
    public final MutableState status;

    public FilePickedHandler(ProjectIconRepository repository, ContentResolver contentResolver, MutableState selection, MutableState text, MutableState error, MutableState result, MutableState completed, MutableState fileName, MutableState busy, long limit, MutableState handle, MutableState status) {
        this.repository = repository;
        this.contentResolver = contentResolver;
        this.selection = selection;
        this.text = text;
        this.error = error;
        this.result = result;
        this.completed = completed;
        this.fileName = fileName;
        this.busy = busy;
        this.limit = limit;
        this.handle = handle;
        this.status = status;
    }

    @Override // unnamed.SliderHandler
    public final Object invoke(Object obj) {
        Uri uri = (Uri)obj;
        ProjectIconRepository repository = this.repository;
        VaultInterface vault = repository.vaultSession.vault;
        // The vault is notified before the null check, so this also happens when the callback
        // receives null, and is skipped only when the session has no vault.
        if (vault != null) {
            vault.appClosedSystemSheet();
        }
        // A null Uri returns before any state is touched, so the previous selection, text, error
        // and result stay as they were.
        if (uri == null) {
            return UnitValue.INSTANCE;
        }
        // Clears selection, error and result, empties text and sets completed to false before the
        // load starts, so values from a previous file do not remain while busy is true.
        MutableState selection = this.selection;
        selection.setValue(null);
        MutableState text = this.text;
        text.setValue("");
        MutableState error = this.error;
        error.setValue(null);
        MutableState result = this.result;
        result.setValue(null);
        MutableState completed = this.completed;
        completed.setValue(Boolean.FALSE);
        ContentResolver contentResolver = this.contentResolver;
        String s = UriUtils.displayName(contentResolver, uri);
        this.fileName.setValue(s);
        this.busy.setValue(Boolean.TRUE);
        // The loader gets the same state holders it must update, plus the resolver and limit; it
        // is only constructed here and runs through repository.launch.
        PreviewLoader loader = new PreviewLoader(uri, repository, contentResolver, this.limit, selection, result, completed, this.handle, this.status, text, error, this.busy, null);
        repository.launch(loader);
        return UnitValue.INSTANCE;
    }
}
