package unnamed;

/*
 * Stand-in for Jetpack Compose: the names some Java UI files declare the stand-in's values by
 * (the composition locals as LocalMap or LocalsMap, a row's or column's measure policy as
 * RowMeasurePolicy or ColumnPolicy), as types the stand-in's classes carry.
 */

interface LocalMap {
}

interface LocalsMap {
}

interface RowMeasurePolicy {
}

interface ColumnMeasurePolicy {
}

interface RowPolicy {
}

interface ColumnPolicy {
}
