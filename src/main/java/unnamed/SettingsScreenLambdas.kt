package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CancellationSignal
import com.klavyn.app.MainActivity
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.Plan
import uniffi.klavyn_ffi.PlanSummary
import uniffi.klavyn_ffi.UserSummary
import uniffi.klavyn_ffi.VaultInterface

// The account screen's lambdas (SettingsScreenKt.SettingsScreen): its rows, the appearance dialog's
// and the promo code sheet's parts, its jobs and its restart lambdas.

private fun flags(changed: Int): Int = RecomposeScope.updateChangedFlags(changed or 1)

/** A row's content, skipped when the composer allows it. */
private inline fun row(composer: Any?, changed: Any?, body: (Composer) -> Unit): Any? {
    val c = composer as Composer
    if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) body(c) else c.skipToGroupEnd()
    return Unit
}

/** The restart lambdas of AccountHeader (kind 0) and SectionGroup (kind 1). */
class SettingsPartRestart(val changed: Int, val kind: Int, val arg: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            SettingsScreenKt.AccountHeader(arg as UserSummary, composer as Composer, flags(this.changed))
        } else {
            SettingsScreenKt.SectionGroup(arg as List<*>, composer as Composer, flags(this.changed))
        }
        return Unit
    }
}

/** SettingsScreen's restart lambda. */
class SettingsScreenLambda(
    val summary: UserSummary, val vm: VaultViewModel, val repo: VaultModel, val appearance: SettingsAppearance,
    val toaster: MessageHost, val onSecondSectionRow: Action0, val onAccountRow1: Action0, val onAccountRow2: Action0,
    val onAccountRow3: Action0, val onAccountRow4: Action0, val onAccountRow5: Action0, val onGoogleSignIn: Action0,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsScreenKt.SettingsScreen(
            summary, vm, repo, appearance, toaster, onSecondSectionRow, onAccountRow1, onAccountRow2, onAccountRow3,
            onAccountRow4, onAccountRow5, onGoogleSignIn, composer as Composer, flags(this.changed),
        )
        return Unit
    }
}

/** ProgressIndicator's restart lambda. */
class ProgressRestart(val icon: ImageVector, val tint: Color?, val loading: Boolean, val changed: Int, val defaults: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsScreenKt.ProgressIndicator(icon, tint, loading, composer as Composer, flags(this.changed), defaults)
        return Unit
    }
}

/** InfoRow's restart lambda. */
class InfoRowLambda(
    val primaryText: String, val secondaryText: String?, val modifier: Modifier, val primaryColor: Long, val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsScreenKt.InfoRow(primaryText, secondaryText, modifier, primaryColor, composer as Composer, flags(this.changed), defaults)
        return Unit
    }
}

/** TextFieldRow's restart lambda. */
class TextFieldRowLambda(
    val icon: ImageVector, val title: String, val checked: Boolean, val locked: Boolean, val subtitle: String?,
    val description: String?, val onCheckedChange: (Any?) -> Any?, val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsScreenKt.TextFieldRow(icon, title, checked, locked, subtitle, description, onCheckedChange, composer as Composer,
            flags(this.changed))
        return Unit
    }
}

/** ChangeEmailDialog's restart lambda. */
class ChangeEmailLambda2(val vm: VaultViewModel, val onConfirm: (Any?) -> Any?, val onDismiss: Action0, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SettingsScreenKt.ChangeEmailDialog(vm, onConfirm, onDismiss, composer as Composer, flags(this.changed))
        return Unit
    }
}

/**
 * The appearance row (first constructor), and AppearanceSection's restart lambda (second).
 */
class SessionLambda private constructor(val appearance: SettingsAppearance, val changed: Int, val restart: Boolean) :
    (Any?, Any?) -> Any? {
    constructor(appearance: SettingsAppearance) : this(appearance, 0, false)

    constructor(changed: Int, appearance: SettingsAppearance) : this(appearance, changed, true)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (restart) {
            SettingsScreenKt.AppearanceSection(appearance, composer as Composer, flags(this.changed))
            return Unit
        }
        return row(composer, changed) { SettingsScreenKt.AppearanceSection(appearance, it, 0) }
    }
}

/**
 * The appearance dialog's confirm button, which hands on the chosen mode (kind 0), and
 * AppearanceOption's restart lambda (kind 1).
 */
