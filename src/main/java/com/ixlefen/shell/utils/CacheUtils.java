/*
 * Measures and clears the app's internal and external cache directories. getCacheSize sums file
 * lengths through getFileSize and turns the total into a megabyte string through formatSize.
 * clearCache deletes both trees through deleteRecursive. The external directory is used only while
 * external storage reports mounted, and exceptions in either public method are swallowed.
 */
package com.ixlefen.shell.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    public static String getCacheSize(Context context) {
        long size = 0;
        if (context != null) {
            try {
                // If the external size throws, the internal size already counted is still
                // returned.
                size = getFileSize(context.getCacheDir());
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    size += getFileSize(context.getExternalCacheDir());
                }
            } catch (Exception e) {
            }
        }
        return formatSize(size);
    }

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        if (context != null) {
            try {
                deleteRecursive(context.getCacheDir());
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    deleteRecursive(context.getExternalCacheDir());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 清除文件内所有内容
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
        boolean flag = false;
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // Children are deleted first, because a directory can only be removed once it is
            // empty. The first failure stops the walk and returns false.
            for (int i = 0; i < children.length; i++) {
                flag = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!flag) {
                    return flag;
                }
            }
        }
        flag = fileOrDirectory.delete();
        return flag;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File f) {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or on an I/O error. The resulting
            // exception is caught, and the sum so far is returned.
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        String finalSize = "";
        if (kiloByte < 1) {
            finalSize = "0.00M";
        } else {

            // Passing through Double.toString gives BigDecimal the short decimal form. For
            // example, 1536000 bytes is 1500 KB, or 1.46484375 MB, which rounds half up to 1.46M;
            // anything below 1024 bytes gives 0.00M.
            String d = Double.toString(kiloByte / 1024);
            BigDecimal bd = new BigDecimal(d);
            finalSize = bd.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
        }


        return finalSize;
    }
}
