/*
 * Groups static helpers for Android file and package tasks: opening an app-store detail page,
 * building a Uri that other apps can open for a file, checking, sizing and deleting files by path,
 * exact decimal division, and testing whether a package is installed. Only formatFileSize calls
 * another helper (divide). getUri takes its FileProvider authority from the App singleton's
 * package name rather than from the context it is given.
 */
package com.selvavio.chaozhi.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.selvavio.chaozhi.app.App;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class FileProviderUtil {

    //打开应用市场中指定应用的详情页
    public static void openMarket(Context context,String packageName,String marketPackage) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!TextUtils.isEmpty(marketPackage)) {

                    intent.setPackage(marketPackage);//指定应用市场
                }
                // NEW_TASK lets the call work from a non-Activity context such as the application.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取文件的Uri
     * @param mContext
     * @param file
     * @return
     */
    public static Uri getUri(Context mContext, File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT < 24) {
            fileUri = Uri.fromFile(file);
        } else {
            fileUri = FileProvider.getUriForFile(mContext, App.Companion.getInstance().getPackageName() + ".fileProvider", file); // 通过FileProvider创建一个content类型的Uri
        }
        return fileUri;
    }

    /**
     *判断文件是否存在
     * @param path
     * @return
     */
    public static boolean fileExists(String path){
        // A null path makes the File constructor throw, which is caught and reported as false.
        try{
            File f=new File(path);
            if(!f.exists()){
                return false;
            }

        }catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 保留小数点
     * @param v1
     * @param v2
     * @param scale
     * @return
     */
    public static double divide(double v1, double v2, int scale) {
        // A scale of zero is allowed and rounds to a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Double.toString gives the short decimal form, so 0.1 divides as exactly 0.1 rather than
        // its binary approximation. A zero v2 makes divide throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up: divide(1536, 1024, 0) is 1.5, which rounds to 2.0.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /** 格式化文件大小 */
    public static String formatFileSize(String file) {
        // A missing file has length 0 and formats as 0Byte.
        long fileS = new File(file).length();
        String fileSizeString = null;
        if (fileS < 1024) {
            fileSizeString = "" + fileS + "Byte";
        } else if (fileS < 1048576) {
            // KB is rounded to a whole number but keeps the double's .0, so 1536 bytes gives
            // 2.0KB. MB keeps one decimal, so 1572864 bytes gives 1.5MB.
            fileSizeString = "" + divide(fileS, 1024, 0) + "KB";
        } else {
            fileSizeString = "" + divide(fileS, 1048576, 1) + "MB";
        }
        return fileSizeString;
    }
    /** 删除文件*/
    public static void deleteFile(String file){
        try {
            File file1 = new File(file);
            // The boolean result of delete is ignored, so a missing file or a failed delete passes
            // silently.
            file1.delete();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**判断app是否安装*/
    public static boolean isPackageInstalled(Context ctx,String packagename) {
        // Flags 0 requests only basic package info. The scan compares names exactly, including
        // case.
        List<PackageInfo> packList = ctx.getPackageManager().getInstalledPackages(0);
        if (packList == null)
            return false;
        for (int i = 0; i < packList.size(); i++) {
            PackageInfo packInfo = packList.get(i);
            if (packInfo.packageName != null) {
                if (packInfo.packageName.equals(packagename))
                    return true;
            }
        }
        return false;
    }
}
