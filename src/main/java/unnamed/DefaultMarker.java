/*
 * An empty marker type implementing EmptyMarkerBase, with no state or behaviour.
 */
package unnamed;

public final class DefaultMarker implements EmptyMarkerBase {}
