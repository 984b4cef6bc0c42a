package unnamed

import java.util.Comparator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.SecretSummary

// The vault list's model and lambdas (VaultUiKt.VaultScreen and its parts): its filters and
// sections, the lazy list's content, the rows' actions, and the restart lambdas of its
// composables.

/** Which secrets the vault list shows: all, one project's, the unfiled ones, or those shared with the user. */
sealed class SecretFilter

object AllFilter : SecretFilter() {
    @JvmStatic val instance: AllFilter get() = this

    override fun toString(): String = "All"
}

object SharedFilter : SecretFilter() {
    @JvmStatic val instance: SharedFilter get() = this

    override fun toString(): String = "Shared"
}

object UnfiledFilter : SecretFilter() {
    @JvmStatic val instance: UnfiledFilter get() = this

    override fun toString(): String = "Unfiled"
}

data class ProjectFilter(val projectId: Long) : SecretFilter()

/** A chip of the filter row: its filter, its name and how many secrets it has. */
data class FilterChip(val key: SecretFilter, val label: String, val count: Int)

/** What a section of the list holds: one project's secrets, unfiled ones, or those shared with the user. */
enum class SectionKind { Project, Unfiled, Shared }

/** A section of the list: its title (none for a list of unfiled secrets only), its secrets, its project's picture key, its kind. */
data class SecretSection(val title: String?, val items: List<*>, val icon: String?, val kind: SectionKind) {
    /** With the picture defaulted (bit 4 of [defaults]) and the kind too (bit 8: unfiled; else shared). */
    constructor(title: String?, defaults: Int, items: List<*>) :
        this(title, items, null, if (defaults and 8 != 0) SectionKind.Unfiled else SectionKind.Shared)
}

/** The avatars of a row's people: those shown and how many more. */
data class AvatarRow(val remaining: Int, val shown: List<*>)

/**
 * What the vault list's rows do besides opening a secret: copy its password (the core puts it on
 * the clipboard, and takes it off again after the time it answers).
 */
class VaultActions(val scope: CoroutineScope, val model: VaultModel, val toaster: MessageHost) {
    fun copyPassword(secretId: Long) {
        scope.launch {
            when (val result = model.callVault { v -> v.copyPassword_ZIaKswc(secretId) } as VaultResult) {
                is Success -> {
                    toaster.show("Password copied")
                    val seconds = (result.value as ULong).toLong()
                    // The wait runs on the main looper, as the screen's other timers do.
                    model.vaultSession.scope.launch(Dispatchers.Main) {
                        delay(seconds * 1000)
                        model.vault.vault?.clearCopiedValue()
                    }
                }
                is Failure -> toaster.show(result.error.describe())
                Idle -> {}
            }
        }
    }
}

/** A state's setter: the search query (kind 19), the chosen filter (kind 20), a field's text. */
class StateSetter(val state: UiState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** The sort of the list's secrets: the comparison it wraps (kind 1: by name, as the phone's language sorts). */
class ComparatorAdapter(val kind: Int, val comparison: Function2<Any?, Any?, Any?>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = comparison(a, b) as Int
}

/** The shared-avatars row's semantics: its description (kind 9), when it has one. */
class DescriptionLambda(val description: String?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        if (description != null) {
            SemanticsHelper.setContentDescription(receiver as SemanticsPropertyReceiver, description)
        }
        return Unit
    }
}

/** The section label's semantics (kind 21): the section, and the secret at the top when it is another. */
class TextLambda(val kind: Int, val secretName: String, val section: String) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        SemanticsHelper.setContentDescription(
            receiver as SemanticsPropertyReceiver, if (secretName == section) section else "$section, $secretName",
        )
        return Unit
    }
}

/**
 * Kind 23: a row's click opens its secret. Kind 24: the label above the list, the section and
 * secret at its top; the list's own header says it while the list is at its start. Kind 28: whether
 * a context has elements a child coroutine copies. Kind 17: an entry of AppScreens' composable
 * singletons that nothing composes.
 */
class PairLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Any?, (Any?, Any?) -> Any? {
    constructor(kind: Int) : this(kind, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        23 -> (first as (Any?) -> Any?)((second as SecretSummary).id)
        else -> null
    }

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        28 -> first as Boolean || second is kotlinx.coroutines.CopyableThreadContextElement<*>
        else -> Unit
    }
}

/** The empty vault's action: import secrets from another password manager or an export. */
class EmptyStateAction(val onAction: Action, val kind: Int) : fh0 {
    override fun e(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            ComposeComponents.PrimaryButton("Import secrets", onAction, EmptyModifier.instance, true, AppIcons.importCsvIcon, false, null, c, 48, 100)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** The filter row's chips: one for each filter, marked when chosen; a click chooses it. */
class FilterChipsContent(val chips: List<*>, val selected: SecretFilter, val colors: AppColors, val onSelect: ValueCallback, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        for (item in chips) {
            val chip = item as FilterChip
            val content = object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
                override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? =
                    Widgets.segmentedButton(chip.key == selected, { onSelect(chip.key) }, null, true, { c: Any?, _: Any? ->
                        Texts.label(chip.label + " " + chip.count, null, c)
                    }, composer as Composer)
            }
            (scope as LazyScope).item(chip.key, null, content)
        }
        return Unit
    }
}

