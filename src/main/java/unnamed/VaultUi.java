package unnamed;

/** The widget library (ComposeComponents) under the name SignInSecurityCard calls it by. */
public abstract class VaultUi extends ComposeComponents {
    private VaultUi() {
    }
}
