package unnamed;

/** Role, as the files that construct it name it (dp1 elsewhere). */
public final class AccessRole extends dp1 {
    public AccessRole(int a) {
        super(a);
    }
}
