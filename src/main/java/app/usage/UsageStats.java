package app.usage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** How often the user has had effects computed, kept in the application's preferences. */
public class UsageStats {
    public static final String PREFS = "usage";
    public static final String FILTER_RUNS = "filter_runs";

    /** Counts one effect run. */
    public void filterRun(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (UsageStats.class) {
            preferences.edit().putInt(FILTER_RUNS, preferences.getInt(FILTER_RUNS, 0) + 1).apply();
        }
    }
}
