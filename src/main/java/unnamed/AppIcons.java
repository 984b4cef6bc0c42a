/*
 * Gives each icon in Icons the name the screens use for it, as static final fields set once when
 * the class loads. Some icons appear under two names.
 */
package unnamed;

/** The app's icons (Icons) under the names the screens use for them. */
public final class AppIcons {
    /**
     * The private constructor stops anyone making an instance; only the static fields are read.
     */
    private AppIcons() {
    }

    /**
     * Each field copies the reference Icons holds when this class is initialised, so later changes
     * to Icons do not reach it.
     */
    public static final ImageVector logo = Icons.brandLogo;
    public static final ImageVector unlockIcon = Icons.lock;
    public static final ImageVector fingerprint = Icons.key;
    public static final ImageVector serverIcon = Icons.globe;
    public static final ImageVector timer = Icons.timer;
    public static final ImageVector wifiOff = Icons.wifiOff;
    public static final ImageVector signal = Icons.signal;
    public static final ImageVector logIn = Icons.logIn;
    public static final ImageVector telemetry = Icons.barChart;
    public static final ImageVector inbox = Icons.inbox;
    public static final ImageVector invitation = Icons.userPlus;
    public static final ImageVector shared = Icons.users;
    public static final ImageVector vaultEmpty = Icons.folder;
    public static final ImageVector warning = Icons.warning;
    public static final ImageVector errorIcon = Icons.alertTriangle;
    public static final ImageVector xCircle = Icons.xCircle;
    public static final ImageVector check = Icons.check;
    public static final ImageVector copy = Icons.copy;
    public static final ImageVector plus = Icons.plus;
    /**
     * add repeats plus: both hold Icons.plus.
     */
    public static final ImageVector add = Icons.plus;
    public static final ImageVector delete = Icons.trash;
    /**
     * delete and deleteIcon both hold Icons.trash.
     */
    public static final ImageVector deleteIcon = Icons.trash;
    public static final ImageVector revoke = Icons.logOut;
    public static final ImageVector refresh = Icons.refresh;
    public static final ImageVector exportIcon = Icons.download;
    public static final ImageVector importCsvIcon = Icons.fileText;
    public static final ImageVector headerIcon = Icons.noteFile;
    public static final ImageVector inlineIcon = Icons.info;
    public static final ImageVector SEARCH = Icons.search;
    public static final ImageVector CLOSE = Icons.close;
    /**
     * Saved and Imported share Icons.checkCircle, and Stopped below shares Icons.xCircle with the
     * xCircle field above.
     */
    public static final ImageVector Saved = Icons.checkCircle;
    public static final ImageVector Imported = Icons.checkCircle;
    public static final ImageVector Stopped = Icons.xCircle;
}
