package unnamed

import android.content.ActivityNotFoundException
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.ProjectIconImage
import uniffi.klavyn_ffi.VaultException
import uniffi.klavyn_ffi.VaultInterface
import unnamed.Failure as FailureResult
import unnamed.VaultError
import unnamed.VaultResult
import unnamed.Idle as EmptyResult
import unnamed.Success as CronetResponse
import unnamed.VaultError as FailedException
import unnamed.VaultResult as CallResult
import kotlinx.coroutines.CoroutineDispatcher as DispatcherContext

/**
 * The vault for the screens once unlocked: the list (secrets, projects, invitations) and the
 * project pictures, refreshed from the vault, and the vault calls the screens make, run in the
 * session.
 */
class ProjectIconRepository(@JvmField val vaultSession: VaultViewModel) {
    val remote: Function1<*, *> = ErrorSet.INSTANCE
    val dispatcher: DispatcherContext = Dispatchers.Default
    val logger: (String) -> Unit = { Log.w("klavyn", it) }
    val onChange: suspend (ByteArray) -> ProjectIconImage = PictureRequestDefaults.INSTANCE
    val requestState: StateHolder = StateHolders.create(
        PictureRequest(emptyList(), emptyList<Any?>(), emptyList<Any?>(), false)
    )
    val requests: StateView = CommonUtils.readOnly(requestState)
    val hiddenProjects: StateHolder = StateHolders.create(emptyMap<Any?, Any?>())
    val hiddenProjectsFlow: StateView = CommonUtils.readOnly(hiddenProjects)

    // The session, and the pictures by key, under the names the screens read them by.
    @JvmField val vault: VaultViewModel = vaultSession
    @JvmField val icons: StateView = hiddenProjectsFlow
    val iconState: StateView = hiddenProjectsFlow

    private val errorState = MutableStateFlow<VaultError?>(null)

    /** Why the last refresh of the list failed; null once one succeeds. */
    val errorFlow: StateFlow<VaultError?> = errorState.asStateFlow()

    private val refreshingState = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingState.asStateFlow()

    /** The first load of the list: the list shows as loading until it is in. */
    suspend fun load(): Any? {
        requestState.value = (requestState.value as VaultState).copy(loading = true)
        try {
            return refreshSession()
        } finally {
            val state = requestState.value as VaultState
            if (state.loading) {
                requestState.value = state.copy(loading = false)
            }
        }
    }

    /** A refresh the user asked for (pull to refresh). */
    suspend fun refresh(): Any? {
        refreshingState.value = true
        try {
            return refreshSession()
        } finally {
            refreshingState.value = false
        }
    }