/**
 * The vault list under the pull to refresh: the invitations waiting, why the list could not be
 * fetched, the list's message, then its sections (header, then a row for each secret), or what
 * shows when it is empty.
 */
class VaultListContent(
    val listState: Any?,
    val state: VaultState,
    val onInvitations: Action,
    val networkError: Boolean,
    val refreshing: Boolean,
    val onRefresh: Action,
    val message: String?,
    val loadingEmpty: Boolean,
    val onImport: Action,
    val visible: List<*>,
    val sections: List<*>,
    val icons: State<Any?>,
    val onOpenSecret: ValueCallback,
    val scope: CoroutineScope,
    val model: VaultModel,
    val actions: VaultActions,
    val query: MutableState<Any?>,
    val messageState: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(boxScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 17) != 16)) {
            LazyLists.column(SizeModifiers.fillSize, listState, null, false, null, null, null, true, { scope ->
                list(scope as LazyScope)
                Unit
            }, c, 0, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }

    private fun list(list: LazyScope) {
        val invites = state.invites.size
        if (invites > 0) {
            list.item("invitations", null, itemContent { c -> InvitationBanner(invites, onInvitations, c, 0) })
        }
        if (networkError) {
            list.item("offline", null, itemContent { c ->
                ComposeComponents.StatusRow(StatusKind.Info, "The server could not be reached. Pull to try again.", null, AppIcons.wifiOff, false, c, 6, 20)
            })
        }
        if (message != null) {
            list.item("message", null, itemContent { c -> ComposeComponents.statusBanner(StatusKind.Danger, message, null, null, false, c, 0, 28) })
        }
        if (loadingEmpty) {
            list.item("loading", null, itemContent { c -> pk1.a(SizeModifiers.size(EmptyModifier.instance, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, c, 0) })
            return
        }
        if (visible.isEmpty()) {
            val searching = (query.value as String).isNotBlank()
            list.item("empty", null, itemContent { c ->
                if (state.secrets.isEmpty()) {
                    EmptyVault(onImport, EmptyModifier.instance, c, 48)
                } else {
                    EmptyList(searching, { query.value = "" }, c, 0)
                }
            })
            return
        }
        @Suppress("UNCHECKED_CAST")
        val pictures = icons.value as Map<String, *>
        for (item in sections) {
            val section = item as SecretSection
            val title = section.title
            if (title != null) {
                list.item("section:$title", null, itemContent { c -> SectionHeader(title, section, pictures, c, 0) })
            }
            val secrets = section.items
            val rows = object : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
                override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
                    val secret = secrets[index as Int] as SecretSummary
                    return SecretRow(secret, onOpenSecret, { actions.copyPassword(secret.id) }, EmptyModifier.instance, composer as Composer, 0)
                }
            }
            list.items(secrets.size, { index -> (secrets[index as Int] as SecretSummary).id }, null, rows)
        }
    }

    private fun itemContent(block: (Composer) -> Unit) = object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = block(composer as Composer)
    }
}

/** The search field's look: a search icon, the hint while it is empty, and a clear button while not. */
class SearchDecoration(val colors: AppColors, val query: String, val onQueryChange: ValueCallback, val style: Any?, val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(innerField: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 19) != 18)) {
            if (query.isEmpty()) {
                c.startReplaceGroup(-2109766117)
                Texts.label("Search your vault", null, colors.onSurfaceVariant, c, 0)
            } else {
                c.startReplaceGroup(-2109763349)
            }
            c.end(false)
            (innerField as Function2<Any?, Any?, Any?>)(c, 0)
            if (query.isNotEmpty()) {
                c.startReplaceGroup(-2109759920)
                ComposeComponents.ToolbarIconButton(Icons.close, "Clear search", { onQueryChange("") }, true, null, c, 48, 24)
            } else {
                c.startReplaceGroup(-2109755632)
            }
            c.end(false)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

private fun flags(changed: Int) = RecomposeScope.updateChangedFlags(changed or 1)

class VaultScreenRestart(
    val state: VaultState,
    val user: uniffi.klavyn_ffi.UserSummary,
    val model: VaultModel,
    val actions: VaultActions,
    val refreshing: Boolean,
    val error: VaultError?,
    val onRefresh: Action,
    val onOpenSecret: ValueCallback,
    val onAdd: Action,
    val onInvitations: Action,
    val onImport: Action,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        VaultScreen(state, user, model, actions, refreshing, error, onRefresh, onOpenSecret, onAdd, onInvitations, onImport, composer as Composer, flags(this.changed))
        return Unit
    }
}

