/*
 * Saves images into public storage by two routes. saveBitmapToDir compresses an in-memory Bitmap
 * into a folder under BridgeConstants.CAMERA_PATH. downloadAndSaveImage hands a URL to
 * HttpManager, which downloads it into the DCIM directory. downloadBitmap turns a URL into a
 * Bitmap that can feed the first route. Both save routes check the target with isWithin before
 * writing, then tell the media scanner about the new file so that gallery apps list it.
 */
package com.elnora.ydh.hybrid.support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.http.HttpManager;
import com.elnora.ydh.agents.utils.simple.ScreenUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageSaver {

    private static ImageSaver instance = null;
    Context context;

    public ImageSaver(Context context) {

        this.context = context;
    }


    /**
     * The static field keeps the first Context it is given. Later calls ignore their argument and
     * return the instance tied to that first Context.
     */
    public static ImageSaver getInstance(Context context) {
        if (instance == null) {
            instance = new ImageSaver(context);
        }
        return instance;
    }


    /**
     * 将图片地址转成bitmap对象
     */
    public Bitmap downloadBitmap(String urlString) throws IOException {
        // This is blocking network I/O, and on the main thread Android throws
        // NetworkOnMainThreadException. decodeStream returns null when the bytes are not a
        // decodable image, and the finally block closes the stream in either case.
        URL url = new URL(urlString);
        URLConnection conn = url.openConnection();
        conn.connect();
        InputStream is = conn.getInputStream();
        try {
            return BitmapFactory.decodeStream(is);
        } finally {
            is.close();
        }
    }


    /**
     * 将图片保存到指定的文件夹（已存在则不再保存）
     */
    public void saveBitmapToDir(Bitmap bmp, String filename, String path) throws IOException {
        // path is concatenated without a separator. With "/shop", the folder is CAMERA_PATH/shop.
        // With "shop", the folder becomes ".../DCIM/Camerashop", which isWithin rejects because it
        // sits beside Camera rather than inside it.
        String saveImgDir = BridgeConstants.CAMERA_PATH + path;
        File dir = new File(saveImgDir);
        File file = new File(saveImgDir, filename + ".jpg");
        if (!isWithin(new File(BridgeConstants.CAMERA_PATH), file)) {
            throw new IOException("Invalid file name: " + filename);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file with the same name is never rewritten; only the "already saved" toast
        // is shown.
        if (!file.exists()) {
            // 如果之前没有保存过该文件
            file.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            notifyMediaScanner(file.getPath(), context.getApplicationContext());
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "已经保存", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * 下载并保存图片
     */
    public void downloadAndSaveImage(String downloadUrl, String filename) {
        // 保存目录
        String saveDirPath;
        // Falls back to the fixed "/mnt/sdcard" path when storage is not reported as mounted.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            saveDirPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).getAbsolutePath();
        } else {
            saveDirPath = "/mnt/sdcard";
        }
        Log.d("saveImage", "saveImageFile: fileName:" + filename + ",SAVE_PATH:" + saveDirPath);
        File saveDir = new File(saveDirPath);
        // filename is used exactly as given, with no extension appended, unlike in
        // saveBitmapToDir.
        File target = new File(saveDir, filename);
        if (!isWithin(saveDir, target)) {
            Log.d("saveImage", "saveImageFile: invalid fileName:" + filename);
            return;
        }
        if (!saveDir.exists()) {
            // mkdir creates only the last directory level, so its parent must already exist.
            saveDir.mkdir();
        }
        final String savePath = target.getAbsolutePath();
        HttpManager.getInstance().download(downloadUrl, savePath, 417, new HttpManager.DownloadListener() {
            @Override
            public void onSuccess(File file, int requestCode) {
                // The file is scanned with an explicit image/jpeg type. onFailure and onProgress
                // are empty, so only onSuccess and onError show a message.
                MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{savePath}, new String[]{"image/jpeg"}, null);
                ScreenUtils.showMessage("图片保存到:" + file.getParent() + "文件夹");
            }

            @Override
            public void onProgress(long contentLength, boolean done, int requestCode) {

            }

            @Override
            public void onFailure(MResponse mResponse, int requestCode) {

            }

            @Override
            public void onError(int requestCode) {
                ScreenUtils.showMessage("保存失败,请确保手机存储权限打开");
            }
        });
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links. Appending a separator to the base
     * stops a sibling such as "Camera2" from passing as inside "Camera". Any IOException counts as
     * outside, and the base itself never counts as within itself.
     */
    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Asks the media scanner, through a broadcast, to index the single file at path; the context
     * passed in is the one that sends the broadcast.
     */
    public void notifyMediaScanner(String path, Context context) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(scanIntent);
    }

}
