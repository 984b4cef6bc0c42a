/*
 * Compose screens that export the vault to a file and import secrets from a picked text file, plus
 * the file reading and writing they rely on. Export asks the core to prepare CSV text from the
 * vault and export passwords, holds it in pendingExport while the system create-document sheet is
 * open, then writes it on the IO dispatcher once a location comes back. Import reads the picked
 * file under a byte limit and asks the core for a preview, retrying with a file password when the
 * user gives one. ImportPreview shows that preview, ImportProgress follows the running import, and
 * ImportResult shows how it ended. Password fields are blanked when the screens leave composition,
 * read buffers are zeroed after use, and a preview that is never imported is handed back to the
 * core to discard.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.ExportOutcome
import uniffi.klavyn_ffi.ImportOutcome
import uniffi.klavyn_ffi.ImportPreview
import uniffi.klavyn_ffi.ImportProgress
import uniffi.klavyn_ffi.ImportSource
import uniffi.klavyn_ffi.exportFileName

// Export of the vault to a file and import of secrets from one.

/** MIME types the import picker offers. */
val importMimeTypes = arrayOf(
    "text/*",
    "application/json",
    "text/csv",
    "text/comma-separated-values",
)

/**
 * Index 0 holds "One", so the word for n sits at n - 1, and only 1 to 10 have a word.
 */
val numberNames = listOf("One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten")

/**
 * Side length of the square badge that EntryRow draws before its text.
 */
val badgeSize = 40.dp

/**
 * Centered secondary-colored text that ImportProgress places under its bar.
 */
@Composable
fun StatusText(text: String) {
    Text(
        text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
    )
}

/**
 * Success panel that ExportScreen shows in place of the form once the CSV is written; fileName is
 * the document's display name, or empty when none was recorded.
 */
@Composable
fun BackupSaved(outcome: ExportOutcome, fileName: String, onDone: () -> Unit) {
    SavedResult(AppIcons.Saved, true, "Backup saved") {
        InfoRow("File", fileName)
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Done") }
    }
}

// ---------------------------------------------------------------- export --

