package id.co.fensabex;

import android.app.Application;

import id.co.fensabex.util.SessionManager;

/**
 * Hands the application context to SessionManager before the first screen asks for it.
 */
public class FensabexApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity is created, so SessionManager already has a context.
        SessionManager.init(this);
    }
}
