/*
 * Stand-in for Google's sign-in on the phone (Credential Manager's "Sign in with Google"), which
 * can't be had here: it hands the app what the real one would, an ID token for the phone's Google
 * account. The phone's account is the setting klavyn.google.account (system property) or
 * KLAVYN_GOOGLE_ACCOUNT (environment); the token comes from the server stand-in's sign-in stand-in
 * (POST /signin-standin/google-token), which also checks it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInClient {
    private GoogleSignInClient() {
    }

    /** The Google account signed in on this phone, or null. */
    public static String account() {
        String account = System.getProperty("klavyn.google.account");
        return account != null ? account : System.getenv("KLAVYN_GOOGLE_ACCOUNT");
    }

    /**
     * An ID token for the phone's Google account, for the app's server at [server]; null when no
     * Google account is on the phone. Blocks: call it off the main thread.
     */
    public static String idToken(String server) throws IOException {
        String account = account();
        if (account == null || account.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.replaceAll("/+$", "")
                + "/signin-standin/google-token").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("email", account).toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException("Google sign-in answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            return new JSONObject(body.toString(StandardCharsets.UTF_8)).getString("id_token");
        } catch (JSONException e) {
            throw new IOException("Google sign-in answered something else: " + e.getMessage());
        } finally {
            connection.disconnect();
        }
    }
}
