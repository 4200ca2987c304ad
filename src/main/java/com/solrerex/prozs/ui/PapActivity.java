package com.solrerex.prozs.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.memory.RetryExecutor;
import app.usage.FilterModel;
import com.solrerex.app.ui.FragmentPurchasePresetPacks;
import app.util.AppLog;
import com.solrerex.prozs.App;

/** The main activity: it opens on the intro screen and opens the picture chosen there. */
public class PapActivity extends Activity {

    public static final int REQUEST_GALLERY = 1;
    public static final int REQUEST_CAMERA = 2;

    private static final String TAG = PapActivity.class.getSimpleName();

    private Bitmap picture;
    private final FilterModel model = new FilterModel();
    private final RetryExecutor memoryManager = new RetryExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApp().setActivity(this);
        if (savedInstanceState == null)
            getFragmentManager().beginTransaction().add(android.R.id.content, getApp().getScreenManager().getIntro()).commit();
    }

    public App getApp() {
        return (App) getApplication();
    }

    /** The editor's model of the picture being edited. */
    public FilterModel getModel() {
        return model;
    }

    /** Runs memory-hungry work again after freeing memory when it runs out. */
    public RetryExecutor getMemoryManager() {
        return memoryManager;
    }

    /** Shows the preset packs and what they cost, in place of the screen shown. */
    public void showPurchase() {
        getFragmentManager().beginTransaction().replace(android.R.id.content, new FragmentPurchasePresetPacks())
                .addToBackStack(null).commitAllowingStateLoss();
    }

    /** The picture opened last, or null before one is opened. */
    public Bitmap getPicture() {
        return picture;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            openPicture(getPath(data.getData()));
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            openPicture(saveCameraPicture((Bitmap) data.getExtras().get("data")));
        }
    }

    /** Opens the picture at path and remembers it as the recent one; an unreadable one is only logged. */
    public void openPicture(String path) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Log.w(TAG, "No picture to open at " + path);
            return;
        }
        picture = bitmap;
        model.setSource(bitmap);
        getApp().setRecentPicturePath(path);
        // The editor opens on the picture; it is opened anew for each picture.
        getFragmentManager().beginTransaction().replace(android.R.id.content, getApp().getScreenManager().getMain())
                .commitAllowingStateLoss();
    }

    private String getPath(Uri uri) {
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private String saveCameraPicture(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera.jpg");
        try (OutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, output);
            return file.getPath();
        } catch (IOException e) {
            sendGoogleAnalyticsException(e, false);
            return null;
        }
    }

    /** Reports an event; with no analytics service here, it goes to the log. */
    public void sendGoogleAnalyticsEvent(String category, String action, String label) {
        Log.i(TAG, category + " / " + action + " / " + label);
    }

    /** Reports an exception; with no analytics service here, it goes to the log. */
    public void sendGoogleAnalyticsException(Throwable e, boolean fatal) {
        AppLog.e(TAG, (fatal ? "Fatal: " : "") + Log.getStackTraceString(e));
    }
}
