/*
 * Deletes a directory tree depth first: each file goes through deleteFile, each subdirectory
 * through a recursive call, and the directory itself last, once emptied.
 */
package app.util;

import java.io.File;

public class FileDeleter {
    /**
     * Returns false for a path that is missing or not a directory; the first failed deletion stops
     * the walk, leaving what was already deleted gone and the rest in place.
     */
    public boolean deleteDirectory(String sPath) {
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives false both when the path is missing or is a directory and when the delete itself
     * fails.
     */
    public final boolean deleteFile(String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                flag = true;
            }
        }
        return flag;
    }
}
