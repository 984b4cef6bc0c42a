@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.flow.StateFlow
import uniffi.klavyn_ffi.ProjectIconImage
import uniffi.klavyn_ffi.ProjectSummary
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.prepareProjectIcon

/**
 * The vault list as the vault screen shows it (SecretSummary, ProjectSummary and InviteView items,
 * and whether the first load is running). leadingIds and trailingIds are the icon keys it
 * needs: those of the secrets' projects, then those of the projects.
 */
data class VaultState(
    val secrets: List<SecretSummary>,
    val projects: List<Any?>,
    val invites: List<Any?>,
    val loading: Boolean,
) {
    val leadingIds: List<String> get() = secrets.mapNotNull { it.project?.icon }
    val trailingIds: List<String> get() = projects.mapNotNull { (it as ProjectSummary).icon }
}

/** A project picture decoded for the screen. */
class ProjectIcon(@JvmField val bitmap: Bitmap)

/** A picture prepared for a new project: the PNG the vault keeps and its decoded image. */
class RenderedIcon(@JvmField val png: ByteArray, @JvmField val image: ProjectIcon)

/** Decodes a project picture's PNG; null when it is not a picture. */
object ErrorSet : (ByteArray) -> ProjectIcon? {
    val INSTANCE: ErrorSet get() = this

    override fun invoke(png: ByteArray): ProjectIcon? =
        BitmapFactory.decodeByteArray(png, 0, png.size)?.let { ProjectIcon(it) }
}

/** The core's preparation of a chosen picture: scaled, as PNG, with its key. */
object PictureRequestDefaults : suspend (ByteArray) -> ProjectIconImage {
    val INSTANCE: PictureRequestDefaults get() = this

    override suspend fun invoke(bytes: ByteArray): ProjectIconImage = prepareProjectIcon(bytes)
}

/** A system sheet (a picker or a save dialog) the app launches for a result. */
interface SheetIntent {
    fun launch(input: Any?)

    companion object {
        /** What a state flow holds for null, so compareAndSet can expect it. */
        @JvmField
        val NULL_VALUE: Any = kotlinx.coroutines.flow.internal.NULL
    }
}

typealias PictureRequest = VaultState
typealias DecodedImage = ProjectIcon
typealias ImageData = ProjectIcon
typealias StateView = StateFlow<Any?>
