package unnamed;

/*
 * Stand-in for Jetpack Compose: the names some Java UI files declare the stand-in's values by
 * (the composition locals as LocalMap or LocalsMap, a layout's measure policy as
 * RowMeasurePolicy, ColumnPolicy or LayoutPolicy), as types the stand-in's classes carry.
 */

interface LocalMap {
}

interface LocalsMap {
}

interface LayoutPolicy {
}

interface RowMeasurePolicy {
}

interface ColumnMeasurePolicy {
}

interface RowPolicy {
}

interface ColumnPolicy {
}
