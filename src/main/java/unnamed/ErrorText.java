package unnamed;

import java.time.Duration;

/**
 * The sentence shown for a VaultError. The core and the server word their reasons for people, so
 * most codes show the reason; the table adds what the reason leaves out: the wait of a throttled
 * try, the share limit of the plan, a lost connection or a session the server ended.
 */
public final class ErrorText {
    private ErrorText() {
    }

    public static String describe(VaultError error) {
        String reason = sentence(error.message);
        switch (ErrorCodeSwitch.$SwitchMap$uniffi$klavyn_ffi$ErrorCode[error.code.ordinal()]) {
            case 1: // THROTTLED
                return error.retryAfter == null ? "Too many tries. Wait a little, then try again."
                        : "Too many tries. Try again in " + waitText(error.retryAfter) + ".";
            case 2: // SERVER
                return error.quotesServer ? "The server could not do that: " + reason : reason;
            case 4: // UNAUTHORIZED
                return error.quotesServer ? "The server ended this session. Sign in again." : reason;
            case 11: // NETWORK
                return "The server could not be reached. Check your connection and try again.";
            case 12: // PLAN_LIMIT
                return error.shareLimit == null ? reason
                        : reason + " Your plan shares with up to " + error.shareLimit + " people.";
            default:
                return reason;
        }
    }

    /** The reason as a sentence: servers leave off the final stop. */
    static String sentence(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return "Something went wrong.";
        }
        char last = trimmed.charAt(trimmed.length() - 1);
        return last == '.' || last == '!' || last == '?' ? trimmed : trimmed + ".";
    }

    static String waitText(Duration wait) {
        long seconds = Math.max(1, wait.getSeconds());
        if (seconds < 60) {
            return seconds == 1 ? "1 second" : seconds + " seconds";
        }
        long minutes = (seconds + 59) / 60;
        return minutes == 1 ? "1 minute" : minutes + " minutes";
    }
}
