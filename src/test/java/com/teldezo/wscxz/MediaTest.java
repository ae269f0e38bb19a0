/*
 * Covers the video list with paged loading and playback, and the photo screens: the empty hint,
 * the camera, the image viewer and the pictures folder. The camera is tried both with and without
 * permission. takePhoto drives the chain of photos screen, camera screen and system camera app by
 * hand, passing each activity result back to the screen that asked for it. Permissions and a
 * camera app are granted only partway through one test, so the order of its steps matters.
 */
package com.teldezo.wscxz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.PlayVideoActivity;
import com.teldezo.wscxz.activity.VideoActivity;
import com.teldezo.wscxz.activity.photoUtil.CameraActivity;
import com.teldezo.wscxz.activity.photoUtil.ImageActivity;
import com.teldezo.wscxz.activity.photoUtil.PhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaTest extends AppTest {
    @Test
    public void watchVideosPageByPage() {
        HomeActivity home = signIn("小周");
        home.findViewById(R.id.videoCv).performClick();
        VideoActivity videos = startNext(VideoActivity.class);
        // The adapter exists only once the first page has arrived.
        waitUntil(() -> videos.adapter != null);
        // The first page holds 10 items, shown in a grid of two columns.
        assertEquals(10, videos.adapter.getItemCount());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) videos.videoRCV.getLayoutManager()).getSpanCount());
        // Scrolling to the last item asks for the next page: the count grows from 10 to 20, then
        // to 23, so the third page holds only 3 items.
        for (int expected : new int[]{20, 23}) {
            videos.videoRCV.scrollToPosition(videos.adapter.getItemCount() - 1);
            waitUntil(() -> videos.adapter.getItemCount() == expected);
        }
        // Scrolling to the end again at 23 loads nothing more and shows the no-more toast; the
        // count stays at 23.
        videos.videoRCV.scrollToPosition(22);
        waitUntil(() -> "没有更多了".equals(lastToast()));
        assertEquals(23, videos.adapter.getItemCount());

        RecyclerView list = videos.videoRCV;
        list.scrollToPosition(0);
        // Waits until layout places position 0 as the first child, so the click lands on the first
        // video.
        waitUntil(() -> list.getChildCount() > 0 && list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        list.getChildAt(0).performClick();
        PlayVideoActivity play = startNext(PlayVideoActivity.class);
        // The play screen receives the first video's URL, built from the backend URL plus
        // "video/1.mp4".
        assertEquals(backend.getUrl() + "video/1.mp4", play.getIntent().getStringExtra("url"));
    }

    private static PhotoActivity photos() {
        return Robolectric.buildActivity(PhotoActivity.class).setup().get();
    }

    private static File pictures() {
        // The folder in which the tests create image files for the photos screen to list.
        return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /** Whether the photos screen shows its empty hint over the list. */
    private static boolean hintShown(PhotoActivity photos) {
        // The hint is the last child of mHintLayout. It counts as shown only when it is a visible
        // TextView carrying the photo_empty text.
        View last = photos.mHintLayout.getChildAt(photos.mHintLayout.getChildCount() - 1);
        return last instanceof TextView && last.getVisibility() == View.VISIBLE
                && photos.getString(R.string.photo_empty).contentEquals(((TextView) last).getText());
    }

    /**
     * Takes a photo from the photos screen: the camera app, if the camera screen opens it, answers
     * with the given result, and the camera screen's own result goes back to the photos screen.
     */
    private static File takePhoto(PhotoActivity photos, int result) {
        // The floating button starts CameraActivity for a result; its Intent carries the target
        // File under "file".
        photos.mFloatingView.performClick();
        Intent toCamera = shadowOf(photos).getNextStartedActivityForResult().intent;
        File file = (File) toCamera.getSerializableExtra("file");
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        // The camera screen finishes at once when it cannot start a camera app, and then there is
        // no capture Intent to answer.
        if (!camera.isFinishing()) {
            Intent toCameraApp = shadowOf(camera).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCameraApp.getAction());
            // Hands the given result back as if the camera app had returned it, with no data
            // Intent.
            shadowOf(camera).receiveResult(toCameraApp, result, null);
        }
        assertTrue(camera.isFinishing());
        // Passes the camera screen's own result code on to the photos screen, which completes the
        // chain.
        shadowOf(photos).receiveResult(toCamera, shadowOf(camera).getResultCode(), null);
        return file;
    }

    @Test
    public void takenPhotosAreKeptAndScannedAndARefusedOrCancelledCameraLeavesNoFile() {
        PhotoActivity photos = photos();
        // No photos exist yet, so the hint is shown.
        assertTrue(hintShown(photos));
        // With no permissions and no camera app, the camera screen gives up: the passed result
        // goes unused, a toast appears and no file is left behind.
        File refused = takePhoto(photos, Activity.RESULT_OK);
        assertEquals("无法启动相机，请检查权限", lastToast());
        assertFalse(refused.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        // Registers an activity that resolves ACTION_IMAGE_CAPTURE, so the camera screen now finds
        // a camera app to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        File first = takePhoto(photos, Activity.RESULT_OK);
        // A kept photo is handed to the media scanner by its path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(first.getPath()));
        assertEquals(List.of(first.getPath()), photos.adapter.getData());
        assertFalse(hintShown(photos));
        // A cancelled capture removes the file that was prepared for it.
        File cancelled = takePhoto(photos, Activity.RESULT_CANCELED);
        assertFalse(cancelled.exists());
        File second = takePhoto(photos, Activity.RESULT_OK);
        // The newest photo is listed first.
        assertEquals(List.of(second.getPath(), first.getPath()), photos.adapter.getData());
    }

    @Test
    public void viewImagesWithTheIndicatorFollowing() {
        ArrayList<String> urls = new ArrayList<>(List.of("a.jpg", "b.jpg", "c.jpg"));
        // Index 1 selects the middle one of the three images.
        ImageActivity.start(RuntimeEnvironment.getApplication(), urls, 1);
        ImageActivity viewer = startNext(ImageActivity.class);
        assertEquals(1, viewer.mViewPager.getCurrentItem());
        assertEquals(3, viewer.mIndicatorView.getCount());
        assertEquals(1, viewer.mIndicatorView.getSelection());
        viewer.mViewPager.setCurrentItem(2);
        // Moving the pager also moves the indicator's selection.
        assertEquals(2, viewer.mIndicatorView.getSelection());

        // Started without extras, the viewer finishes at once.
        ImageActivity empty = Robolectric.buildActivity(ImageActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void photosListLeadsToTheViewerAndTheCamera() throws Exception {
        HomeActivity home = signIn("小周");
        home.findViewById(R.id.tab_notes).performClick();
        ((com.teldezo.wscxz.fragment.NotesFragment) home.fragments[2]).onRightClick(null);
        // The pictures folder holds nothing yet, so the photos screen shows its hint.
        assertTrue(hintShown(startNext(PhotoActivity.class)));

        pictures().mkdirs();
        File first = new File(pictures(), "IMG_1.jpg");
        File second = new File(pictures(), "IMG_2.jpg");
        // Empty files are enough, because the list is built from the folder's file paths, not
        // their contents.
        assertTrue(first.createNewFile() && second.createNewFile());
        // A new PhotoActivity is built because the folder is read when the screen starts.
        PhotoActivity photos = photos();
        assertFalse(hintShown(photos));
        waitUntil(() -> photos.mRecyclerView.getChildCount() == 2);
        // Clicking the second row opens the viewer with the full list, newest first, together with
        // the clicked row's index.
        photos.mRecyclerView.getChildAt(1).performClick();
        Intent viewer = shadowOf(photos).getNextStartedActivity();
        assertEquals(List.of(second.getPath(), first.getPath()), viewer.getStringArrayListExtra("picture"));
        assertEquals(1, viewer.getIntExtra("index", -1));

        // Once files are present, the floating button still leads to CameraActivity.
        photos.mFloatingView.performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(photos).getNextStartedActivity().getComponent().getClassName());
    }
}
