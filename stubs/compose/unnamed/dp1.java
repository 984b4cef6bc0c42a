package unnamed;

/** Stand-in for Jetpack Compose's Role (a value class, boxed here, R8's dp1): Button 0, Checkbox 1, Switch 2... */
public class dp1 {
    public final int a;

    public dp1(int a) {
        this.a = a;
    }
}