@Composable
fun ExportScreen(
    env: KlavynEnv,
    session: SessionState,
    onDone: () -> Unit,
) {
    // The three password fields exist only in this composition and are blanked in onDispose below.
    var accountPassword by remember { mutableStateOf("") }
    var exportPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // One switch reveals or hides all three password fields at once.
    var showPasswords by remember { mutableStateOf(false) }
    var includeShared by remember { mutableStateOf(false) }
    // True from the moment startExport begins until the write finishes, fails, or the sheet is
    // cancelled; it disables every input and the export button.
    var busy by remember { mutableStateOf(false) }
    var exportError by remember { mutableStateOf<String?>(null) }
    var savedName by remember { mutableStateOf<String?>(null) }
    // Non-null switches the screen body from the form to BackupSaved.
    var exportResult by remember { mutableStateOf<ExportOutcome?>(null) }
    // Prepared export held between the core's preparation and the writer callback; while it is set
    // the bottom bar is hidden.
    var pendingExport by remember { mutableStateOf<PreparedExport?>(null) }
    val scope = rememberCoroutineScope()
    val resolver = LocalContext.current.contentResolver

    // Falls back to 12 when the session has no constants.
    val minLength = session.constants?.minPasswordLength?.toInt() ?: 12
    // Collected as state so the owned and shared counts follow vault changes while the screen is
    // open.
    val vault by env.vaultState.collectAsState()

    // Secrets that failed to decrypt are not counted.
    val readable = vault.secrets.filter { it.error == null }
    // Shared is every readable secret not owned by this account: with 10 readable and 7 owned,
    // shared is 3.
    val owned = readable.count { it.isOwner }
    val shared = readable.size - owned
    // An empty export password never counts as equal, so an empty form shows no warning.
    val sameAsAccount = exportPassword.isNotEmpty() && exportPassword == accountPassword
    // A confirmation still being typed is not reported as a mismatch.
    val mismatch = confirmPassword.isNotEmpty() &&
        confirmPassword != exportPassword &&
        !exportPassword.startsWith(confirmPassword)
    // Unlike mismatch, which stays quiet for a prefix such as "corr" of "correct-horse", export
    // needs an exact match. Length is counted in code points, so a character outside the basic
    // plane counts once; with minLength 12 a 12-code-point password, an identical confirmation and
    // a different, non-empty vault password make canExport true.
    val canExport = accountPassword.isNotEmpty() &&
        exportPassword.codePointCount(0, exportPassword.length) >= minLength &&
        confirmPassword == exportPassword &&
        !sameAsAccount

    // The callback receives null when the user cancels the create-document sheet.
    val writer = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument(),
    ) { uri ->
        env.vault.vault?.appClosedSystemSheet()
        // The prepared export is taken and cleared first, so the CSV is not held past this
        // callback and the bottom bar comes back.
        val prepared = pendingExport
        pendingExport = null
        // On cancel, or with nothing prepared, only busy is cleared and the form stays as it was.
        if (uri == null || prepared == null) {
            busy = false
        } else {
            // Writing and the name lookup both run on the IO dispatcher; exportResult is set only
            // after both succeed, so BackupSaved never appears after a failed write.
            scope.launch {
                try {
                    savedName = withContext(Dispatchers.IO) {
                        writeTextFile(resolver, uri, prepared.csv)
                        fileDisplayName(resolver, uri)
                    }
                    exportResult = prepared.outcome
                } catch (err: IOException) {
                    // The exception message becomes the form's error line; busy is cleared in
                    // finally on every path.
                    exportError = err.message
                } finally {
                    busy = false
                }
            }
        }
    }

    // Keyed on Unit, the effect is set up once; onDispose blanks the passwords and the result when
    // the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            accountPassword = ""
            exportPassword = ""
            confirmPassword = ""
            exportResult = null
        }
    }

    // Matches the count on the button: with 7 owned and 3 shared, total is 7, or 10 once
    // includeShared is on.
    val total = owned + (if (includeShared) shared else 0)

    // Guarded by canExport and !busy, so a second tap cannot start a second preparation. On
    // success busy stays true until the writer callback clears it.
    fun startExport() {
        if (canExport && !busy) {
            exportError = null
            savedName = null
            busy = true
            scope.launch {
                val result = runCore(env.core) { core ->
                    core.prepareExport(accountPassword, exportPassword, includeShared)
                }
                when (result) {
                    is CoreResult.Ok -> {
                        // Stored before the sheet opens so the writer callback finds it.
                        pendingExport = result.value
                        // exportFileName() supplies the suggested name; the writer callback above
                        // continues the export.
                        env.openSystemSheet(writer, exportFileName())
                    }
                    is CoreResult.Failed -> {
                        // Failure shows the core's message and re-enables the form.
                        exportError = coreErrorMessage(result.error)
                        busy = false
                    }
                    // Skipped clears busy with no message.
                    CoreResult.Skipped -> busy = false
                }
            }
        }
    }

    // No bottom bar while a prepared export waits for the sheet.
    val bottomBar: (@Composable () -> Unit)? = if (pendingExport != null) {
        null
    } else {
        {
            Button(
                onClick = { startExport() },
                enabled = canExport && !busy,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Reads, for example, "Export 1 secret" or "Export 10 secrets".
                Text("Export " + nounPlural(total.toUInt(), "secret"))
            }
        }
    }

    Screen(
        title = "Export vault",
        onBack = onDone,
        busy = busy,
        bottomBar = bottomBar,
    ) {
        // Local copy so the delegated state can be smart-cast to non-null.
        val result = exportResult
        if (result != null) {
            BackupSaved(result, savedName.orEmpty(), onDone)
        } else {
            // One transformation is shared by all three fields so they reveal together.
            val hidden = if (showPasswords) VisualTransformation.None else PasswordVisualTransformation()
            OutlinedTextField(
                value = accountPassword,
                onValueChange = { accountPassword = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy,
                label = { Text("Vault password") },
                visualTransformation = hidden,
            )
            OutlinedTextField(
                value = exportPassword,
                onValueChange = { exportPassword = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy,
                label = { Text("Export password") },
                visualTransformation = hidden,
            )
            Paragraph("The export password needs at least $minLength characters.")
            if (sameAsAccount) {
                ErrorText("Use a password other than your vault password.", Modifier.padding(horizontal = 16.dp))
            }
            OutlinedTextField(
                value = confirmPassword,
                onValueChange = { confirmPassword = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !busy,
                label = { Text("Confirm export password") },
                visualTransformation = hidden,
            )
            if (mismatch) {
                ErrorText("The two passwords differ.", Modifier.padding(horizontal = 16.dp))
            }
            ToggleRow("Show passwords", showPasswords, { showPasswords = it }, enabled = !busy)
            // The toggle appears only when there are shared secrets; with none, total is owned
            // alone.
            if (shared > 0) {
                ToggleRow(
                    "Include " + nounPlural(shared.toUInt(), "shared secret"),
                    includeShared,
                    { includeShared = it },
                    enabled = !busy,
                )
            }
            ErrorText(exportError, Modifier.padding(horizontal = 16.dp))
        }
    }
}

/**
 * Each row draws a divider above itself; the label takes the spare width and the value sits
 * right-aligned after it.
 */
@Composable
fun InfoRow(label: String, value: String) {
    val dividerColor = AppTheme.palette.divider
    HorizontalDivider(Modifier.padding(top = 12.dp), thickness = 1.dp, color = dividerColor)
    Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            label,
            Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
        Text(
            value,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            textAlign = TextAlign.End,
            lineHeight = 20.sp,
        )
    }
}

/**
 * Panel shown over the import screen once runImport returns.
 */
@Composable
fun ImportResult(
    outcome: ImportOutcome,
    source: ImportSource,
    fileName: String,
    count: UInt,
    onDone: () -> Unit,
) {
    // A non-null stopped value chooses the Stopped icon and the "Import stopped" title; otherwise
    // the panel reports success.
    val stopped = outcome.stopped != null
    SavedResult(
        if (stopped) AppIcons.Stopped else AppIcons.Imported,
        !stopped,
        if (stopped) "Import stopped" else "Secrets imported",
    ) {
        // count is the preview's planned number, chosen by importExisting, not a figure read from
        // outcome.
        InfoRow(nounPlural(count, "secret"), fileName)
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Done") }
    }
}

/**
 * One row of the left-out list: an optional square badge, then a title with an optional subtitle.
 */
@Composable
fun EntryRow(title: String, subtitle: String?, badge: String?, description: String) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) {
                contentDescription = listOfNotNull(description, title, subtitle).joinToString(", ")
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (badge != null) {
            Box(
                Modifier
                    .size(badgeSize)
                    .background(AppTheme.palette.badgeBackground, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    badge,
                    color = AppTheme.palette.badgeText,
                    fontSize = 13.sp,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.onSurface, fontSize = 16.sp, lineHeight = 24.sp)
            if (subtitle != null) {
                Text(subtitle, color = colors.onSurfaceVariant, fontSize = 14.sp, lineHeight = 20.sp)
            }
        }
    }
}

