package unnamed;

/*
 * Stand-in for Compose ui graphics' DrawStyle (fill or stroke) and PathEffect (dashes, corners):
 * the stand-in draws nothing, so a style is kept as its value only.
 */
abstract class DrawStyle {
}

interface PathEffect {
}
