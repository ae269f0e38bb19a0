/*
 * Covers the app's small utilities under Robolectric: blank-string checks, recursive and
 * single-file deletion, dp conversion and screen width, JSON output, a keyboard-height observer
 * driven by faked display sizes, and zip extraction that reports its progress through Handler
 * messages. Files live in a TemporaryFolder, so each test starts clean.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void stringUtilTreatsBlankAsEmpty() {
        // Whitespace-only input counts as empty, while text with spaces around it does not.
        for (String blank : new String[]{null, "", "  "}) {
            assertTrue(StringUtil.isEmpty(blank));
            assertFalse(StringUtil.isNotEmpty(blank));
        }
        assertFalse(StringUtil.isEmpty(" a "));
        assertTrue(StringUtil.isNotEmpty(" a "));
    }

    @Test
    public void fileDeleterRemovesTreesAndFiles() throws Exception {
        File root = temp.newFolder("root");
        File sub = new File(root, "a/b");
        assertTrue(sub.mkdirs());
        Files.write(new File(sub, "x.txt").toPath(), "x".getBytes());
        Files.write(new File(root, "y.txt").toPath(), "y".getBytes());
        FileDeleter deleter = new FileDeleter();

        // Deletes the whole tree with its nested files; a second call on the now missing path
        // returns false.
        assertTrue(deleter.deleteDirectory(root.getPath()));
        assertFalse(root.exists());
        assertFalse(deleter.deleteDirectory(root.getPath()));
        File plain = temp.newFile("plain.txt");
        // Each method refuses the other kind of path: deleteDirectory on a file and deleteFile on
        // a directory both return false.
        assertFalse(deleter.deleteDirectory(plain.getPath()));
        assertFalse(deleter.deleteFile(temp.getRoot().getPath()));
        assertTrue(deleter.deleteFile(plain.getPath()));
        assertFalse(plain.exists());
    }

    @Test
    public void screenUtilReadsTheDisplay() {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // The expected value adds 0.5 before the int cast, which rounds to the nearest pixel: at
        // density 1.75, 10 dp is 17.5 + 0.5 = 18 px.
        assertEquals((int) (10 * density + 0.5f), ScreenUtil.dp2px(RuntimeEnvironment.getApplication(), 10));
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels,
                ScreenUtil.getScreenWidth(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void jsonUtilWritesJson() {
        // The output must be compact, with no spaces.
        assertEquals("{\"a\":1}", JsonUtil.toJson(Collections.singletonMap("a", 1)));
    }

    @Test
    public void keyboardObserverReportsShownHiddenAndDetaches() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        KeyboardHeightObserver observer = KeyboardHeightObserver.attach(activity);
        final List<String> events = new ArrayList<>();
        observer.setListener(new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                events.add("shown");
            }

            @Override
            public void onKeyboardHidden() {
                events.add("hidden");
            }
        });
        View content = activity.findViewById(android.R.id.content);
        int rootHeight = content.getRootView().getHeight();
        Rect frame = new Rect();
        content.getWindowVisibleDisplayFrame(frame);

        // Shrinking the display to half the root view's height and firing a layout pass must count
        // as the keyboard opening.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(rootHeight / 2);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        // Restoring the height to the visible frame, measured before any change, must count as it
        // closing: one event each, in that order.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(frame.height());
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(List.of("shown", "hidden"), events);

        controller.pause().stop().destroy();
        // Destroying the activity must clear the observer's reference to it.
        assertEquals(null, observer.activity);
    }

    @Test
    public void zipExtractorUnzipsAndReports() throws Exception {
        File zip = temp.newFile("t.zip");
        // Two stored entries written with the JDK's zip stream, so the extractor is tried on an
        // ordinary archive.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("first.txt"));
            out.write("hello world, hello zip".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("second.txt"));
            out.write("second entry of the archive".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File target = new File(temp.getRoot(), "out");
        final List<Message> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles a Message once handleMessage returns, so a copy is kept
                // instead of the original.
                Message copy = new Message();
                copy.copyFrom(msg);
                messages.add(copy);
            }
        };

        ZipExtractor.unzip(zip, target.getPath(), "", handler);

        assertEquals("hello world, hello zip", new String(Files.readAllBytes(new File(target, "first.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(target, "second.txt").exists());
        // Messages arrive through the main looper, so the test waits until the last one handled is
        // 10002 before checking the order.
        awaitLast(messages, 10002);
        // The asserted order: 10000 first, 10001 second, a message with PERCENT 100 just before
        // the end, and 10002 last, carrying the first entry's name and extracted path.
        assertEquals(10000, messages.get(0).what);
        assertEquals(10001, messages.get(1).what);
        assertEquals(100, messages.get(messages.size() - 2).getData().getInt("PERCENT"));
        Message last = messages.get(messages.size() - 1);
        assertEquals(10002, last.what);
        assertEquals("first.txt", last.getData().getString("fileName"));
        assertEquals(target.getPath() + "/first.txt", last.getData().getString("filePath"));

        // a wrong password fails the extraction, and the helper reports the failure
        File locked = new File(temp.getRoot(), "locked.zip");
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
        parameters.setPassword("right");
        // Zips the extracted first file again, encrypted under one password with standard zip
        // encryption.
        new ZipFile(locked).addFile(new File(target, "first.txt"), parameters);
        messages.clear();
        try {
            // A different password must throw ZipException, and the messages must still end with
            // 10003.
            ZipExtractor.unzip(locked, new File(temp.getRoot(), "locked").getPath(), "wrong", handler);
            throw new AssertionError("a wrong password was accepted");
        } catch (ZipException expected) {
        }
        awaitLast(messages, 10003);
    }

    /** Runs the main looper until the last message handled is of that kind. */
    private static void awaitLast(List<Message> messages, int what) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Sleeps before each idle to give background work time to post, and stops early once the
        // newest message is of the wanted kind.
        while ((messages.isEmpty() || messages.get(messages.size() - 1).what != what) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After a timeout with messages present, this fails and shows the kind that arrived last.
        assertEquals(what, messages.get(messages.size() - 1).what);
    }
}