// ---------------------------------------------------- progress --

@Composable
fun ImportProgress(env: KlavynEnv, total: UInt) {
    var progress by remember { mutableStateOf<ImportProgress?>(null) }
    // Keyed on Unit, collection starts once and is cancelled when the overlay leaves composition.
    LaunchedEffect(Unit) {
        env.importProgress.collect { progress = it }
    }

    val colors = MaterialTheme.colorScheme
    Text(
        "Importing\u2026",
        Modifier.semantics { heading() },
        color = colors.onSurface,
        fontSize = 22.sp,
        lineHeight = 28.sp,
    )

    // Until the core reports a total, the bar cannot show how far it is.
    val current = progress?.takeIf { it.total > 0u }
    // Both bar variants share this modifier so switching from one to the other keeps the layout
    // steady.
    val barModifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 20.dp)
    // With no report, or a total of zero, the bar is indeterminate, which also keeps the division
    // below from dividing by zero.
    if (current == null) {
        LinearProgressIndicator(
            modifier = barModifier,
            color = colors.primary,
            trackColor = colors.surfaceContainerHigh,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
        )
        // Before any report, the text uses the total passed in from the preview.
        StatusText(nounPlural(total, "secret") + ". Keep klavyn open until it finishes.")
    } else {
        // The fraction is saved over total: 30 of 120 draws a quarter of the bar.
        LinearProgressIndicator(
            progress = { current.saved.toFloat() / current.total.toFloat() },
            modifier = barModifier,
            color = colors.primary,
            trackColor = colors.surfaceContainerHigh,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
        // Remaining count, e.g. 120 - 30 = 90 still to go.
        val left = current.total - current.saved
        StatusText(
            "${current.saved} of ${nounPlural(current.total, "secret")}. " +
                "$left still to go. Keep klavyn open until it finishes.",
        )
    }
}

