/*
 * Starts the system camera to write a photo into a file given in the "file" extra, then hands the
 * outcome back to the caller. The static start runs through InterceptAspect's around advice. The
 * activity and listener are packed into a CameraActivityClosure, which carries the launch body.
 * The join point's static part is built once in the static initializer, and start's Intercept
 * annotation is found by reflection on the first call and then cached. initData checks
 * permissions, the camera app and the file before starting the capture with an output URI.
 * onActivityResult scans or deletes the file and passes the result code back.
 */
package com.teldezo.wscxz.activity.photoUtil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.lib.app.aop.Intercept;
import com.lib.app.aop.InterceptAspect;
import com.lib.app.ui.closure.CameraActivityClosure;
import app.util.AppConstants;
import com.permission.check.PermissionCheck;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.teldezo.wscxz.common.MyActivity;
import com.mgielxsoit.yvfkpos.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.lang.annotation.Annotation;

public final class CameraActivity  extends MyActivity {
    /**
     * Describes start for the join point built on each call; initJoinPoints sets it once.
     */
    public static JoinPoint.StaticPart startStaticPart;
    /**
     * Cache for start's Intercept annotation, filled on the first call.
     */
    public static Annotation startAnnotation;

    /**
     * Read again in onActivityResult, so it must stay set while the camera is open.
     */
    public File photoFile;
    /**
     * onCancel has an empty default, so implementers only need onSelected.
     */
    public interface OnCameraListener {
        void onSelected(File file);

        default void onCancel() {
        }
    }

    static {
        // Built once when the class loads, so every call of start shares the same static part.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CameraActivity.java", CameraActivity.class);
        startStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "start", "com.teldezo.wscxz.activity.photoUtil.CameraActivity",
                        "com.miriria.base_self_innovate.base_.BaseActivity:com.teldezo.wscxz.activity.photoUtil.CameraActivity$OnCameraListener",
                        "activity:listener", "", "void"), 37);
    }

    // Runs the launch through the interception aspect; the original body lives in the closure.
    @Intercept
    public static void start(BaseActivity activity, OnCameraListener listener) {
        try {
            // A static method has no this or target, so both are null and only the two arguments
            // are recorded.
            JoinPoint joinPoint = Factory.makeJP(startStaticPart, null, null, activity, listener);
            InterceptAspect aspect = InterceptAspect.aspectOf();
            // The closure receives the arguments and then the join point in this order.
            Object[] state = {activity, listener, joinPoint};
            AroundClosure closure = new CameraActivityClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(65536);
            Annotation annotation = CameraActivity.startAnnotation;
            // Only the first call pays for the reflective lookup; later calls reuse the cached
            // annotation.
            if (annotation == null) {
                annotation = CameraActivity.class.getDeclaredMethod("start", BaseActivity.class, OnCameraListener.class)
                        .getAnnotation(Intercept.class);
                CameraActivity.startAnnotation = annotation;
            }
            Intercept intercept = (Intercept) annotation;
            try {
                aspect.aroundJoinPoint(proceedingJoinPoint, intercept);
            } catch (Throwable e) {
                // If the advice throws, the closure is unlinked before the throwable goes on.
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            // Passes the throwable on unchanged, checked ones included, rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        // Returns 0 as the layout id: the screen shows nothing of its own and only hands off to
        // the camera in initData.
        return 0;
    }
    @Override
    public void initView() {
    }
    @Override
    public void initData() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A missing storage or camera permission, or no app that handles ACTION_IMAGE_CAPTURE,
        // ends the activity with a toast before the file is touched.
        if (!PermissionCheck.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                || takePictureIntent.resolveActivity(getPackageManager()) == null) {
            toast(R.string.photo_launch_fail);
            finish();
            return;
        }
        photoFile = (File) getSerializable("file");
        // The file must already exist, because the camera writes into it.
        if (photoFile == null || !photoFile.exists()) {
            toast(R.string.photo_picture_error);
            finish();
            return;
        }

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, AppConstants.getAppKey() + ".provider", photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        // Lets the camera app open the content URI it was given.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The same request code is matched in onActivityResult.
        startActivityForResult(takePictureIntent, 1024);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode == 1024) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // make the new photo visible to the media store
                    MediaScannerConnection.scanFile(this.getApplicationContext(), new String[]{photoFile.getPath()}, null, null);
                    break;
                case Activity.RESULT_CANCELED:
                    // A cancelled capture removes the file the caller supplied.
                    photoFile.delete();
                    break;
            }
            // Any result code, including ones not handled above, is passed back unchanged.
            setResult(resultCode);
            finish();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
