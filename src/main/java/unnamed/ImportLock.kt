package unnamed

/**
 * A running import's flags, read and written under the object's own monitor: whether the import
 * still runs, and whether the user cancelled it meanwhile.
 */
class ImportLock {
    @JvmField var running: Boolean = false
    @JvmField var cancelled: Boolean = false
}
