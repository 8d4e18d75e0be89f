/*
 * Process-wide singleton that downloads a file with xUtils and turns the xUtils callbacks into
 * DownloadListener calls tagged with the caller's requestCode. Progress, success and two kinds of
 * failure reach the listener. Waiting, start, cancel and finish are ignored, so a cancelled
 * download produces no listener call at all. The listener must be non-null, since every forwarded
 * callback calls it without a check.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.data.bean.base.MResponse;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * 网络请求，基于 xUtils (AppApplication 初始化 x)。回调都在主线程。
 */
public class HttpManager {

    private static final HttpManager instance = new HttpManager();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return instance;
    }

    /**
     * 下载文件到 savePath
     */
    public void download(String url, String savePath, final int requestCode, final DownloadListener listener) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // done is true once current reaches total: with total 2048, current 2048 gives
                // true and 1024 gives false.
                listener.onProgress(total, current >= total, requestCode);
            }

            @Override
            public void onSuccess(File result) {
                listener.onSuccess(result, requestCode);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The server answered with an error status: its answer goes to onFailure.
                if (ex instanceof HttpException) {
                    HttpException httpException = (HttpException) ex;
                    listener.onFailure(new MResponse(httpException.getCode(), httpException.getMessage()), requestCode);
                } else {
                    // Any other throwable, such as a connection failure, carries no server answer,
                    // so only the requestCode is passed on.
                    listener.onError(requestCode);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * requestCode is echoed back unchanged, which lets one listener tell several downloads apart.
     */
    public interface DownloadListener {
        void onSuccess(File file, int requestCode);

        void onProgress(long contentLength, boolean done, int requestCode);

        void onFailure(MResponse mResponse, int requestCode);

        void onError(int requestCode);
    }
}
