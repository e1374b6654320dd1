/*
 * Downloads a file over HTTP as an Android started service, showing progress in a notification and
 * opening the saved file when done. Callers use the static startDownload helpers, which pack the
 * download model and optional proxy and NTLM credentials into an Intent, and onStartCommand hands
 * matching intents to the private startDownload. That method builds an OkHttp client and a
 * Retrofit DownloadApi on an IO thread and streams the response through a DownloadProgressListener
 * that updates the notification. A 200 response is written under DOWNLOAD_PATH and the result is
 * reported on the main thread. The NotificationManagerCompat created in onCreate is shared by each
 * download, keyed by a per-download notification ID.
 */
package com.dravevo.core.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dravevo.core.R;
import com.dravevo.core.common.XCloudException;
import com.dravevo.core.download.progress.ProgressListener;
import com.dravevo.core.download.progress.ProgressResponseBody;
import com.dravevo.core.model.HttpAuthModel;
import com.dravevo.core.model.XDownloadModel;
import com.dravevo.core.net.Factory;
import com.dravevo.core.net.NTLMAuthenticator;
import com.dravevo.core.utils.FileUtils;
import com.dravevo.core.utils.YspLogUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class YspDownload extends Service {

    /**
     * onStartCommand checks for this action, and an intent carrying any other action starts
     * nothing.
     */
    public static final String ACTION_START_DOWNLOAD = "android.intent.action.ENTERPLORER_DOWNLOAD_SERVICES";
    private static final String EXTRA_DOWNLOAD_MODEL = "downloadModel";
    private static final String EXTRA_PROXY_IP = "download_proxy_ip";
    private static final String EXTRA_PROXY_PORT = "download_proxy_port";
    private static final String EXTRA_AUTHORIZATION = "download_authorization";

    /**
     * Each file is saved as DOWNLOAD_PATH plus the model's file name, and that joined path is what
     * the success handler opens.
     */
    private static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getPath() + "/dravevo/download/";

    private NotificationManagerCompat mNotificationManager;

    /**
     * **********
     * start download service
     * **********
     */
    public static void startDownload(Context context, XDownloadModel downloadModel) {
        // setPackage keeps the intent inside this app; only the model extra is set, so the
        // download runs with no proxy and no authenticator.
        context.startService(new Intent(ACTION_START_DOWNLOAD).setPackage(context.getPackageName()).putExtra(EXTRA_DOWNLOAD_MODEL, downloadModel));
    }

    /**
     * ******
     * If network agent or NTLM authorization exists in network environment
     * ******
     */
    public static void startDownload(Context context, XDownloadModel downloadModel, String proxyIp, int proxyPort, HttpAuthModel authModel) {
        // The service applies proxyPort only when proxyIp is non-empty and the port is above zero;
        // a null authModel means no NTLM authenticator is installed.
        context.startService(new Intent(ACTION_START_DOWNLOAD).setPackage(context.getPackageName()).putExtra(EXTRA_DOWNLOAD_MODEL, downloadModel)
                .putExtra(EXTRA_PROXY_IP, proxyIp).putExtra(EXTRA_PROXY_PORT, proxyPort).putExtra(EXTRA_AUTHORIZATION, authModel));
    }

    public YspDownload() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is driven only through startService; binding to it throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance and shared by every download started afterwards.
        mNotificationManager = NotificationManagerCompat.from(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one with a different action, starts no download.
        if (intent != null && ACTION_START_DOWNLOAD.equals(intent.getAction())) {
            startDownload(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * synchronized serializes the setup of concurrent calls, but the lock is released once
     * subscribe returns because the network and file work run later on an IO thread, so several
     * downloads can run at once, each with its own notification ID.
     */
    private synchronized void startDownload(final Intent intent) {
        final XDownloadModel xDownloadModel = (XDownloadModel) intent.getSerializableExtra(EXTRA_DOWNLOAD_MODEL);
        Log.i("_ser_download_model", "process:" + Process.myPid() + "\n" + xDownloadModel.toString());
        YspLogUtils.d("service_process:" + Process.myPid() + "\n" + xDownloadModel.toString());
        String nowMillisecond = String.valueOf(System.currentTimeMillis());
        // Takes the five digits just before the last digit of the current time in milliseconds,
        // which keeps the ID within int range; a time string ending in "123456" yields 12345.
        final int notificationID = Integer.parseInt(nowMillisecond.substring(nowMillisecond.length() - 6, nowMillisecond.length() - 1));

        // The created Flowable emits the Retrofit call's Flowable rather than a response, so
        // client construction and form-data JSON parsing happen inside subscribe on the IO thread,
        // and any exception thrown there reaches the error consumer.
        Flowable.create(new FlowableOnSubscribe<Flowable<Response<ResponseBody>>>() {
            @Override
            public void subscribe(FlowableEmitter<Flowable<Response<ResponseBody>>> emitter) throws Exception {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();

                final String cookieStr = xDownloadModel.getCookie();
                final String userAgent = xDownloadModel.getUserAgent();
                // The header interceptor is added only when at least one value is non-empty, and
                // each header is then added on its own.
                if (!TextUtils.isEmpty(cookieStr) || !TextUtils.isEmpty(userAgent)) {
                    builder.addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request.Builder newBuilder = chain.request().newBuilder();
                            if (!TextUtils.isEmpty(cookieStr)) {
                                newBuilder.addHeader("Cookie", cookieStr);
                            }
                            if (!TextUtils.isEmpty(userAgent)) {
                                newBuilder.addHeader("User-Agent", userAgent);
                            }
                            return chain.proceed(newBuilder.build());
                        }
                    });
                }

                final DownloadProgressListener progressListener = new DownloadProgressListener(YspDownload.this, xDownloadModel.getFileName(), mNotificationManager, notificationID);
                // Registered after the header interceptor; it hands progressListener to
                // ProgressResponseBody, which wraps the body that is later read into the file.
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        okhttp3.Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }
                });

                // NTLM credentials arrive only through the five-argument startDownload; the
                // shorter form leaves this extra absent.
                HttpAuthModel authModel = intent.getParcelableExtra(EXTRA_AUTHORIZATION);
                if (authModel != null) {
                    YspLogUtils.d("ntlm auth:" + authModel.getUserName());
                    builder.authenticator(new NTLMAuthenticator(authModel.getUserName(), authModel.getPassword()));
                }
                String proxyIp = intent.getStringExtra(EXTRA_PROXY_IP);
                int proxyPort = intent.getIntExtra(EXTRA_PROXY_PORT, 0);
                // getIntExtra falls back to 0 when no port was passed, so the proxy is skipped
                // unless both values were supplied.
                if (!TextUtils.isEmpty(proxyIp) && proxyPort > 0) {
                    YspLogUtils.d("proxy:" + proxyIp + "\n" + proxyPort);
                    SocketAddress addr = new InetSocketAddress(proxyIp, proxyPort);
                    builder.proxy(new Proxy(Proxy.Type.HTTP, addr));
                }
                OkHttpClient okHttpClient = builder.build();
                String url = xDownloadModel.getUrl();
                Flowable<Response<ResponseBody>> flowable = null;
                // the base URL is only a placeholder, every request passes an absolute @Url
                Retrofit retrofit = new Retrofit.Builder().client(okHttpClient)
                        .baseUrl("http://127.0.0.1:8080")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                DownloadApi downloadApi = retrofit.create(DownloadApi.class);
                // The method string is upper-cased first, so "get" and "Get" both match "GET".
                switch (xDownloadModel.getMethod().toUpperCase()) {
                    case "POST":
                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // Form data is a JSON array of objects with "key" and "value" fields;
                        // entries that are not objects are skipped, and a missing field becomes an
                        // empty string through optString. For example, [{"key":"id","value":"7"}]
                        // adds one form part, id=7.
                        JSONArray jsonArray = new JSONArray(xDownloadModel.getFormData());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            if (jsonObject == null) {
                                continue;
                            }
                            multipartBuilder.addFormDataPart(jsonObject.optString("key"), jsonObject.optString("value"));
                        }
                        flowable = downloadApi.post(url, multipartBuilder.build());
                        break;
                    case "GET":
                        flowable = downloadApi.get(url);
                        break;
                }
                emitter.onNext(flowable);
            }
        }, BackpressureStrategy.BUFFER).flatMap(new Function<Flowable<Response<ResponseBody>>, Publisher<Response<ResponseBody>>>() {
            @Override
            public Publisher<Response<ResponseBody>> apply(Flowable<Response<ResponseBody>> responseBodyObservable) throws Exception {
                return responseBodyObservable;
            }
        }).flatMap(new Function<Response<ResponseBody>, Publisher<String>>() {
            @Override
            public Publisher<String> apply(Response<ResponseBody> response) throws Exception {
                // Only status 200 counts as success; any other code, such as 204, becomes an
                // XCloudException carrying that code.
                int statusCode = response.code();
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    String fileName = xDownloadModel.getFileName();
                    // The body is read as a stream into DOWNLOAD_PATH/fileName, and the emitted
                    // value is that full path.
                    boolean writeResult = FileUtils.writeToFile(DOWNLOAD_PATH, fileName, response.body().byteStream());
                    if (writeResult) {
                        return Flowable.just(DOWNLOAD_PATH + fileName);
                    } else {
                        return Flowable.error(new XCloudException("文件保存失败..."));
                    }
                } else {
                    return Flowable.error(new XCloudException("下载失败，状态码：" + statusCode));
                }
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The progress notification is removed before the file is opened.
                mNotificationManager.cancel(notificationID);
                FileUtils.openFile(YspDownload.this, s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mNotificationManager.cancel(notificationID);
                String errorMsg = "下载失败...\n" + throwable.getMessage();
                // XCloudException messages are shown as they are, while other errors get the
                // generic prefix built above.
                if (throwable instanceof XCloudException) {
                    errorMsg = throwable.getMessage();
                }
                Toast.makeText(YspDownload.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Receives byte progress for one download and mirrors it into the notification created in its
     * constructor, refreshing it at most once every two seconds.
     */
    private static class DownloadProgressListener implements ProgressListener {

        /**
         * Starting at zero makes the first progress call always refresh the notification.
         */
        private long lastTime = 0;
        private NotificationManagerCompat mNotificationManager;
        private NotificationCompat.Builder mBuilder;
        private String fileName;
        private Context context;
        private int mNotificationID;

        DownloadProgressListener(final Context context, final String fileName, NotificationManagerCompat notificationManager, int notificationID) {
            this.context = context;
            this.fileName = fileName;
            this.mNotificationManager = notificationManager;
            this.mNotificationID = notificationID;
            // One builder is kept and updated in place, so every notify call with the same ID
            // replaces the same notification.
            mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setAutoCancel(true);
            mBuilder.setSmallIcon(R.drawable.sdk_logo).setContentTitle(fileName)
                    .setProgress(100, 0, false).setContentText("开始下载...");
            // The listener is constructed inside subscribe on an IO thread, so the first notify
            // and the Toast are posted to the main thread.
            AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
                @Override
                public void run() {
                    mNotificationManager.notify(mNotificationID, mBuilder.build());
                    Toast.makeText(context, "开始下载:" + fileName, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onProgress(long currentBytes, long contentLength, boolean done) {
            long nowTime = System.currentTimeMillis();
            // With lastTime at 0 the first call updates; any call less than 2000 ms after the last
            // update is dropped here, though completion is still checked below.
            if (nowTime - lastTime > 2000) {
                lastTime = nowTime;
                // The percentage uses integer math: 512 of 2048 bytes gives 512*100/2048 = 25, and
                // non-positive currentBytes shows 0.
                int progress = currentBytes <= 0 ? 0 : (int) (currentBytes * 100 / contentLength);
                mBuilder.setProgress(100, progress, false).setContentInfo(progress + "%").setContentText("正在下载...");
                mNotificationManager.notify(mNotificationID, mBuilder.build());
            }
            // Completion is checked outside the throttle, so the finished toast appears even when
            // the last refresh was under two seconds ago; the toast is posted to the main thread.
            if (contentLength == currentBytes) {
                AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, fileName + "已下载完毕", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    private interface DownloadApi {
        @GET @Streaming
        Flowable<Response<ResponseBody>> get(@Url String url);

        @POST @Streaming
        Flowable<Response<ResponseBody>> post(@Url String url, @Body RequestBody body);
    }
}
