/*
 * Runs the camera launcher's body. It creates an empty picture file, starts CameraActivity with it
 * as the "file" extra through BaseActivity's callback form of startActivityForResult, and turns
 * the result into onSelected or onCancel. The same File object reaches both the intent and the
 * callback, so the listener gets the path the camera screen wrote to.
 */
package com.lib.app.ui.closure;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.teldezo.wscxz.activity.photoUtil.CameraActivity;

import org.aspectj.runtime.internal.AroundClosure;

import java.io.File;
import java.io.IOException;

/**
 * The body of CameraActivity's launcher: makes the photo's file, opens the camera screen on it and
 * hands the outcome to the listener.
 */
public class CameraActivityClosure extends AroundClosure {
    public CameraActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        BaseActivity activity = (BaseActivity) state[0];
        final CameraActivity.OnCameraListener listener = (CameraActivity.OnCameraListener) state[1];
        // Created before the intent so the screen receives a file that already exists; an
        // IOException here ends run before any screen opens.
        final File file = createCameraFile(activity);
        Intent intent = new Intent(activity, CameraActivity.class);
        // File is Serializable, so it travels as a serializable extra.
        intent.putExtra("file", file);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                listener.onSelected(file);
            } else {
                // A result other than RESULT_OK removes the empty file, so a cancelled shot leaves
                // no file behind.
                file.delete();
                listener.onCancel();
            }
        });
        return null;
    }

    /** A new, empty file in the app's pictures folder, named by the time. */
    public static File createCameraFile(Activity activity) throws IOException {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Creates the empty file now; the time in milliseconds keeps names apart between shots.
        file.createNewFile();
        return file;
    }
}
