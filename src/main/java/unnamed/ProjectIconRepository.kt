package unnamed

import android.content.ActivityNotFoundException

import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.ProjectIconImage
import uniffi.klavyn_ffi.VaultException
import uniffi.klavyn_ffi.VaultInterface
import kotlinx.coroutines.CoroutineDispatcher as DispatcherContext

class ProjectIconRepository(val vaultSession: VaultViewModel) {
    val remote: Function1<*, *> = ErrorSet.INSTANCE
    val dispatcher: DispatcherContext = Defaults.background
    val logger: (String) -> Unit = ByteFunctionAdapter(3)
    val onChange: suspend (ByteArray) -> ProjectIconImage = PictureRequestDefaults.INSTANCE
    val requestState: StateHolder = StateHolders.create(
        PictureRequest(emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), false)
    )
    val requests: StateView = CommonUtils.readOnly(requestState)
    val hiddenProjects: StateHolder = StateHolders.create(emptyMap<Any?, Any?>())
    val hiddenProjectsFlow: StateView = CommonUtils.readOnly(hiddenProjects)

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
                }
            }
            EmptyResult -> {}
        }
        return ResultConversions.toOutcome(f)
    }
}