class AppearanceLambda private constructor(val args: Array<Any?>, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    constructor(onSelect: (Any?) -> Any?, modeState: MutableState<Any?>, colors: ColorScheme, kind: Int) :
        this(arrayOf(onSelect, modeState, colors), 0, kind)

    constructor(changed: Int, kind: Int, onSelect: (Any?) -> Any?, selectedMode: AppearanceMode, onDismiss: Action0) :
        this(arrayOf(onSelect, selectedMode, onDismiss), changed, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val onSelect = args[0] as (Any?) -> Any?
        if (kind == 1) {
            SettingsScreenKt.AppearanceOption(args[1] as AppearanceMode, onSelect, args[2] as Action0, composer as Composer, flags(this.changed))
            return Unit
        }
        val modeState = args[1] as MutableState<Any?>
        return row(composer, changed) {
            ComposeComponents.TextActionButton("Done", { onSelect(modeState.value) }, true, false, null, it, 0, 24)
        }
    }
}

/** The appearance dialog's choices (kind 0) and its Cancel button (kind 1). */
class AppearanceLambda2(val kind: Int, val arg: Any?, val colors: ColorScheme) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = row(composer, changed) {
        if (kind == 1) {
            ComposeComponents.TextActionButton("Cancel", arg as Action0, true, false, null, it, 0, 24)
        } else {
            val modeState = arg as MutableState<Any?>
            ComposeComponents.SegmentedSelector(
                AppearanceMode.entries, modeState.value, { mode -> modeState.value = mode; Unit }, Modifier.EMPTY, 48.0f,
                ComposableLambda.remember(-1274555119, true, AppearanceModeLabel, it), it, 0,
            )
        }
    }
}

/** The words for an appearance mode, as its choice shows them. */
object AppearanceModeLabel : (Any?, Any?, Any?) -> Any? {
    override fun invoke(mode: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val text = when (mode as AppearanceMode) {
            AppearanceMode.System -> "Match the system"
            AppearanceMode.Light -> "Light"
            AppearanceMode.Dark -> "Dark"
        }
        c82.b(text, null, Color.Unspecified, Units.sp(14f), null, null, null, 0L, null, null, Units.sp(20f), 0, false, 0, 0, null, c, 0, 0, 0)
        return Unit
    }
}

/** A mode chosen in the appearance dialog: it becomes the theme's, and the dialog closes. */
class AppearanceLambda3(val kind: Int, val appearance: SettingsAppearance, val expanded: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(mode: Any?): Any? {
        appearance.setMode(mode as AppearanceMode)
        expanded.value = false
        return Unit
    }
}

/**
 * Sets one of the screen's states: kind 0 closes the promo code sheet, 2 and 5 open the
 * appearance dialog and the idle lock's menu, 3 and 6 close them, 7 clears the error dialog.
 */
class SettingsLambda3(val state: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = when (kind) {
            2, 5 -> true
            7 -> null
            else -> false
        }
        return Unit
    }
}

/**
 * The rows that open a page: [onClick] opens it. Kinds 0 to 4 are the account section's rows
 * (onAccountRow1 to 5); kind 5 (onSecondSectionRow) stands with "Lock now", the other session row.
 */
class SettingsLambda(val onClick: Action0, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = row(composer, changed) {
        val (icon, title) = when (kind) {
            0 -> Icons.key to "Change passphrase"
            1 -> Icons.inbox to "Invitations"
            2 -> Icons.folder to "Projects"
            3 -> Icons.upload to "Import"
            4 -> Icons.download to "Export vault"
            else -> Icons.users to "Sign out other devices"
        }
        SettingsScreenKt.SettingsRow(icon, title, onClick, null, null, true, false, true, it, 0x36, 0x78)
    }
}

/** The "Lock now" row: the vault locks, and the locked screen shows. */
class SettingsLambda2(val vm: VaultViewModel) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = row(composer, changed) { c ->
        var lock = c.rememberedValue()
        if (c.changed(vm) || lock === Composer.Empty) {
            lock = { vm.scope.launch { vm.lockVault() } }
            c.updateRememberedValue(lock)
        }
        @Suppress("UNCHECKED_CAST")
        SettingsScreenKt.SettingsRow(Icons.lock, "Lock now", lock as Action0, null, null, true, false, false, c, 0x36, 0xf8)
    }
}

