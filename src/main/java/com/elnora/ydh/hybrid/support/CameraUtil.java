/*
 * Launches the system image-capture activity with a fresh timestamped JPEG file as its output
 * target. The path and URI of that file are kept on one shared instance. takePicture checks that
 * some activity handles the capture intent, creates the file with createImageFile, converts it
 * with toUri, stores both values, grants write access and starts the activity for a result.
 * Callers read getImagePath or getImageUri once the result arrives. Because these fields live on
 * the singleton, a second takePicture before then replaces them.
 */
package com.elnora.ydh.hybrid.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraUtil {
    private static final String TAG = "CameraUtil";
    private static final String JPEG_EXT = ".jpeg";
    private String imagePath;
    private Uri imageUri;

    private CameraUtil() {
    }

    public String getImagePath() {
        return imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public static CameraUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is only initialized on the first getInstance call, and JVM class
     * initialization guarantees that exactly one instance is created, even across threads.
     */
    private static class SingletonHolder {
        private static CameraUtil INSTANCE = new CameraUtil();
    }

    public void takePicture(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no activity resolves the intent, nothing is launched and the stored path and URI keep
        // their previous values.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile(activity);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // When file creation throws, the exception is only printed, the camera is not
            // launched, and no error reaches the caller.
            if (imageFile != null) {
                imagePath = imageFile.getAbsolutePath();
                imageUri = toUri(imageFile, activity);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Before Lollipop, every activity that matches the intent is also granted read and
                // write access to the URI explicitly, in addition to the flag set on the intent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    List<ResolveInfo> resInfoList = activity.getApplicationContext().getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.getApplicationContext().grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                activity.startActivityForResult(intent, requestCode);

            }


        }

    }

    public static Uri toUri(File imageFile, Context context) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 通过FileProvider创建一个content类型的Uri
            context = context.getApplicationContext();
            imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", imageFile);

        } else {
            imageUri = Uri.fromFile(imageFile);
        }

        return imageUri;
    }


    /**
     * The root is the external storage root when it is mounted, otherwise the app's external cache
     * dir, and the method throws if neither exists. The file goes in a "ydh" subfolder and is
     * named with pattern yyyyMMddHHmmss plus ".jpeg", so two captures within the same second get
     * the same name.
     */
    private File createImageFile(Context context) throws IOException {
        File parent;

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            parent = Environment.getExternalStorageDirectory();
        } else {
            parent = context.getExternalCacheDir();
        }
        if (parent == null) {
            throw new IOException("External storage is not available");
        }

        File dir = new File(parent.getAbsolutePath() + "/ydh/");
        if (!dir.exists()) {
            dir.mkdirs();
        }


        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        return new File(dir, timeStamp + JPEG_EXT);
    }


}