// ---------------------------------------------------------------- import --

@Composable
fun ImportScreen(
    env: KlavynEnv,
    session: SessionState,
    events: VaultEvents,
    onDone: () -> Unit,
) {
    // Set when a file is picked and cleared once a preview loads; while set with no preview, the
    // password option is shown.
    var pickedUri by remember { mutableStateOf<Uri?>(null) }
    var fileName by remember { mutableStateOf("") }
    // Only reveals the file password field; it is not sent to the core.
    var askPassword by remember { mutableStateOf(false) }
    var filePassword by remember { mutableStateOf("") }
    var showPassword by remember { mutableStateOf(false) }
    var passwordError by remember { mutableStateOf<String?>(null) }
    // The core's preview object; it is passed back to runImport, or to discardPreview if it is
    // never imported.
    var preview by remember { mutableStateOf<ImportPreview?>(null) }
    var importExisting by remember { mutableStateOf(false) }
    var importOutcome by remember { mutableStateOf<ImportOutcome?>(null) }
    // busy covers reading the file and loading the preview; importing covers runImport alone, and
    // only it brings up the progress overlay.
    var busy by remember { mutableStateOf(false) }
    var importing by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val resolver = LocalContext.current.contentResolver

    // Without session constants the cap is 128 MiB, that is 134,217,728 bytes.
    val maxBytes = session.constants?.maxImportFileBytes?.toLong() ?: (128 * 1024 * 1024L)
    // Cleared when the screen goes away, so a preview that arrives later is dropped.
    val guard = remember { ActiveFlag().apply { active = true } }

    // Runs the read on the IO dispatcher inside runCatching. Any failure sets error, using the
    // FileProblem's own message when there is one and a general line otherwise, and returns null
    // so callers skip the preview.
    suspend fun readFile(uri: Uri): String? {
        val result = withContext(Dispatchers.IO) {
            runCatching { readTextFile(resolver, uri, maxBytes) }
        }
        result.exceptionOrNull()?.let {
            error = if (it is FileProblem) it.message else "This file could not be read."
        }
        return result.getOrNull()
    }

    // Callers here always pass limit 0 through to the core. The guard is read after the core
    // returns, under the same lock onDispose takes, so a preview arriving after the screen left is
    // discarded instead of kept.
    suspend fun loadPreview(limit: Int, text: String, password: String?) {
        val result = runCore(env.core) { core -> core.previewImport(limit, text, password) }
        if (result is CoreResult.Ok) {
            val active = synchronized(guard) { guard.active }
            if (!active) {
                runCore(env.core) { core -> core.discardPreview(result.value) }
                return
            }
        }
        when (result) {
            is CoreResult.Ok -> {
                // Success clears the file password and pickedUri, which moves the screen from the
                // password step to the preview.
                preview = result.value
                filePassword = ""
                pickedUri = null
            }
            is CoreResult.Failed -> {
                // A locked file opened with a password means that password was wrong.
                if (result.error.code == ErrorCode.LOCKED && password != null) {
                    // The error is shown beside the password field; a LOCKED failure on the first
                    // attempt, made with null, goes to the general error line instead.
                    passwordError = coreErrorMessage(result.error)
                } else {
                    error = coreErrorMessage(result.error)
                }
            }
            // Skipped clears the typed password without showing an error.
            CoreResult.Skipped -> filePassword = ""
        }
    }

    // Needs a picked file, no work in flight and a non-empty password. The file is read again from
    // its uri, because its text is not kept between attempts.
    fun unlockFile() {
        val uri = pickedUri
        if (uri != null && !busy && filePassword.isNotEmpty()) {
            passwordError = null
            error = null
            busy = true
            // Copied before launch so typing during the attempt cannot change the password being
            // tried.
            val password = filePassword
            env.launch {
                try {
                    val text = readFile(uri)
                    if (text != null) loadPreview(0, text, password)
                } finally {
                    busy = false
                }
            }
        }
    }

    val picker = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri ->
        // The vault is told the system sheet closed, whether or not a file was picked.
        env.vault.vault?.appClosedSystemSheet()
        // Cancelling the picker leaves every earlier state as it was.
        if (uri != null) {
            // A new pick resets the preview, both errors, the password and the password step from
            // any earlier file.
            pickedUri = uri
            preview = null
            error = null
            passwordError = null
            filePassword = ""
            askPassword = false
            busy = true
            env.launch {
                try {
                    // The display name is fetched first, so the preview can name the file.
                    fileName = withContext(Dispatchers.IO) { fileDisplayName(resolver, uri) }
                    val text = readFile(uri)
                    // The first attempt is made without a password; a locked file then needs the
                    // user to choose the password step.
                    if (text != null) loadPreview(0, text, null)
                } finally {
                    busy = false
                }
            }
        }
    }

    // Keyed on Unit, so this runs once when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            // Cleared first, under the lock, so a loadPreview still in flight discards its result.
            synchronized(guard) { guard.active = false }
            filePassword = ""
            pickedUri = null
            val shown = preview
            // A preview that was shown but never imported is handed back to the core through a
            // call launched on env.
            if (shown != null && importOutcome == null) {
                env.launch { runCore(env.core) { core -> core.discardPreview(shown) } }
            }
        }
    }

    val outcome = importOutcome
    val shown = preview
    // Once the result panel is up there is no bottom bar.
    val bottomBar: (@Composable () -> Unit)? = if (outcome != null && shown != null) {
        null
    } else {
        {
            // Read at composition, so the button switches between "Choose a file" and "Import" as
            // the preview arrives or is reset.
            val current = preview
            if (current == null) {
                Button(
                    onClick = { env.openSystemSheet(picker, importMimeTypes) },
                    enabled = !busy,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Choose a file") }
            } else {
                Button(
                    onClick = {
                        importing = true
                        env.launch {
                            // Uses the preview and importExisting as they stood at the tap.
                            val result = runCore(env.core) { core -> core.runImport(current, importExisting) }
                            when (result) {
                                is CoreResult.Ok -> {
                                    importOutcome = result.value
                                    // The vault is reported changed only after a successful
                                    // import.
                                    events.vaultChanged()
                                }
                                is CoreResult.Failed -> error = coreErrorMessage(result.error)
                                CoreResult.Skipped -> Unit
                            }
                            // importing is cleared on every result, which removes the overlay; a
                            // failure returns to the preview with its error.
                            importing = false
                        }
                    },
                    enabled = !busy && !importing,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Import") }
            }
        }
    }

    // While the import runs, the empty BackHandler swallows back presses, and returning early
    // skips the normal screen.
    if (importing && shown != null) {
        BackHandler { }
        Overlay {
            // The total follows the same toggle the preview used, so progress and preview agree.
            ImportProgress(env, if (importExisting) shown.toImportWithExisting else shown.toImport)
        }
        return
    }

    // After the import the result panel replaces the screen until onDone.
    if (outcome != null && shown != null) {
        Overlay {
            ImportResult(
                outcome,
                shown.source,
                fileName,
                if (importExisting) shown.toImportWithExisting else shown.toImport,
                onDone,
            )
        }
        return
    }

    Screen(
        title = "Import",
        onBack = onDone,
        busy = busy,
        bottomBar = bottomBar,
    ) {
        val current = preview
        if (current != null) {
            // The file's display name stands in as the source text of the preview.
            ImportPreview(current, fileName, importExisting, { importExisting = it }, busy, error)
        } else {
            // The password step is offered only after a file is picked and before any preview
            // loads.
            if (pickedUri != null) {
                ToggleRow("The file has a password", askPassword, { askPassword = it }, enabled = !busy)
                if (askPassword) {
                    OutlinedTextField(
                        value = filePassword,
                        onValueChange = { filePassword = it },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !busy,
                        label = { Text("File password") },
                        visualTransformation = if (showPassword) {
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                    )
                    ToggleRow("Show password", showPassword, { showPassword = it }, enabled = !busy)
                    ErrorText(passwordError, Modifier.padding(horizontal = 16.dp))
                    // Disabled only while busy; unlockFile itself ignores an empty password.
                    Button(onClick = { unlockFile() }, enabled = !busy) { Text("Open") }
                }
            }
            ErrorText(error, Modifier.padding(horizontal = 16.dp))
        }
    }
}

/**
 * Gives the count only on Ok; Failed and Skipped both give null.
 */
suspend fun fetchSecretCount(env: KlavynEnv): UInt? {
    val result = runCore(env.core) { core -> core.secretCount() }
    return (result as? CoreResult.Ok)?.value
}

/** What the chosen file holds, before anything is written. */
@Composable
fun ImportPreview(
    preview: ImportPreview,
    source: String,
    importExisting: Boolean,
    onImportExistingChange: (Boolean) -> Unit,
    busy: Boolean,
    error: String?,
) {
    // With toImport 40 and toImportWithExisting 45, turning importExisting on raises the headline
    // from 40 to 45.
    val willImport = if (importExisting) preview.toImportWithExisting else preview.toImport
    val colors = MaterialTheme.colorScheme

    SectionHeader("What was found")
    val palette = AppTheme.palette
    Column(Modifier.panel(palette).padding(16.dp)) {
        // Merged so the count and "to import from" are read as one phrase.
        Column(Modifier.semantics(mergeDescendants = true) { }) {
            Text(
                nounPlural(willImport, "secret"),
                color = colors.primary,
                fontSize = 28.sp,
                lineHeight = 36.sp,
            )
            Paragraph("to import from $source")
        }
        if (preview.newProjects.isNotEmpty()) {
            InfoRow(
                "Creates " + nounPlural(preview.newProjects.size.toUInt(), "project"),
                preview.newProjects.joinToString(", "),
            )
        }
        // Reads, for example, "5, left out", or "5, imported" when the toggle is on.
        if (preview.inVault > 0u) {
            InfoRow("Already in your vault", "${preview.inVault}, ${if (importExisting) "imported" else "left out"}")
        }
        // Shown only when the planned count exceeds room: 45 planned with room 30 shows "30, then
        // it stops".
        if (willImport > preview.room) {
            InfoRow("Room in this account", "${preview.room}, then it stops")
        }
        // Same check for new projects against projectRoom.
        if (preview.newProjects.size.toUInt() > preview.projectRoom) {
            InfoRow("Room for projects", "${preview.projectRoom}, then it stops")
        }
    }

    // Rows that will not import are listed by position, name and reason.
    val problems = preview.problems.map { problem ->
        Triple(problem.row, problem.name, problem.reason.replaceFirstChar { it.uppercase() })
    }
    // Entries flagged as repeating an earlier one in the same file are left out as well.
    val repeated = preview.entries.filter { it.repeatedInFile }.map { entry ->
        Triple(entry.row, entry.name, "Repeats an earlier entry")
    }
    // Problems and repeats are merged, then sorted by row below so they interleave by position in
    // the file.
    val leftOut = problems + repeated
    if (leftOut.isNotEmpty()) {
        val count = leftOut.size
        // Gives "1 entry" or, for example, "3 entries".
        Note(NoteKind.Pending, "$count ${if (count == 1) "entry" else "entries"}".plus(" will be left out."))
        // CSV rows are called lines; other sources call them entries.
        val label = if (preview.source == ImportSource.CSV) "Line" else "Entry"
        val rows = leftOut.sortedBy { it.first }.map { (row, name, reason) ->
            val item: @Composable () -> Unit = { EntryRow(name, reason, "$row", "$label $row") }
            item
        }
        ItemGroup(rows)
    }

    if (preview.inVault > 0u) {
        // Worded "it" for one secret already in the vault and "them" for more.
        ToggleRow(
            "Import " + (if (preview.inVault == 1u) "it" else "them") + " anyway",
            importExisting,
            onImportExistingChange,
            enabled = !busy,
        )
    }

    val named = preview.namedAfterSites
    // 0 adds nothing, 1 has its own sentence, and any other count reads, e.g., "3 of these names
    // are the addresses of their sites."
    val namedText = when (named) {
        0u -> ""
        1u -> "1 of these names is the address of the site it is for. "
        else -> "$named of these names are the addresses of their sites. "
    }
    Paragraph(
        namedText.plus("Names and project names are stored where the server can read them, as they are for every secret. To keep one private, change it in the file before importing: renaming it afterwards is too late."),
    )
    ErrorText(error, Modifier.padding(horizontal = 16.dp))
}

/**
 * A row with a decorative icon, since null gives it no description, and a title over a subtitle,
 * at least 72 dp tall.
 */
@Composable
fun IconRow(icon: ImageVector, title: String, subtitle: String) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(24.dp), tint = colors.onSurfaceVariant)
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.onSurface, fontSize = 16.sp, lineHeight = 24.sp)
            Text(subtitle, color = colors.onSurfaceVariant, fontSize = 14.sp, lineHeight = 20.sp)
        }
    }
}

