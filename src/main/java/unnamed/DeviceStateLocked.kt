package unnamed

/** The event that the phone locked while the app was open; with lock-on-leave set, the vault locks. */
object DeviceStateLocked
