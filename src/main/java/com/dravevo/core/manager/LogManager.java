/*
 * Keeps log records in external storage and uploads them to the server. Records from the web
 * adapter and from native calls are merged with device and session fields and appended to one file
 * as comma-ended JSON, while free-text debug lines go to one file per day. Every file write runs
 * on one single-thread executor, and so do the read and the trimming done by an upload, so these
 * steps happen in the order they were queued. sendLog reads the record file and its length on that
 * thread, uploads the text in Base64 and, once the server answers, removes only that many leading
 * bytes. Until init runs, the default root path and empty base info are used.
 */
package com.dravevo.core.manager;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.dravevo.core.common.Callback;
import com.dravevo.core.model.SDKMessage;
import com.dravevo.core.net.SDKNet;
import com.dravevo.core.utils.FileUtils;
import com.dravevo.core.utils.SystemUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

public final class LogManager {

    /**
     * One worker thread puts all writes in order, and sendLog's read and trim queue behind the
     * writes already waiting, so no record lands between measuring and reading the file.
     */
    private static final ExecutorService SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Held only while sendLog checks the file and builds its chain; the read, upload and trim run
     * after the lock is released.
     */
    private static final Object LOCK = new Object();
    private static final String LOG_FILE_NAME = "dynamic.log";
    /**
     * Default root, used until init replaces it with a path built from the package name.
     */
    private String mLogRootPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "com.ysp.xcloud" + File.separator + "log";
    /**
     * Filled once by init and copied into every JSON record and into the first line of each daily
     * debug file.
     */
    private Map<String, String> mBaseInfo = new HashMap<>();
    private boolean mIsInit = false;
    /**
     * Values for saveNativeLog's status: 0 before a request, 1 after its callback.
     */
    public static final int STATUS_START = 0;
    public static final int STATUS_END = 1;

    /**
     * The holder class is loaded on the first getInstance call, and the JVM's class initialization
     * makes that creation lazy and thread-safe.
     */
    private static final class EnterLogManagerInner {
        private static final LogManager instance = new LogManager();
    }

    public static LogManager getInstance() {
        return EnterLogManagerInner.instance;
    }

    private LogManager() {
    }

    /**
     * 多次调用无效
     *
     * @param context context
     */
    public void init(Context context) {
        // Only the first call has any effect; later calls, even with another context, change
        // neither the path nor the base info.
        if (!mIsInit) {
            // For example, package com.example.app gives <external storage>/com.example.app/log.
            mLogRootPath = Environment.getExternalStorageDirectory().getPath() +
                    File.separator +
                    context.getPackageName() +
                    File.separator + "log";
            // The session ID is the start time in milliseconds, so every record from one process
            // carries the same value.
            String sessionID = String.valueOf(System.currentTimeMillis());
            String deviceName = SystemUtils.getDevicesName();
            String version = SystemUtils.getVersionName(context.getApplicationContext());
            String platform = SystemUtils.getPlatform(context.getApplicationContext());
            String OSVersion = SystemUtils.getSystemVersion();
            mBaseInfo.put("sessionID", sessionID);
            mBaseInfo.put("device", deviceName);
            mBaseInfo.put("version", version);
            mBaseInfo.put("platform", platform);
            mBaseInfo.put("OSVersion", OSVersion);
            mBaseInfo.put("OS", "Android");
            mIsInit = true;
        }
    }

