package unnamed

/** What an avatar says about its person: nothing, an invitation not yet accepted, or a confirmed key. */
enum class AvatarStatus { Plain, Pending, Confirmed }

typealias AvatarStyle = AvatarStatus

/** A person's avatar: the letter of their name, a check once their key is confirmed. */
object Avatars {
    /** Bit 2 of [defaults] leaves out [modifier]. */
    @JvmStatic
    fun avatar(name: String, status: AvatarStatus, modifier: Modifier?, size: Float, composer: Composer, changed: Int, defaults: Int) {
        val place = if (defaults and 4 != 0 || modifier == null) ModifierRoot.INSTANCE else modifier
        ComposeComponents.Avatar(name, size, place, status == AvatarStatus.Confirmed, true, 0.0f, composer, changed and 0xe)
    }

    @JvmStatic
    fun Avatar(name: String, status: AvatarStatus, modifier: Modifier?, size: Float, composer: Composer, changed: Int, defaults: Int) =
        avatar(name, status, modifier, size, composer, changed, defaults)
}
