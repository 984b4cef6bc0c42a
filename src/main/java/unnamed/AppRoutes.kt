package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.Screen

/**
 * Where the unlocked user is in the app: a top-level page (the tabs) or a page pushed over one,
 * which goes back to its parent. Each maps to the bindings' Screen, recorded on every change.
 */
sealed class Route(val title: String, val screen: Screen) : Serializable {
    /** The page back goes to; null for the vault list. */
    open val parent: Route? get() = Vault

    object Vault : Route("Vault", Screen.VAULT) {
        override val parent: Route? get() = null
    }

    object Projects : Route("Projects", Screen.PROJECTS)

    object Invitations : Route("Invitations", Screen.INVITATIONS)

    object Account : Route("Account", Screen.ACCOUNT)

    data class Detail(val secretId: Long) : Route("Secret", Screen.SECRET_DETAIL)

    /** A new secret (null) or the secret to edit. */
    data class Editor(val secretId: Long?) : Route(if (secretId == null) "New secret" else "Edit secret", Screen.EDITOR) {
        override val parent: Route? get() = if (secretId == null) Vault else Detail(secretId)
    }

    data class Sharing(val secretId: Long) : Route("Sharing", Screen.SHARING) {
        override val parent: Route? get() = Detail(secretId)
    }

    object Import : Route("Import", Screen.IMPORT)

    object Export : Route("Export vault", Screen.EXPORT) {
        override val parent: Route? get() = Account
    }

    object ChangePassphrase : Route("Change passphrase", Screen.ACCOUNT) {
        override val parent: Route? get() = Account
    }

    /** The Google sign-in page, told whether the user's other devices were just signed out. */
    data class GoogleSignIn(val signedOutOthers: Boolean) : Route("Google sign-in", Screen.ACCOUNT) {
        override val parent: Route? get() = Account
    }

    object SignOutOthers : Route("Sign out other devices", Screen.ACCOUNT) {
        override val parent: Route? get() = Account
    }

    override fun toString(): String = title

    companion object {
        /**
         * The top-level pages, in the order the tab row shows them; read when asked, since a page's
         * object may be made first, and this companion with it, before that object is set.
         */
        val tabs: List<Route> get() = listOf(Vault, Projects, Account)
    }
}

/**
 * The root's navigation, one class for its kinds: kind 0 goes to [target], kind 1 goes back to
 * the route's parent, kind 2 (a value callback) opens the secret it is given, kind 3 (a value
 * callback) goes to the tab it is given, kind 4 makes the first route (the vault list), kind 5
 * (a value callback) opens the Google sign-in page after the other devices were signed out.
 */
class RouteLambda(val routeState: b71<Any?>?, val target: Route?, val kind: Int) : () -> Any?, (Any?) -> Any?,
    kotlin.jvm.internal.FunctionBase<Any?> {
    // A cast to a function type checks the arity: the value callbacks (kinds 2, 3 and 5) take one.
    override val arity: Int get() = if (kind == 0 || kind == 1 || kind == 4) 0 else 1

    override fun invoke(): Any? {
        val state = routeState ?: return b71<Any?>(Route.Vault)
        state.value = if (kind == 1) (state.value as Route).parent ?: Route.Vault else target
        return Unit
    }

    override fun invoke(value: Any?): Any? {
        routeState!!.value = when (kind) {
            2 -> Route.Detail(value as Long)
            // After signing out the other devices, the Google sign-in page, told so.
            5 -> Route.GoogleSignIn(value as Boolean)
            else -> value as Route
        }
        return Unit
    }
}

/** Reports the screen the user now sees to the vault (for the usage reports the user allowed). */
class ScreenRecord(val session: VaultViewModel, val screen: Screen, completion: Continuation<Any?>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        session.vault?.recordScreen(screen)
    }
}

/** While the vault is open, the session is read at each idle check, so the idle lock shows at once. */
class IdleCheck(val session: VaultViewModel, completion: Continuation<Any?>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val seconds = session.constants?.idlePollSecs?.toLong() ?: return
        while (true) {
            delay(seconds * 1000)
            session.refreshSessionInfo()
        }
    }
}

/** The toaster's message stays a few seconds, then the next one shows. */
class ToastTimer(val toaster: MessageHost, completion: Continuation<Any?>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // A message equal to the one before keys no new timer: this one times it too.
        do delay(4000) while (toaster.dismiss())
    }
}

/** The vault list's pull to refresh. */
class RefreshAction(val scope: CoroutineScope, val model: VaultModel) : () -> Any? {
    override fun invoke(): Any? = scope.launch { model.refresh() }
}

/** The restart lambdas of AppScreens.root (kind 0) and AppScreens.appShell (kind 1). */
class RootRestart(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val flags = RecomposeScope.updateChangedFlags(this.changed or 1)
        if (kind == 0) {
            AppScreens.root(first as VaultViewModel, second as SettingsAppearance, composer as Composer, flags)
        } else {
            AppScreens.appShell(
                first as uniffi.klavyn_ffi.UserSummary, second as VaultViewModel, third as VaultModel, fourth as MessageHost,
                composer as Composer, flags,
            )
        }
        return Unit
    }
}

/** Kind 0: the label of a tab, its option's name. Kind 1: the body of a page not in the app yet. */
class TabLabel(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(option: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldCompose((changed as Int) and 1, (changed and 3) != 2)) {
            if (kind == 0) {
                Texts.label(option.toString(), null, c, 0)
            }
        } else {
            c.skipToEnd()
        }
        return Unit
    }
}

/** The widget library (ComposeComponents) under the name the Kotlin screens call it by. */
typealias AppWidgets = ComposeComponents

/**
 * The first sign-in's telemetry prompt (its title is ScreenContentLambda kind 21): shown while the
 * view model asks (askTelemetry) and no choice is stored; either answer is recorded through
 * TelemetryToggleAction, and the choice read back closes it for good.
 */
object TelemetryPrompt {
    @JvmStatic
    fun show(session: VaultViewModel, composer: Composer) {
        val ask = StateHelpers.collectState(session.askTelemetry, composer).value as Boolean
        val choice = StateHelpers.collectState(session.telemetryChoice, composer).value as uniffi.klavyn_ffi.TelemetryChoice?
        composer.startReplaceGroup(if (ask && choice?.asked == false) 1603372801 else 1603372802)
        if (ask && choice?.asked == false) {
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = TelemetryToggleAction(ComposeUtils.createScope(composer), States.mutableStateOf(false), States.mutableStateOf(null), session, 1)
                composer.updateRememberedValue(remembered)
            }
            val record = remembered as TelemetryToggleAction
            val busy = record.busy.value as Boolean
            val answer = { label: String, on: Boolean ->
                ComposableLambda(label.hashCode(), true, { c: Any?, _: Any? ->
                    ComposeComponents.TextBlock(label, { record(on) }, null, busy, null, !busy, false, null, c as Composer, 6, 212)
                })
            }
            n8.a({ Unit }, answer("Share", true), null, answer("No thanks", false), null, ScreenContentLambda(21),
                ComposableLambda(1603372803, true, { c: Any?, _: Any? ->
                    ComposeComponents.BodyText("Share usage and crash reports. Anonymous. Never your entries or passwords.", null, c as Composer, 0, 2)
                    if (record.error.value != null) ComposeComponents.ErrorText(record.error.value as String, null, c, 0, 2)
                }), null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        }
        composer.endGroup(false)
    }
}