    /**
     * 保存所有web侧日志中web-adapter的日志
     *
     * @param log 日志文本
     */
    public void saveAdapterLog(final String log) {
        // The text is parsed on the worker thread; text that is not a JSON object is printed and
        // dropped.
        SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    writeLog(new JSONObject(log));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存原生侧日志
     *
     * @param level      日志级别
     * @param action     动作
     * @param content    存储的数据
     * @param status     是请求前或者回调后
     * @param scope      scope
     * @param RTVersion  RTVersion
     */
    public void saveNativeLog(final String level, final String action, final JSONObject content,
                              final int status, final String scope, final String RTVersion) {
        // The record is built on the caller's thread, so "time" is the time of the call, not of
        // the write. In org.json, a null content removes the key instead of storing null.
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("time", SystemUtils.getISOTimeFormat());
            jsonObject.put("level", level);
            jsonObject.put("action", action);
            jsonObject.put("RTVersion", RTVersion);
            jsonObject.put("scope", scope);
            jsonObject.put("role", "Android");
            jsonObject.put("content", content);
            jsonObject.put("status", status);
            // Only the file write is deferred; the record object is not touched again on this
            // thread.
            SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        writeLog(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 日常化信息日志保存
     *
     * @param log 日志信息
     */
    public void saveDebugLog(final String log) {
        SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Without mounted storage or a usable directory, the line is dropped.
                String logPath = makeLogPath();
                if (TextUtils.isEmpty(logPath)) {
                    return;
                }
                // The file name is the local date in yyyy-MM-dd form plus ".log", so each day gets
                // its own file.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = new Date(System.currentTimeMillis());
                String fileName = simpleDateFormat.format(date) + ".log";
                File logFile = new File(logPath, fileName);
                // Checked before FileWriter creates the file, so only the first write of a day
                // starts with the base info line.
                boolean append = logFile.exists();
                FileWriter fileWriter = null;
                try {
                    fileWriter = new FileWriter(logFile, true);
                    if (!append) {
                        //追加设备信息
                        fileWriter.write(appendBaseInfo(new JSONObject()) + System.getProperty("line.separator"));
                    }
                    // Each line is prefixed with the time to the millisecond, taken from the same
                    // Date as the file name.
                    SimpleDateFormat formatter = new SimpleDateFormat("[HH:mm:ss:SSS] ", Locale.getDefault());
                    fileWriter.write(formatter.format(date) + log + System.getProperty("line.separator"));
                    fileWriter.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

    }

    /**
     * Changes and returns the object it is given; a record key with the same name as a base key,
     * such as "version", is overwritten.
     */
    private JSONObject appendBaseInfo(JSONObject jsonObject) throws JSONException {
        Iterator<Map.Entry<String, String>> iterator = mBaseInfo.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            jsonObject.put(next.getKey(), next.getValue());
        }
        return jsonObject;
    }


    /**
     * 将日志写到服务端
     *
     * @param userId   服务端标识id 用来唯一标识日志
     * @param callback 写入回调
     */
    public void sendLog(final Context context, final String userId, final Callback callback) {
        synchronized (LOCK) {
            // Only the JSON record file is uploaded; daily debug files are not sent.
            final File logFile = new File(mLogRootPath, LOG_FILE_NAME);
            // A one-element array, so the inner class can set the length and the later trim step
            // can read it.
            final long[] sentLength = new long[1];
            // A missing or empty file is reported at once on the caller's thread, before any async
            // work starts.
            if (!logFile.exists() || logFile.length() <= 0) {
                if (callback != null) {
                    callback.error("没有日志");
                }
                return;
            }

            Flowable.just(logFile).flatMap(new Function<File, Publisher<SDKMessage>>() {
                @Override
                public Publisher<SDKMessage> apply(File file) throws Exception {
                    // submit().get() blocks the io thread until every write queued earlier has
                    // finished.
                    String content = SINGLE_THREAD_EXECUTOR.submit(new Callable<String>() {
                        @Override
                        public String call() throws Exception {
                            // Read on the write thread, so the length matches the text that is read.
                            sentLength[0] = logFile.length();
                            return FileUtils.readFile(logFile.getAbsolutePath());
                        }
                    }).get();
                    if (TextUtils.isEmpty(content)) {
                        return Flowable.error(new RuntimeException("日志文件为空"));
                    }
                    // getBytes uses the platform default charset; Base64.DEFAULT wraps its output
                    // into lines.
                    String base64Content = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
                    String devicename = SystemUtils.getDevicesName();

                    String devicesID = SystemUtils.getDevicesID(context.getApplicationContext());
                    // Gives "" when the profile, its dataProfile or its company is null.
                    String entityID = XCloudSDKManager.getInstance().getEntityProfile() != null ?
                            XCloudSDKManager.getInstance().getEntityProfile().dataProfile != null ?
                                    XCloudSDKManager.getInstance().getEntityProfile().dataProfile.company != null ?
                                            XCloudSDKManager.getInstance().getEntityProfile().dataProfile.company.companyID : "" : "" : "";
                    // An upload refused here leaves the file untouched.
                    if (TextUtils.isEmpty(entityID)) {
                        return Flowable.error(new RuntimeException("请登录成功后在发送日志"));
                    }
                    String serverAddress = XCloudSDKManager.getInstance().getServerConfig().serverAddress;
                    String companyName = XCloudSDKManager.getInstance().getServerConfig().companyName;
                    String logName = uploadLogName(companyName, userId);
                    return SDKNet.instance().uploadLogs(userId, devicename, devicesID, entityID, logName, serverAddress, base64Content);
                }
            }).map(new Function<SDKMessage, SDKMessage>() {
                @Override
                public SDKMessage apply(SDKMessage sdkMessage) throws Exception {
                    // The uploaded part is removed only after the server answered. A failed upload
                    // keeps it for another attempt.
                    SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Queued behind any writes made during the upload, so those records
                            // sit after the first sentLength bytes and are kept.
                            removeSentLog(logFile, sentLength[0]);
                        }
                    });
                    return sdkMessage;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SDKMessage>() {
                @Override
                public void accept(SDKMessage sdkMessage) throws Exception {
                    if (callback != null) {
                        callback.success();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (callback != null) {
                        callback.error(throwable.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Gives a name of the form company+user+yyyy-MM-dd HH:mm:ss.log, built from the local time of
     * the upload.
     */
    private String uploadLogName(String companyName, String userId) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date now = new Date();
        String formatDate = dateFormat.format(now);
        return companyName + "+" + userId + "+" + formatDate + ".log";
    }

    /**
     * Drops the first sentLength bytes and keeps entries appended after them. Runs on the write thread.
     */
    private void removeSentLog(File logFile, long sentLength) {
        // If nothing was appended since the read, the whole file is deleted.
        if (logFile.length() <= sentLength) {
            logFile.delete();
            return;
        }
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(logFile, "rw");
            // For example, 1000 bytes sent from a 1300-byte file: 300 bytes are read from offset
            // 1000, written at 0, and the length is cut to 300. The cast to int limits this to a
            // remainder under 2 GB.
            byte[] rest = new byte[(int) (file.length() - sentLength)];
            file.seek(sentLength);
            file.readFully(rest);
            file.seek(0);
            file.write(rest);
            // Cuts off the old tail left behind after the shorter remainder was written.
            file.setLength(rest.length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns "" when storage is not mounted or the directory cannot be created; callers treat ""
     * as "skip the write".
     */
    private String makeLogPath() {
        String logPath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File logFilePath = new File(mLogRootPath);
            boolean result = logFilePath.exists() || logFilePath.mkdirs();
            if (result) {
                logPath = mLogRootPath;
            }
        }
        return logPath;
    }

    private void writeLog(JSONObject jsonObject) throws JSONException {
        jsonObject = appendBaseInfo(jsonObject);
        // Each record ends with a comma, so the file reads like {...},{...}, with a comma after
        // the last object too.
        String content = jsonObject.toString() + ",";
        String logPath = makeLogPath();
        if (TextUtils.isEmpty(logPath)) {
            return;
        }
        File logFile = new File(logPath, LOG_FILE_NAME);
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(logFile, true);
            fileWriter.write(content);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes the whole log root, daily files included, directly on the caller's thread and not
     * through the executor.
     */
    public void deleteLog() {
        FileUtils.deletePathReal(mLogRootPath);
    }
}
