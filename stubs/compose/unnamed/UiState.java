package unnamed;

/**
 * Stand-in for Jetpack Compose's MutableState under the name the secret editor declares its
 * remembered states by: a state read and written; MutableState is the one kind there is.
 */
public interface UiState<T> extends State<T> {
    void setValue(T value);
}