    /** callVault for a block written as a plain two-argument function (vault, continuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun requireVault(block: (Any?, Any?) -> Any?): Any? = callVault(block as suspend (VaultInterface) -> Any?)

    suspend fun execute(block: suspend (VaultInterface) -> Any?): Any? = callVault(block)

    /** Starts [block] in the session's scope, so it outlives the screen that started it. */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        vaultSession.scope.launch(block = block)
    }

    suspend fun callVault(block: suspend (VaultInterface) -> Any?): Any? {
        val onFailure = RepositoryLambda(this, null, 0)
        return vaultSession.runWith(onFailure, block)
    }

    suspend fun prepareIcon(bytes: ByteArray): CallResult {
        val image: ProjectIconImage
        try {
            // Only VaultException.Failed becomes a FailureResult. Other exceptions propagate.
            image = onChange(bytes)
        } catch (failed: VaultException.Failed) {
            return FailureResult(FailedException(failed))
        }
        // Decoding runs on the background dispatcher.
        val decoded = CoroutineBuilders.runIn(dispatcher, BackgroundTask(this, image, null, 8)) as DecodedImage?
        if (decoded == null) {
            val message = "could not decode a prepared project picture " + image.hash
            logger(message)
            return FailureResult(FailedException(ErrorCode.OTHER, "That picture could not be shown. Choose another."))
        }
        return CronetResponse(RenderedIcon(image.png, decoded))
    }

    fun launchUpdates(callback: Function1<*, *>) {
        CoroutineBuilders.launch(vaultSession.scope, null, CallbackLambda(callback, null, 0), 3)
    }

    suspend fun fetchPictures(projectIds: ArrayList<String>): List<*> {
        val result = VaultViewModel.callInSession(vaultSession, SessionTask(projectIds, null, 7)) as CallResult
        val empty = emptyList<Any?>()
        // A failure is logged and yields an empty list, the same as no pictures.
        return when (result) {
            is CronetResponse -> result.value as List<*>
            is FailureResult -> {
                val message = "could not fetch " + projectIds.size + " project pictures: " + result.error.code
                logger(message)
                empty
            }
            EmptyResult -> empty
        }
    }

    suspend fun syncPictures(request: PictureRequest) {
        val cache = hiddenProjects
        val ids = CommonUtils.concat(request.leadingIds, request.trailingIds)
        val current = cache.value as Map<*, *>
        val missing = ArrayList<String>()
        // Only ids absent from the cache are fetched. An id repeated in the request is added once
        // per occurrence.
        for (id in ids) {
            if (!current.containsKey(id)) {
                missing.add(id)
            }
        }
        // The vault call is skipped when nothing is missing.
        val fetched = if (missing.isEmpty()) {
            emptyList<Any?>()
        } else {
            fetchPictures(missing)
        }

        val decoded = CoroutineBuilders.runIn(dispatcher, BackgroundTask(fetched, this, null, 9)) as Map<*, *>

        // Keeps only the icons of the currently requested projects; retried until no concurrent update intervened.
        do {
            var previous = cache.value
            val cached = previous as Map<*, *>
            val latest = requestState.value as PictureRequest
            val wanted = CollectionUtils.toSet(CommonUtils.concat(latest.leadingIds, latest.trailingIds))
            val combined = LinkedHashMap<Any?, Any?>(cached)
            // Fresh decodes overwrite cached entries with the same id.
            combined.putAll(decoded)
            val updated = LinkedHashMap<Any?, Any?>()
            for (entry in combined.entries) {
                if (wanted.contains(entry.key as String)) {
                    updated[entry.key] = entry.value
                }
            }
            if (previous == null) {
                previous = SheetIntent.NULL_VALUE
            }
        } while (!cache.compareAndSet(previous, updated))
    }

    fun openSystemSheet(intent: SheetIntent, seed: Any?): Boolean {
        val session = vaultSession
        // The vault is told a system sheet is opening before launch. If no activity handles the
        // intent, it is told the sheet closed, and false is returned.
        session.vault?.appOpeningSystemSheet()
        try {
            intent.launch(seed)
            return true
        } catch (e: ActivityNotFoundException) {
            session.vault?.appClosedSystemSheet()
            return false
        }
    }

    suspend fun refreshSession(): Any? {
        val session = vaultSession
        val f = VaultViewModel.callInSession(session, VaultLambda(2, null, 3)) as CallResult
        when (f) {
            is CronetResponse -> {
                val value = f.value
                // The request state is set before syncing, so the sync loop filters against these
                // ids.
                requestState.value = value
                errorState.value = null
                syncPictures(value as PictureRequest)
            }
            is FailureResult -> {
                // Only UNAUTHORIZED with a live vault signs out and resets the session. Other
                // failures are just returned.
                if (f.error.code == ErrorCode.UNAUTHORIZED) {
                    val vault = session.vault
                    if (vault != null) {
                        vault.signOutEnded()
                        session.resetSession()
                        session.updateState()
                    }
                } else {
                    errorState.value = f.error
                }
            }
            EmptyResult -> {}
        }
        return ResultConversions.toOutcome(f)
    }
}

// The vault model under the names other files give it.
typealias VaultModel = ProjectIconRepository
typealias TaskRunner = ProjectIconRepository
typealias KlavynEnv = ProjectIconRepository
typealias VaultEvents = ProjectIconRepository

/**
 * Decoding off the main thread: variant 8 decodes a prepared picture (first the repository,
 * second the ProjectIconImage); variant 9 decodes fetched pictures (first the list, second the
 * repository) into a map by key, leaving out and logging any that do not decode.
 */
class BackgroundTask(val first: Any?, val second: Any?, completion: Continuation<Any?>?, val variant: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (variant == 8) {
            val repository = first as ProjectIconRepository
            return (repository.remote as (ByteArray) -> ProjectIcon?)((second as ProjectIconImage).png)
        }
        val repository = second as ProjectIconRepository
        val decode = repository.remote as (ByteArray) -> ProjectIcon?
        val decoded = LinkedHashMap<String, ProjectIcon>()
        for (image in first as List<ProjectIconImage>) {
            val icon = decode(image.png)
            if (icon == null) {
                repository.logger("could not decode project picture " + image.hash)
            } else {
                decoded[image.hash] = icon
            }
        }
        return decoded
    }
}

/** Fetches the pictures of [keys] from the vault. */
class SessionTask(val keys: List<String>, completion: Continuation<Any?>?, val variant: Int) : suspend (VaultInterface) -> Any? {
    override suspend fun invoke(vault: VaultInterface): Any? = vault.projectIcons(keys)
}

/** What the repository does when a vault call fails: a session the server ended signs out here too. */
class RepositoryLambda(val repository: ProjectIconRepository, completion: Continuation<Any?>?, val variant: Int) : suspend (VaultError) -> Any? {
    override suspend fun invoke(error: VaultError): Any? {
        val session = repository.vaultSession
        val vault = session.vault
        if (error.code == ErrorCode.UNAUTHORIZED && vault != null) {
            vault.signOutEnded()
            session.resetSession()
            session.updateState()
        }
        return Unit
    }
}

/** Runs the suspending [callback] as the body of a coroutine launched in the session's scope. */
class CallbackLambda(val callback: Function1<*, *>, completion: Continuation<Any?>?, val variant: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = (callback as (Any?) -> Any?)(completion)
}

object ResultConversions {
    /** What refreshSession answers: the failure's error, or null. */
    fun toOutcome(result: VaultResult): VaultError? = result.errorOrNull()
}
