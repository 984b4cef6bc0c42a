/*
 * Stand-in for Jetpack Compose: the names the Kotlin UI files give the stand-in's classes (the
 * Composer as UiComposer, MutableState as MutableBox...), as type aliases of the one class.
 */
package unnamed

typealias UiComposer = Composer
/**
 * These aliases fix the value type to Any?, so a read gives Any? and needs a cast, unlike
 * Compose's MutableState<T> and State<T>, which keep the value's type.
 */
typealias MutableBox = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias StateValue = State<Any?>
typealias MutableValueState = MutableState<Any?>
typealias ValueState = State<Any?>
typealias ComposableBlock = ComposableLambda
typealias ContentFlags = Modifier
typealias UiModifier = Modifier
typealias OutlineShape = Shape
typealias DpValue = Dp
typealias ContentPadding = PaddingValues
typealias IconVector = ImageVector
typealias WeightModifier = LayoutWeightElement
typealias WeightElement = LayoutWeightElement
typealias SpacedArrangement = Arrangement
typealias MeasureRule = MeasurePolicy
typealias TextStyleSpec = TextStyle
typealias ViewHandle = SnapshotStateList<Any?>
typealias ObservableList = SnapshotStateList<Any?>
typealias SpacedLayout = Arrangement
typealias StartArrangement = Arrangement
typealias SemanticRole = dp1
typealias LayoutDir = LayoutDirection
typealias DensityInfo = Density
typealias ColorPalette = ColorScheme
typealias ThemeColors = ColorScheme
typealias AppColors = ColorScheme
typealias b71<T> = MutableState<T>
typealias s02<T> = SnapshotStateList<T>
typealias TaggedObject = Arrangement
typealias SemanticNode = NodeInfo
typealias SemanticProperties = SemanticsProperties
typealias CornerStyle = ShapeToken
typealias TypeRole = TypeToken
typealias TextAlignment = TextAlign
typealias TextSpan = SpanStyle
typealias RichTextBuilder = AnnotatedString.Builder
typealias ButtonPalette = qo
typealias ColorBrush = SolidColorBrush
typealias DisposeHandle = Effects.Disposable
typealias LaunchedTask = Effects.Launched
