package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope
import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.ImportPreview

// The import page's reading of the file picked (FilePickedHandler): its name, its text, and the
// core's preview of what it would import.

object UriUtils {
    /** The name the file picked shows under, else the last part of its address. */
    @JvmStatic
    fun displayName(resolver: ContentResolver, uri: Uri): String {
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0)
            }
        }
        return uri.lastPathSegment ?: uri.toString()
    }
}

/**
 * Reads the file at [uri] (at most [limit] bytes), opens an import for it in the core ([handle])
 * and asks the core what it holds: the preview goes to [selection]. The file's text stays in
 * [fileText] for when the export's password ([password]) is asked for; a file that cannot be read
 * or previewed leaves why in [error]. [busy] drops at the end.
 */
class PreviewLoader(
    val uri: Uri,
    val model: VaultModel,
    val resolver: ContentResolver,
    val limit: Long,
    val selection: MutableState<Any?>,
    val result: MutableState<Any?>,
    val completed: MutableState<Any?>,
    val handle: MutableState<Any?>,
    val fileText: MutableState<Any?>,
    val password: MutableState<Any?>,
    val error: MutableState<Any?>,
    val busy: MutableState<Any?>,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bytes = AppScreens.readFileBytes(resolver, uri) as ByteArray?
            if (bytes == null) {
                error.value = "That file could not be read."
                return
            }
            if (bytes.size > limit) {
                error.value = "That file is too big to import."
                return
            }
            val text = String(bytes, Charsets.UTF_8)
            fileText.value = text
            preview(model, handle, text, password.value as String, selection, error)
        } finally {
            busy.value = false
        }
    }

    companion object {
        /**
         * Opens an import in the core unless one is open, and previews [text] with [password]
         * (empty when none was asked for). An export without its password leaves the core's
         * question in [error].
         */
        suspend fun preview(
            model: VaultModel, handle: MutableState<Any?>, text: String, password: String, selection: MutableState<Any?>,
            error: MutableState<Any?>,
        ) {
            val vault = model.vaultSession.vault ?: return
            val open = (handle.value as Int?) ?: vault.beginImportRead_pVg5ArA().also { handle.value = it }
            when (val answer = model.callVault { v -> v.prepareImport_SGjrQA4(open, text, password) } as VaultResult) {
                is Success -> {
                    selection.value = answer.value as ImportPreview
                    error.value = null
                }
                is Failure -> error.value = if (answer.error.code == ErrorCode.LOCKED) answer.error.message else answer.error.describe()
                Idle -> {}
            }
        }
    }
}

/** A choice of what to import (its icon, name and what it opens with): TransferScreens' IconRow. */
object OptionRows {
    @JvmStatic
    fun optionRow(icon: ImageVector, title: String, subtitle: String, composer: Composer, changed: Int) =
        IconRow(icon, title, subtitle)
}
