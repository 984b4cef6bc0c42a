package unnamed;

/** Stand-in for Jetpack Compose's State: a value whose reads in composition are observed. */
public interface State<T> {
    T getValue();
}