/**
 * The Google sign-in row, which says the linked Google account (first constructor), and
 * FingerprintCard's restart lambda (second).
 */
class SettingsLambda4 private constructor(val text: String?, val onClick: Action0, val changed: Int, val restart: Boolean) :
    (Any?, Any?) -> Any? {
    constructor(googleEmail: String?, onGoogleSignIn: Action0) : this(googleEmail, onGoogleSignIn, 0, false)

    constructor(fingerprint: String, onCopy: Action0, changed: Int) : this(fingerprint, onCopy, changed, true)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (restart) {
            SettingsScreenKt.FingerprintCard(text, onClick, composer as Composer, flags(this.changed))
            return Unit
        }
        return row(composer, changed) {
            SettingsScreenKt.SettingsRow(Icons.googleLogo, "Google sign-in", onClick, text ?: "Not linked", null, true, false, true,
                it, 0x36, 0x70)
        }
    }
}

/**
 * The promo code row, which opens its sheet (kind 0), and the account deletion row (kind 1): the
 * core has no call for it, so its dialog says who deletes an account.
 */
class PromoLambda(val state: MutableState<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = row(composer, changed) {
        var open = it.rememberedValue()
        if (open === Composer.Empty) {
            open = {
                state.value = if (kind == 0) true else
                    GlobalError("Delete account", "This app can't delete your account. Ask the administrator of your server to delete it.")
                Unit
            }
            it.updateRememberedValue(open)
        }
        @Suppress("UNCHECKED_CAST")
        if (kind == 0) {
            SettingsScreenKt.SettingsRow(Icons.gift, "Redeem a promo code", open as Action0, null, null, true, false, true, it, 0x36, 0x78)
        } else {
            SettingsScreenKt.SettingsRow(Icons.trash, "Delete account", open as Action0, null, null, true, false, false, it, 0x36, 0x78)
        }
    }
}

/** "Copy your key fingerprint": the fingerprint goes to the clipboard, and a message says so. */
class ProjectActionsLambda(val context: Context, val summary: UserSummary, val toaster: MessageHost, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("Key fingerprint", summary.fingerprint))
        toaster.show("Fingerprint copied")
        return Unit
    }
}

/** The header's email is the screen's heading (kind 3). */
class SemanticsLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(semantics: Any?): Any? {
        SemanticsHelper.heading(semantics as SemanticsPropertyReceiver)
        return Unit
    }
}

/**
 * The Locking rows: the idle lock's choice (kind 0) and locking on leaving the app (kind 1);
 * either change is stored by runDeviceUnlock.
 */
class DeviceUnlockLambda(
    val kind: Int, val scope: CoroutineScope, val first: MutableState<Any?>, val second: MutableState<Any?>,
    val lockSettingsState: MutableState<Any?>, val repo: VaultModel, val lockSettings: uniffi.klavyn_ffi.LockSettings,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = row(composer, changed) {
        val error = if (kind == 0) first else second
        val busy = if (kind == 0) second else first
        if (kind == 0) {
            SettingsScreenKt.IdleTimeoutSection(lockSettings, error.value as String?, !(busy.value as Boolean), { secs ->
                SettingsScreenKt.runDeviceUnlock(scope, busy, error, repo, lockSettingsState, lockSettings.copy(idleTimeoutSecs = secs as ULong?))
            }, it, 0)
        } else {
            SettingsScreenKt.TextFieldRow(Icons.lock, "Lock when you leave the app", lockSettings.lockOnBlur, busy.value as Boolean,
                "Else it locks after the time above", null, { on ->
                    SettingsScreenKt.runDeviceUnlock(scope, busy, error, repo, lockSettingsState, lockSettings.copy(lockOnBlur = on as Boolean))
                }, it, 0)
        }
    }
}

/**
 * The screen's jobs in the session: kind 0 stores new lock settings (repo, settings, the
 * settings' state, error, busy); kind 1 redeems the promo code (session, onDone, code, busy,
 * error).
 */
