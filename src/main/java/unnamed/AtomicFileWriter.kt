package unnamed

import android.util.Log
import java.io.File

/**
 * A file replaced whole (androidx's AtomicFile): a new copy is written beside it and renamed over
 * it, so a reader finds the old or the new contents, never part of one. backup is the file itself
 * (DeviceKeyStore calls it target), file the new copy (tmpFile), tempBackup a legacy backup left
 * by an interrupted write (backupFile), which wins when it is there.
 */
class AtomicFileWriter {
    @JvmField var backup: File? = null
    @JvmField var file: File? = null
    @JvmField var tempBackup: File? = null

    var target: File
        get() = backup!!
        set(value) { backup = value }
    var tmpFile: File
        get() = file!!
        set(value) { file = value }
    var backupFile: File
        get() = tempBackup!!
        set(value) { tempBackup = value }

    fun exists(): Boolean = target.exists() || backupFile.exists()

    fun readFully(): ByteArray {
        if (backupFile.exists()) {
            rename(backupFile, target)
        }
        if (tmpFile.exists() && !tmpFile.delete()) {
            Log.e("AtomicFile", "Failed to delete outdated new file $tmpFile")
        }
        return target.readBytes()
    }

    fun delete() {
        target.delete()
        tmpFile.delete()
        backupFile.delete()
    }

    companion object {
        @JvmStatic
        fun rename(source: File, target: File) {
            if (target.isDirectory && !target.delete()) {
                Log.e("AtomicFile", "Failed to delete file which is a directory $target")
            }
            if (!source.renameTo(target)) {
                Log.e("AtomicFile", "Failed to rename $source to $target")
            }
        }
    }
}
