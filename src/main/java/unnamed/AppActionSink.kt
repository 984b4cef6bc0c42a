package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import uniffi.klavyn_ffi.PlatformCallbacks
import uniffi.klavyn_ffi.PlatformException

/**
 * What the core asks of the phone: the clipboard (a copied secret is marked sensitive, so the
 * phone does not show it) and opening a link in the browser.
 */
class AppActionSink(private val context: Context) : PlatformCallbacks {
    private val clipboard: ClipboardManager
        get() = context.getSystemService(ClipboardManager::class.java)!!

    /** An outside browser takes the screen, so the app goes to the background. */
    override fun browserKeepsAppInFront(): Boolean = false

    override fun clearClipboard() {
        clipboard.clearPrimaryClip()
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            throw PlatformException.Failed("No app on this phone can open $url")
        }
    }

    override fun readClipboardText(): String =
        clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString() ?: ""

    override fun writeSecretToClipboard(text: String) {
        val clip = ClipData.newPlainText("", text)
        clip.description.extras = PersistableBundle().apply {
            putBoolean(if (Build.VERSION.SDK_INT >= 33) ClipDescription.EXTRA_IS_SENSITIVE else "android.content.extra.IS_SENSITIVE", true)
        }
        clipboard.setPrimaryClip(clip)
    }
}

/** The session keeps the core's way out to the phone. */
typealias ActionSink = PlatformCallbacks
