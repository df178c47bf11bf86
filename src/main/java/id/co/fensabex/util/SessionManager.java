package id.co.fensabex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the session in SharedPreferences: the user, the token, the password hash that keys the
 * encrypted calls, the downloaded ports and routes, and whether the intro was seen. The app's
 * Application hands it the context through init before the first screen.
 */
public class SessionManager {

    /**
     * The user id and key of a logged-out session.
     */
    public static final String LOGGED_OUT = "0";

    /**
     * Null until init runs; getInstance returns it as it is.
     */
    private static SessionManager instance;
    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        preferences = context.getSharedPreferences("fensabex_session", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context, so the singleton keeps no activity alive.
        instance = new SessionManager(context.getApplicationContext());
    }

    public static SessionManager getInstance() {
        return instance;
    }

    private String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    private void put(String key, String value) {
        // apply writes to disk in the background; reads in the same process see the new value at
        // once.
        preferences.edit().putString(key, value).apply();
    }

    public String getUserId() {
        return get("user_id", LOGGED_OUT);
    }

    public void setUserId(String userId) {
        put("user_id", userId);
    }

    /**
     * "0" while logged out, "1" once a user is.
     */
    public String getLoginState() {
        // Any stored id other than "0" counts as logged in.
        return LOGGED_OUT.equals(getUserId()) ? "0" : "1";
    }

    public String getToken() {
        return get("token_session", "");
    }

    public void setToken(String token) {
        put("token_session", token);
    }

    public String getUserName() {
        return get("name", "");
    }

    public void setName(String name) {
        put("name", name);
    }

    /**
     * The password hash, the key of the user's encrypted calls; the logged-out key while logged out.
     */
    public String getEncryptionKey() {
        // While logged out, a stored hash is ignored even if one is present.
        return LOGGED_OUT.equals(getUserId()) ? LOGGED_OUT : get("password", LOGGED_OUT);
    }

    public void setPassword(String passwordHash) {
        put("password", passwordHash);
    }

    /**
     * The ports as JSON, or "empty" before they are downloaded.
     */
    public String getPortsJson() {
        return get("ports", "empty");
    }

    /**
     * Stores under "ports", the key getPortsJson reads.
     */
    public void saveStations(String portsJson) {
        put("ports", portsJson);
    }

    public String getRoutesJson() {
        return get("routes", "empty");
    }

    public void saveRoutes(String routesJson) {
        put("routes", routesJson);
    }

    public boolean shouldShowIntro() {
        // True until setFirstLaunch(false) is called.
        return preferences.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.edit().putBoolean("first_launch", firstLaunch).apply();
    }

    /**
     * Forgets the user, token, name and key; ports, routes and the intro flag stay.
     */
    public void logout() {
        // Without user_id, getUserId falls back to LOGGED_OUT, which both getLoginState and
        // getEncryptionKey check.
        preferences.edit().remove("user_id").remove("token_session").remove("name")
                .remove("password").apply();
    }
}
