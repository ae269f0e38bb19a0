/*
 * Extracts a zip archive into a folder while a helper thread reports progress to an Android
 * Handler as messages 10000 to 10003. unzip validates the archive, creates the target folder,
 * applies the password to encrypted archives, starts the watcher thread and then calls extractAll
 * on the caller's thread; watcher and extraction share the zip's ProgressMonitor. Once progress
 * reaches 100, sendUnzipResult posts the path and name of the first archive entry.
 */
package app.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.io.File;
import java.util.List;

public class ZipExtractor {
    public static void notifyUnzipped(Handler handler, String folderPath, ZipFile zipFile){
        sendUnzipResult(handler, folderPath, zipFile);
    }

    /**
     * Uses only the first entry header: folder "/sdcard/out" and entry "a.txt" give filePath
     * "/sdcard/out/a.txt". If reading the headers throws ZipException, message 10002 is still
     * sent, with an empty bundle.
     */
    public static void sendUnzipResult(final Handler handler, String folderPath, ZipFile zipFile) {
        final Bundle bundle = new Bundle();
        try {
            List unZipList = zipFile.getFileHeaders();
            bundle.putString("filePath", folderPath+"/"+((FileHeader)unZipList.get(0)).getFileName());
            bundle.putString("fileName", ((FileHeader)unZipList.get(0)).getFileName());
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Message msg = new Message();
        msg.what = 10002;
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * A helper thread reports through handler. It sends 10000 at start, then 10001 with PERCENT
     * every 50 ms until the value reaches 100. After a one-second pause it sends 10002, or 10003
     * with ERROR if interrupted or the extraction fails.
     */
    public static void unzip(final File zipFile, final String targetDir, String password, final Handler handler) throws ZipException {
        final ZipFile zip = new ZipFile(zipFile);
        // Entry names are decoded as GBK, which also shapes the names passed on in message 10002.
        zip.setFileNameCharset("GBK");
        if (!zip.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File dir = new File(targetDir);
        if (!dir.exists()) {
            // mkdir creates only the last folder level, so the parent of targetDir must already
            // exist.
            dir.mkdir();
        }
        if (zip.isEncrypted()) {
            zip.setPassword(password.toCharArray());
        }
        final ProgressMonitor progressMonitor = zip.getProgressMonitor();

        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // With no handler the watcher exits at once, and only the extraction on the
                    // caller's thread runs.
                    if (handler == null) {
                        return;
                    } else {
                        handler.sendEmptyMessage(10000);
                    }
                    int percent = 0;
                    do {
                        // 每隔50毫秒查看一次解压进度
                        Thread.sleep(50);
                        percent = progressMonitor.getPercentDone();
                        // A failed extraction resets the percentage, so its error is reported as 10003.
                        if (progressMonitor.getResult() == ProgressMonitor.RESULT_ERROR) {
                            throw new ZipException(progressMonitor.getException().getMessage());
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("PERCENT", percent);
                        Message msg = new Message();
                        msg.what = 10001;
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } while (percent < 100);
                    Thread.sleep(1000);
                    notifyUnzipped(handler, targetDir, zip);
                } catch (InterruptedException | ZipException e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ERROR", e.getMessage());
                    Message msg = new Message();
                    msg.what = 10003;
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }).start();
        // Runs on the calling thread after the watcher has started; a ZipException thrown here
        // propagates to the caller.
        zip.extractAll(targetDir);
    }
}
