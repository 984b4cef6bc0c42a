/*
 * Single-method contract that maps a long offset against a LayoutInfo, under an int mode, to an
 * int.
 */
package unnamed;

public interface OffsetMapper {
    int mapOffset(LayoutInfo map, long offset, int mode);
}
