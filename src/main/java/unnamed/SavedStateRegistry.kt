package unnamed

import android.os.Bundle

// androidx's SavedStateRegistry as DeviceUnlockRearm reaches it to unregister a provider: the
// registry's holder (sharedMask), its store of providers by key under a lock (CacheStore), and a
// provider (CacheEntry).

class sharedMask(@JvmField val store: CacheStore)

class CacheStore {
    @JvmField val lock = Any()
    @JvmField val entries = LinkedHashMap<String, CacheEntry>()
}

fun interface CacheEntry {
    fun saveState(): Bundle
}
