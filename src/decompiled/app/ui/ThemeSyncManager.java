/*
 * Keeps one shared theme repository per process in a volatile field and creates it lazily in
 * getRepository. loadCached applies the JSON stored under "json" only once, guarded by the
 * volatile loaded flag. startSync calls loadCached first, on the calling thread, and then starts a
 * background daemon thread that runs a task against the same repository, so the cached theme is
 * applied before the thread starts.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class ThemeSyncManager {
    public static volatile app.theme.ThemeRepository repository;
    public static volatile boolean loaded;
    public static final ThemeSyncManager INSTANCE = new ThemeSyncManager();

    public final void loadCached(Context context) {
        if (ThemeSyncManager.loaded) {
            return;
        }
        // The flag is set before the read, so a read that fails still counts as loaded and is not
        // retried.
        ThemeSyncManager.loaded = true;
        v1.p_2 themeState = S3ChipTheme.themeState;
        app.prefs.PreferenceStore store = (app.prefs.PreferenceStore) getRepository(context).store;
        Object json;
        try {
            json = ((SharedPreferences) store.prefs).getString("json", null);
        } catch (Throwable e) {
            // The catch stores whatever b0.f_2.o returns. A v1.l_2 result is turned into null
            // below.
            json = b0.f_2.o(e);
        }
        // a failed read counts as no cached theme
        S3ChipTheme.applyJson((String) (json instanceof v1.l_2 ? null : json));
    }

    public final void startSync(Context context) {
        app.theme.ThemeRepository repository = getRepository(context);
        loadCached(context);
        Thread thread = new Thread(new app.tasks.TaskRunnable(8, repository));
        // As a daemon thread it does not keep the process alive once the other threads end.
        thread.setDaemon(true);
        thread.setName("theme-sync");
        thread.start();
    }

    public final app.theme.ThemeRepository getRepository(Context context) {
        app.theme.ThemeRepository repository = ThemeSyncManager.repository;
        if (repository == null) {
            // Double-checked locking: the volatile field is read again under the lock, so only the
            // first caller builds the repository.
            synchronized (this) {
                repository = ThemeSyncManager.repository;
                if (repository == null) {
                    app.prefs.PreferenceStore store = new app.prefs.PreferenceStore(context);
                    repository = new app.theme.ThemeRepository();
                    repository.store = store;
                    repository.authority = "com.example.studylauncher.theme";
                    // The application context is stored instead of the given context, so the
                    // shared repository does not keep a shorter-lived context.
                    repository.appContext = context.getApplicationContext();
                    // The volatile field is written only after every field of the repository is
                    // set, so other threads never see a partly built object.
                    ThemeSyncManager.repository = repository;
                }
            }
        }
        return repository;
    }
}
