/*
 * Robolectric checks of saving images and starting the camera. Each test gets a fresh local HTTP
 * server serving an 8 by 8 PNG drawn at setup, external storage reported as mounted, and an
 * ImageSaver on the test application. Synchronous saves are checked through the latest toast.
 * downloadAndSaveImage reports later, so its tests poll the main looper until a toast appears. The
 * camera test walks CameraUtil through no camera app, a registered camera app and missing storage.
 */
package com.elnora.ydh.hybrid.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {

    private HttpServer server;
    private byte[] image;
    private ImageSaver saver;

    @Before
    public void serveImage() throws IOException {
        // Every test starts with storage mounted; only the camera test unmounts it, at its end.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        image = png.toByteArray();
        // Port 0 lets the system pick a free port, and url reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The exact body length is sent, so a downloaded file's size can be compared with
                // image.length.
                exchange.sendResponseHeaders(200, image.length);
                OutputStream body = exchange.getResponseBody();
                body.write(image);
                body.close();
            }
        });
        server.start();
        saver = new ImageSaver(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Stopping with no delay frees the port after each test.
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
    }

    /**
     * Runs the main looper until a toast shows and gives its text.
     */
    private String awaitToast() throws InterruptedException {
        // Up to 1000 rounds of 20 ms, about 20 seconds, each running pending main-thread work
        // before looking for a toast.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.getLatestToast() != null) {
                return ShadowToast.getTextOfLatestToast();
            }
            Thread.sleep(20);
        }
        fail("no message shown");
        // Never reached, because fail throws; the return only satisfies the compiler.
        return null;
    }

    @Test
    public void savesDownloadedBitmapOnce() throws Exception {
        // downloadBitmap returns the decoded image, so the download has finished when it returns.
        Bitmap bitmap = saver.downloadBitmap(url());
        assertNotNull(bitmap);

        saver.saveBitmapToDir(bitmap, "pic", "/ydh");
        // The first save of pic under /ydh shows the success text and writes a non-empty pic.jpg
        // below CAMERA_PATH.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(BridgeConstants.CAMERA_PATH + "/ydh/pic.jpg").length() > 0);
        // Saving the same name again shows the already-saved text instead.
        saver.saveBitmapToDir(bitmap, "pic", "/ydh");
        assertEquals("已经保存", ShadowToast.getTextOfLatestToast());
        try {
            // A name that climbs out of the target folder makes saveBitmapToDir throw IOException.
            saver.saveBitmapToDir(bitmap, "../../escape", "/ydh");
            fail("a name outside the camera folder is refused");
        } catch (IOException expected) {
        }
    }

    @Test
    public void downloadAndSaveImageSavesUnderDcim() throws Exception {
        // The result of this call is known only from the toast it shows later.
        saver.downloadAndSaveImage(url(), "shot.jpg");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertEquals("图片保存到:" + dcim.getAbsolutePath() + "文件夹", awaitToast());
        // The saved file has the same length as the served bytes.
        assertEquals(image.length, new File(dcim, "shot.jpg").length());
    }

    @Test
    public void downloadFromARefusedConnectionFails() throws Exception {
        // Binding port 0 and closing at once leaves a port where nothing listens, so the
        // connection is refused.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        saver.downloadAndSaveImage("http://127.0.0.1:" + port + "/a.png", "none.jpg");
        // A failed download shows the storage-permission failure text.
        assertEquals("保存失败,请确保手机存储权限打开", awaitToast());
    }

    @Test
    public void takePictureSharesItsFileWithTheCameraApp() {
        Activity activity = Robolectric.buildActivity(CordovaMainActivity.class).setup().get();
        CameraUtil.getInstance().takePicture(activity, 3);
        // With no app able to handle image capture, takePicture starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Registering a capture activity makes the capture intent resolvable.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        CameraUtil.getInstance().takePicture(activity, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(CameraUtil.getInstance().getImageUri(), output);
        // The output is a content URI from the app's file provider, the form another app can be
        // granted to write to.
        assertEquals("content", output.getScheme());
        assertEquals("com.elnora.ydh.agents.ydh03111356.fileProvider", output.getAuthority());
        assertTrue(output.getPath().startsWith("/ydh/") && output.getPath().endsWith(".jpeg"));
        // The stored file path and the shared URI name the same file.
        assertTrue(CameraUtil.getInstance().getImagePath().endsWith(output.getLastPathSegment()));


        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Activity noStorage = Robolectric.buildActivity(NoStorageActivity.class).setup().get();
        // With storage unmounted and no external cache dir, takePicture starts nothing.
        CameraUtil.getInstance().takePicture(noStorage, 3);
        assertNull(shadowOf(noStorage).getNextStartedActivity());
    }

    /**
     * 存储未挂载时没有外部缓存目录
     */
    public static class NoStorageActivity extends Activity {
        @Override
        public File getExternalCacheDir() {
            return null;
        }
    }
}
