package com.solrerex.prozs;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solrerex.app.model.GlitchSettings;
import com.solrerex.prozs.ui.PapActivity;
import com.solrerex.prozs.ui.ScreenManager;
import com.solrerex.app.GlitchScreenManager;

/**
 * The application: what the intro screen asks for (the recent picture, the background image server
 * and its request queue, the intro settings) and the actions of its buttons, which run on the
 * activity that is shown.
 */
public class App extends Application {

    /** Preference that holds the path of the last picture opened. */
    public static final String PREF_RECENT_PICTURE_PATH = "recent_picture_path";
    /** Preference that overrides the address of the background image server. */
    public static final String PREF_BACKGROUND_IMAGE_SERVER = "background_image_server";

    private final Object backgroundMutex = new Object();
    private RequestQueue requestQueue;
    private PapActivity activity;
    private final ScreenManager screenManager = new GlitchScreenManager();
    private final GlitchSettings settings = new GlitchSettings();

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /** The screens this application's activity shows. */
    public ScreenManager getScreenManager() {
        return screenManager;
    }

    public GlitchSettings getSettings() {
        return settings;
    }

    public void setActivity(PapActivity activity) {
        this.activity = activity;
    }

    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public String getRecentPicturePath() {
        return getPreferences().getString(PREF_RECENT_PICTURE_PATH, null);
    }

    public void setRecentPicturePath(String path) {
        getPreferences().edit().putString(PREF_RECENT_PICTURE_PATH, path).apply();
    }

    public String getBackgroundLabelString(String label) {
        return label;
    }

    /** Held while the downloaded background image is written. */
    public Object getBackgroundMutex() {
        return backgroundMutex;
    }

    public void onGallery() {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                PapActivity.REQUEST_GALLERY);
    }

    public void onCamera() {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PapActivity.REQUEST_CAMERA);
    }

    public void onRecentPicture() {
        activity.openPicture(getRecentPicturePath());
    }

    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        return requestQueue;
    }

    public String getBackgroundImageServer() {
        return getPreferences().getString(PREF_BACKGROUND_IMAGE_SERVER, getString(R.string.background_image_server));
    }

    public boolean hideIntroLabel() {
        return getResources().getBoolean(R.bool.hide_intro_label);
    }

    public boolean isIntroBackgroundAnimated() {
        return getResources().getBoolean(R.bool.intro_background_animated);
    }

    public int getIntroTitleResId() {
        return R.drawable.app_title;
    }
}
