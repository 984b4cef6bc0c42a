package unnamed;

/*
 * Stand-in for the toolkit entry whose enabled and visible flags a StateFlags pairs with it; no
 * caller reads anything from it.
 */
final class Entry {
}
