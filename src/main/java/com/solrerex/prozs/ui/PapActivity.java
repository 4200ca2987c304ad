package com.solrerex.prozs.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.bookmarks.EffectParams;
import app.lib.core.task.Task;
import app.memory.RetryExecutor;
import com.solrerex.prozs.ui.util.FilterBasedProgressiveInteraction;
import lib.imaging.filters.core.EvalContext;
import app.usage.FilterModel;
import app.util.PermissionRequester;
import android.app.AlertDialog;
import com.solrerex.app.ui.FragmentPurchasePresetPacks;
import app.util.AppLog;
import com.solrerex.prozs.App;
import com.solrerex.prozs.R;

/** The main activity: it opens on the intro screen and opens the picture chosen there. */
public class PapActivity extends Activity {

    public static final int REQUEST_GALLERY = 1;
    public static final int REQUEST_CAMERA = 2;

    private static final String TAG = PapActivity.class.getSimpleName();

    private Bitmap picture;
    private final FilterModel model = new FilterModel();
    private final RetryExecutor memoryManager = new RetryExecutor();
    private final PermissionRequester permissionHandler = new PermissionRequester(this);
    private AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApp().setActivity(this);
        // A change of the effect shown is computed anew, and each image computed is shown in the editor.
        model.resultFilter.addListener(new FilterChangeListener(this));
        model.resultListener = this::showInEditor;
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

    /** Runs work once the permissions it needs are granted. */
    public PermissionRequester getPermissionHandler() {
        return permissionHandler;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHandler.onPermission(requestCode);
    }

    /** Shows what changed in this version. */
    public void showChangeLog() {
        new AlertDialog.Builder(this).setTitle(R.string.change_log_title).setMessage(R.string.change_log)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Shows the save dialog for the computed image. */
    public void doSave() {
        SaveDialog.show(this);
    }

    /**
     * Saves [bitmap] on a worker thread as [fileName] in [filePath], scaled down to [pixelCount]
     * pixels when that is positive and less than it has, then closes [progressDialog] and tells
     * where it went; running out of memory or failing to write is told instead.
     */
    public void saveResult(ProgressDialog progressDialog, Bitmap bitmap, int pixelCount, File filePath, String fileName,
                           Bitmap.CompressFormat format, int quality) {
        new Thread(() -> {
            String message;
            try {
                Bitmap output = bitmap;
                if (pixelCount > 0 && bitmap.getWidth() * bitmap.getHeight() > pixelCount) {
                    double scale = Math.sqrt((double) pixelCount / (bitmap.getWidth() * bitmap.getHeight()));
                    output = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                            Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                }
                filePath.mkdirs();
                File file = new File(filePath, fileName + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
                try (OutputStream stream = new FileOutputStream(file)) {
                    output.compress(format, quality, stream);
                }
                message = file.getPath();
            } catch (OutOfMemoryError e) {
                message = getString(R.string.error_out_of_memory_text);
            } catch (IOException e) {
                sendGoogleAnalyticsException(e, false);
                message = getString(R.string.unexpected_error_text);
            }
            String shown = message;
            runOnUiThread(() -> {
                progressDialog.dismiss();
                toastLong(shown);
            });
        }).start();
    }

    /** Shows [message] in an alert, from any thread. */
    public void postAlert(String message) {
        runOnUiThread(() -> alert = new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show());
    }

    /** Whether an alert is on screen. */
    public boolean isAlertShown() {
        return alert != null && alert.isShowing();
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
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

    /** The layout messages about the whole screen are shown in. */
    public android.view.ViewGroup getCoordinatorLayout() {
        return findViewById(android.R.id.content);
    }

    /**
     * Drops the image computed last and computes the edited picture anew within the current maximum
     * output size, on the evaluation queue; the editor then shows it in place of the picture.
     */
    public void clearCacheAndRecomputeResult() {
        model.setResult(null);
        model.mEvaluator.runOnQueue("recompute", () -> {
            Bitmap result = null;
            try {
                result = model.mEvaluator.computeBitmap(this, model.resultFilter, model.settings.maxOutputPixelCount, false);
            } catch (Exception e) {
                sendGoogleAnalyticsException(e, false);
            }
            if (result != null)
                showResult(result);
        });
    }

    /** Keeps [result] as the model's result, which shows it in the editor in place of the picture. */
    public void showResult(Bitmap result) {
        model.setResult(result);
    }

    private void showInEditor(Bitmap result) {
        runOnUiThread(() -> {
            if (getFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentMain)
                ((FragmentMain) getFragmentManager().findFragmentById(android.R.id.content)).getImageView().setImageBitmap(result);
        });
    }

    /** A context for evaluating on the model for [task]: the model's data, memory manager and maximum output size. */
    public EvalContext getDefaultEvalContext(Task task) {
        EvalContext context = new EvalContext(this, task);
        context.dataProvider = model.dataProvider;
        context.memoryManager = memoryManager;
        context.maxBitmapSize = model.settings.maxOutputPixelCount;
        return context;
    }

    /** Guards the evaluation queue: the task running and the one waiting behind it. */
    public final Object taskMutex = new Object();
    private Task runningTask;
    /** The newest evaluation waiting for the running one; a newer one takes its place. */
    public volatile FilterEvalTask nextTask;

    /**
     * Evaluates [filter] after a change whose extra [arg] is its priority, or a map with it under "priority"
     * (FragmentMain.SELECTOR_PRIORITY_0/1); PRIORITY_0 when it gives none.
     */
    public void computeBitmap(EffectParams filter, Object arg, FilterBasedProgressiveInteraction interaction) {
        Object priority = arg instanceof java.util.Map ? ((java.util.Map<?, ?>) arg).get("priority") : arg;
        computeBitmap(filter, priority instanceof Integer ? (Integer) priority : EffectParams.PRIORITY_0, interaction);
    }

    /**
     * Evaluates [filter], set with [priority], for [interaction] when there is one, once the evaluation
     * running ends; its result is shown in the editor (a FilterEvalTask and its EvalResultCallback).
     */
    public void computeBitmap(EffectParams filter, int priority, FilterBasedProgressiveInteraction interaction) {
        FilterEvalTask task = new FilterEvalTask(this, interaction, filter);
        task.setPriority(priority);
        synchronized (taskMutex) {
            if (runningTask != null) {
                nextTask = task;
                return;
            }
            runningTask = task;
        }
        task.run();
    }

    /** [done] has ended: the evaluation waiting, if any, runs next. */
    public void taskNext(Task done) {
        FilterEvalTask next;
        synchronized (taskMutex) {
            if (done != runningTask)
                return;
            next = nextTask;
            nextTask = null;
            runningTask = next;
        }
        if (next != null)
            next.run();
    }

    /** Evaluation threads run behind the screen's work. */
    public void updateFilterPriorities() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    /** Shows the fraction done of the evaluation running in the editor's progress bar, hidden once done. */
    public void setProgress(float fraction) {
        runOnUiThread(() -> {
            android.widget.ProgressBar bar = findViewById(R.id.main_progress);
            if (bar == null)
                return;
            bar.setProgress((int) (fraction * bar.getMax()));
            bar.setVisibility(fraction < 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        });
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
