package unnamed

import uniffi.klavyn_ffi.VaultInterface

/** A request the session sends to the default server. */
sealed interface ServerRequest {
    suspend fun connect(vault: VaultInterface, server: String): Any?

    /** What the server offers (sign-in kinds, registration, icons, promo codes). */
    object LaunchCapabilities : ServerRequest {
        override suspend fun connect(vault: VaultInterface, server: String): Any? = vault.capabilities(server)
    }

    /** Turns on the device unlock; its answer is the key to keep under the device key. */
    object SessionUnlock : ServerRequest {
        override suspend fun connect(vault: VaultInterface, server: String): Any? = vault.enableDeviceUnlock()
    }
}

typealias ConnectedTransport = ServerRequest

/** Where the session's launch request goes: the default server, asked [transport]. */
class ServerSource(@JvmField val transport: ServerRequest)