class UnlockRunnable(
    val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 0) {
            val settings = second as uniffi.klavyn_ffi.LockSettings
            val result = (first as VaultModel).callVault { v -> v.setLockSettings(settings) }
            when (result) {
                is Success -> (third as MutableState<Any?>).value = result.value
                is Failure -> (fourth as MutableState<Any?>).value = result.error.describe()
            }
            (fifth as MutableState<Any?>).value = false
        } else {
            val session = first as VaultViewModel
            val code = ((third as MutableState<Any?>).value as String).trim()
            val result = VaultViewModel.callInSession(session) { v -> v.redeemPromoCode(code) }
            (fourth as MutableState<Any?>).value = false
            if (result is Success) {
                session.updateUser(result.value as UserSummary)
                (second as (Any?) -> Any?)(result.value)
            } else {
                (fifth as MutableState<Any?>).value = result.errorOrNull()?.describe()
            }
        }
    }
}

/** When the screen opens: the stored lock settings. */
class ProjectIconLoader(val repo: VaultModel, val lockSettingsState: MutableState<Any?>, completion: Continuation<Any?>?, val kind: Int) :
    SuspendBlock(), fh0 {
    override suspend fun run(scope: CoroutineScope) {
        val result = repo.callVault { v -> v.lockSettings() }
        if (result is Success) {
            lockSettingsState.value = result.value
        }
    }

    override fun e(first: Any?, second: Any?): Any? = invoke(first, second)

    override fun invoke(scope: Any?, completion: Any?): Any? = super<SuspendBlock>.invoke(scope, completion)
}

/** When the screen opens: the server's capabilities (for the Google and promo rows), when not known yet. */
class VaultCollector(val vm: VaultViewModel, completion: Continuation<Any?>?, val kind: Int) : SuspendBlock(), fh0 {
    override suspend fun run(scope: CoroutineScope) {
        if (vm.capabilities.value == null) {
            vm.loadLaunchCapabilities()
        }
    }

    override fun e(first: Any?, second: Any?): Any? = invoke(first, second)

    override fun invoke(scope: Any?, completion: Any?): Any? = super<SuspendBlock>.invoke(scope, completion)
}

/** When the screen opens: the account as the server has it now (plan, linked Google account). */
class VaultCollector2(val repo: VaultModel, val vm: VaultViewModel, completion: Continuation<Any?>?, val kind: Int) : SuspendBlock(), fh0 {
    override suspend fun run(scope: CoroutineScope) {
        val result = repo.callVault { v -> v.refreshAccount() }
        if (result is Success) {
            vm.updateUser(result.value as UserSummary)
        }
    }

    override fun e(first: Any?, second: Any?): Any? = invoke(first, second)

    override fun invoke(scope: Any?, completion: Any?): Any? = super<SuspendBlock>.invoke(scope, completion)
}

/** A promo code redeemed: the sheet closes and says so. */
class ChangeEmailLambda(val toaster: MessageHost, val showPromoDialog: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(summary: Any?): Any? {
        showPromoDialog.value = false
        toaster.show("Promo code redeemed")
        return Unit
    }
}

/** The promo code sheet's dismissal, refused while the code is being redeemed. */
class EmailLambda(val onDismiss: Action0, val busy: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (busy.value as Boolean) Unit else onDismiss()
}

/** The promo code sheet: the code, its error, Redeem and Cancel. */
class ChangeEmailContent(
    val scope: CoroutineScope, val vm: VaultViewModel, val onConfirm: (Any?) -> Any?, val code: MutableState<Any?>,
    val busy: MutableState<Any?>, val error: MutableState<Any?>, val onDismiss: Action0,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (!c.shouldExecute((changed as Int) and 1, (changed and 17) != 16)) {
            c.skipToGroupEnd()
            return Unit
        }
        val busyNow = busy.value as Boolean
        val submit = { SettingsScreenKt.submitIfValid(scope, busy, code, error, vm, onConfirm) }
        ComposeComponents.SectionHeader("Promo code", Modifier.EMPTY, c, 0, 0)
        ComposeComponents.FormTextField(
            "Code", code.value as String, { text -> code.value = text; error.value = null; Unit }, Modifier.EMPTY, null, null, null,
            !busyNow, true, 0.0f, 1, 6, submit, true, error.value as String?, c, 0, 0, 0x470,
        )
        ComposeComponents.ActionButton("Redeem", submit, Modifier.EMPTY, busyNow, "Redeeming…",
            !CharSequenceOps.isBlank(code.value as String), false, null, c, 0, 0x80)
        ComposeComponents.TextActionButton("Cancel", onDismiss, !busyNow, false, null, c, 0, 16)
        return Unit
    }
}

