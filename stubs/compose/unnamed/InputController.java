package unnamed;

/**
 * Stand-in for Jetpack Compose's SoftwareKeyboardController (LocalSoftwareKeyboardController)
 * under the name the secret editor gives it: a text screen has no keyboard to show or hide.
 */
public final class InputController {
    public void hide() {
    }

    public void show() {
    }
}