/**
 * A null cursor, an empty cursor or a null name all give "This file", so the result is never null.
 */
fun fileDisplayName(resolver: ContentResolver, uri: Uri): String =
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        ?: "This file"

/**
 * Only appends "s": 0 gives "0 secrets", 1 gives "1 secret", and "shared secret" becomes "shared
 * secrets".
 */
fun nounPlural(count: UInt, noun: String): String {
    val plural = noun + "s"
    return "$count ${if (count != 1u) plural else noun}"
}

/**
 * Reads a picked file as UTF-8 text, refusing anything over [maxBytes].
 * Every byte buffer is zeroed once it is no longer needed.
 */
@Throws(IOException::class, FileProblem::class)
fun readTextFile(resolver: ContentResolver, uri: Uri, maxBytes: Long): String {
    // A missing, null or negative SIZE is treated as unknown.
    val declared = resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0).takeIf { it >= 0L } else null
    }
    // Only a declared size can be refused up front; undeclared streams are capped while reading in
    // readStreamBytes.
    if (declared != null && declared > maxBytes) {
        throw FileProblem("This file is too large to be a password export.")
    }
    // A null stream from the resolver is reported as a FileProblem, not an exception from the
    // platform.
    val stream = resolver.openInputStream(uri) ?: throw FileProblem("This file could not be opened.")
    // With a declared size the file is read into one exact buffer; if it turns
    // out longer than declared, it is read again in chunks below.
    val firstRead: ByteArray? = stream.use { input ->
        if (declared == null) {
            // With no declared size, the chunked reader applies the cap as it goes.
            readStreamBytes(input, maxBytes)
        } else {
            // declared is at most maxBytes here, since larger sizes were refused above.
            val size = declared.toInt()
            val buffer = ByteArray(size)
            try {
                var filled = 0
                // A read can return fewer bytes than asked, so the loop runs until the buffer is
                // full or the stream ends.
                while (filled < size) {
                    val read = input.read(buffer, filled, size - filled)
                    if (read < 0) break
                    filled += read
                }
                when {
                    // One more byte after a full buffer means the file is longer than declared;
                    // the buffer is zeroed and null forces the chunked reread.
                    input.read() >= 0 -> {
                        buffer.fill(0)
                        null
                    }
                    // An exact fill returns the buffer itself, with no copy.
                    filled == size -> buffer
                    else -> buffer.copyOf(filled).also { buffer.fill(0) }
                }
            } catch (e: IOException) {
                // Zeroed before the failure is passed on.
                buffer.fill(0)
                throw e
            }
        }
    }
    // A null first read reopens the file and reads it in chunks, so a file longer than its
    // declared size still cannot pass maxBytes.
    val bytes = firstRead
        ?: resolver.openInputStream(uri)?.use { readStreamBytes(it, maxBytes) }
        ?: throw FileProblem("This file could not be opened.")
    try {
        // A fresh decoder reports malformed input by default, so invalid UTF-8 throws instead of
        // being replaced with substitute characters.
        return Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString()
    } catch (e: CharacterCodingException) {
        throw FileProblem("This file is not text, so it is not a password export.")
    } finally {
        // The bytes are zeroed whether decoding succeeded or not.
        bytes.fill(0)
    }
}

@Throws(IOException::class, FileProblem::class)
fun readStreamBytes(stream: InputStream, maxBytes: Long): ByteArray {
    val out = WipingByteArrayOutputStream()
    val buffer = ByteArray(65536)
    var total = 0L
    try {
        while (true) {
            val read = stream.read(buffer)
            if (read < 0) break
            total += read.toLong()
            if (total > maxBytes) {
                throw FileProblem("This file is too large to be a password export.")
            }
            out.write(buffer, 0, read)
        }
        // The caller owns the returned array and is expected to zero it, as readTextFile does.
        return out.toByteArray()
    } finally {
        // Scratch buffer and accumulator are wiped on success and on failure alike.
        buffer.fill(0)
        out.wipe()
    }
}

@Throws(IOException::class)
fun writeTextFile(resolver: ContentResolver, uri: Uri, content: String) {
    // "wt" truncates, so an older, longer file leaves nothing behind.
    val stream = resolver.openOutputStream(uri, "wt") ?: error("the chosen location could not be opened")
    stream.use { it.write(content.toByteArray(Charsets.UTF_8)) }
}