/** Java cannot call Kotlin's String.isBlank extension by name: it goes through this. */
private object CharSequenceOps {
    fun isBlank(text: String): Boolean = text.isBlank()
}

/**
 * The plan's words in the account header: "Free", or "Premium" with the day it is paid until
 * (told in the phone's zone and language).
 */
object dx {
    /** rootLookaheadDelegate, R8 merged here: the outermost lookahead delegate [delegate] is in. */
    @JvmStatic
    fun J(delegate: kz0): kz0 {
        var root = delegate
        while (true) root = root.z.B?.T0() ?: return root
    }

    @JvmStatic
    fun T(plan: PlanSummary, zone: ZoneId, locale: Locale): String {
        val paidUntil: Instant? = plan.paidUntil
        return when (plan.plan) {
            Plan.FREE -> "Free"
            Plan.PREMIUM -> if (paidUntil == null) "Premium" else "Premium until " +
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(paidUntil.atZone(zone))
            Plan.UNRECOGNISED -> "A plan this version does not know"
        }
    }
}

/**
 * The biometric prompt in flight on the account screen, cancelled when the screen goes
 * (SignInListener).
 */
class SignInState {
    private var pending: CancellationSignal? = null

    fun begin(): CancellationSignal = CancellationSignal().also {
        pending?.cancel()
        pending = it
    }

    fun release() {
        pending?.cancel()
        pending = null
    }
}

/** The account screen's DisposableEffect: leaving the screen cancels its biometric prompt. */
class SignInListener(val state: SignInState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { state.release() }
}

/**
 * The phone's biometric prompt over [activity], before device unlock is turned on: true once the
 * user confirmed it is them, else Biometrics.Dismissed or the prompt's VaultError.
 */
class ActivityCallback(val activity: MainActivity?, val state: SignInState, completion: Continuation<Any?>?, val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val host = activity ?: return VaultError(uniffi.klavyn_ffi.ErrorCode.OTHER, "this screen has no activity to ask on")
        return Biometrics.prompt(host, Biometrics.enableSpec, null, state.begin())
    }
}

/**
 * The device unlock switch: on asks the biometric prompt, then turns device unlock on (the key
 * kept under this phone's biometric key); off turns it off and forgets that key.
 */
class ToggleHandler(
    val scope: CoroutineScope, val busy: MutableState<Any?>, val error: MutableState<Any?>, val onToggle: Any?,
    val session: VaultViewModel, val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(on: Any?): Any? {
        if (busy.value as Boolean) {
            return Unit
        }
        busy.value = true
        error.value = null
        scope.launch {
            val outcome: Any? = if (on as Boolean) {
                when (val confirmed = (onToggle as suspend () -> Any?)()) {
                    true -> BiometricAuthFlow(session, 2).run()
                    else -> confirmed
                }
            } else {
                session.runOnVault { v: VaultInterface -> v.disableDeviceUnlock() }.errorOrNull().also {
                    if (it == null) {
                        session.biometricAuth.reset()
                    }
                    session.refreshBiometricAvailability(false)
                }
            }
            error.value = (outcome as? VaultError)?.describe()
            busy.value = false
        }
        return Unit
    }
}

/** The telemetry switch: the choice is stored in the vault and read back. */
class TelemetryToggleAction(val scope: CoroutineScope, busyState: State<Any?>, errorState: State<Any?>, val vm: VaultViewModel, val kind: Int) :
    (Any?) -> Any? {
    val busy = busyState as MutableState<Any?>
    val error = errorState as MutableState<Any?>

    override fun invoke(on: Any?): Any? {
        if (busy.value as Boolean) {
            return Unit
        }
        busy.value = true
        error.value = null
        scope.launch {
            error.value = vm.setTelemetryConsent(on as Boolean)?.describe()
            busy.value = false
        }
        return Unit
    }
}

/** "Log out": the vault logs out of the server and forgets the session, and the sign-in screen shows. */
class LogOutAction(val kind: Int, val scope: CoroutineScope, val busy: MutableState<Any?>, val error: MutableState<Any?>, val vm: VaultViewModel) :
    () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val vault = vm.vault
        if (busy.value as Boolean || vault == null) {
            return Unit
        }
        busy.value = true
        error.value = null
        scope.launch {
            val failure = vm.inBackground { (LogoutCall(vault, vm, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
            error.value = (failure as VaultError?)?.describe()
            busy.value = false
        }
        return Unit
    }
}