/** The restart lambdas of EmptyVault (kind 26) and SharedAvatars (kind 25). */
class ComposableRestart(val changed: Int, val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 26) {
            EmptyVault(first as Action, second as Modifier, composer as Composer, flags(this.changed))
        } else {
            SharedAvatars(first as AvatarRow, second as String?, composer as Composer, flags(this.changed))
        }
        return Unit
    }
}

/** The restart lambdas of FilterChips, SearchField (kind 14) and SectionHeader (kind 15). */
class RestartBlock private constructor(val args: Array<Any?>, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    constructor(chips: List<*>, selected: SecretFilter, onSelect: ValueCallback, changed: Int) : this(arrayOf(chips, selected, onSelect), changed, 0)

    constructor(changed: Int, kind: Int, onQueryChange: ValueCallback, query: String, modifier: Modifier) :
        this(arrayOf(onQueryChange, query, modifier), changed, kind)

    constructor(title: String, section: SecretSection, icons: Map<String, *>, changed: Int, kind: Int) :
        this(arrayOf(title, section, icons), changed, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val a = args
        val c = composer as Composer
        when (kind) {
            0 -> FilterChips(a[0] as List<*>, a[1] as SecretFilter, a[2] as ValueCallback, c, flags(this.changed))
            14 -> SearchField(a[1] as String, a[0] as ValueCallback, a[2] as Modifier, c, flags(this.changed))
            else -> SectionHeader(a[0] as String, a[1] as SecretSection, a[2] as Map<String, *>, c, flags(this.changed))
        }
        return Unit
    }
}

class InvitationRestart(val count: Int, val changed: Int, val onOpen: Action) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        InvitationBanner(count, onOpen, composer as Composer, flags(this.changed))
        return Unit
    }
}

class EmptyListRestart(val searching: Boolean, val onClearSearch: Action, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        EmptyList(searching, onClearSearch, composer as Composer, flags(this.changed))
        return Unit
    }
}

/** SecretSubtitle's restart lambda, from its early return (kind 1) or its end (kind 2). */
class SubtitleRestart(val secret: SecretSummary, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretSubtitle(secret, composer as Composer, flags(this.changed))
        return Unit
    }
}

class SecretRowRestart(val secret: SecretSummary, val onOpen: ValueCallback, val onCopy: Action, val modifier: Modifier, val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SecretRow(secret, onOpen, onCopy, modifier, composer as Composer, flags(this.changed))
        return Unit
    }
}

/** The widget library (ComposeComponents) under the name the vault screen calls it by. */
typealias VaultWidgets = ComposeComponents

/** Small lambdas held in fields: kind 25 is a button's semantics, its role Button. */
class IndexedLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        if (kind == 25) {
            SemanticsHelper.setRole(receiver as SemanticsPropertyReceiver, 0)
        }
        return Unit
    }
}

/** runCancellable's block: onStart, then block in the new scope. */
fun ScopedBlock(onStart: Action, block: ComposeContent, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Any? = {
    onStart()
    (block as suspend CoroutineScope.() -> Any?)(this)
}

/**
 * Button's interactions while it is composed: one that starts (a press, a focus) is added to
 * [active]; one that ends takes away the newest still there.
 */
class InteractionCollector(val interactions: InteractionSource, val active: ObservableList, completion: Continuation<Any?>?, val kind: Int) :
    SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        interactions.interactions().collect { interaction ->
            if (interaction is EndInteraction) {
                val last = active.indexOfLast { it is ActiveInteraction }
                if (last >= 0) active.removeAt(last)
            } else if (interaction is ActiveInteraction) {
                active.add(interaction)
            }
        }
    }
}

class ButtonRestart(
    val onClick: Action, val modifier: ContentFlags, val enabled: Boolean, val shape: OutlineShape, val colors: ButtonPalette,
    val elevation: ButtonDepth?, val border: StrokeSpec?, val padding: ContentPadding, val content: ComposableBlock,
    val changed: Int, val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer as Composer, flags(this.changed), defaults)
        return Unit
    }
}

class PlainButtonRestart(
    val onClick: Action, val modifier: ContentFlags, val enabled: Boolean, val shape: OutlineShape, val colors: ButtonPalette,
    val border: StrokeSpec?, val padding: ContentPadding, val content: ComposableBlock, val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        PlainButton(onClick, modifier, enabled, shape, colors, border, padding, content, composer as Composer, flags(this.changed))
        return Unit
    }
}

class TextButtonRestart(
    val onClick: Action, val modifier: ContentFlags, val enabled: Boolean, val shape: OutlineShape, val colors: ButtonPalette,
    val padding: ContentPadding, val content: ComposableBlock, val changed: Int, val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextButton(onClick, modifier, enabled, shape, colors, padding, content, composer as Composer, flags(this.changed), defaults)
        return Unit
    }
}
