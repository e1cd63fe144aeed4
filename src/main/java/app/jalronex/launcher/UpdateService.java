package app.jalronex.launcher;

import strings.StringDecoder;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import downloader.DownloadRequest;
import downloader.DownloadRequestBuilder;
import downloader.DownloadListener;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import compat.ContextCallback;
import compat.ServiceHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.DownloadState;
import app.update.UpdateChecker;
import app.update.DownloadProgressListener;
import app.update.UpdateProgressListener;
import app.update.StateReporter;
import helpers.UpdateType;

import app.net.ItemRecord;
import storage.Priority;
import app.net.StorageUtils;

import kotlin.jvm.internal.Ref;

import executors.ExecutorHolder;

import httpclient.DownloadHelper;

import settings.DownloadConfig;
import settings.DownloadQueue;

import cleanup.InitTask;

/**
 * Bound service that reports state to a client Messenger and handles requests on its own
 * HandlerThread.
 */
public class UpdateService extends Service {

    public DownloadState state = DownloadState.IDLE;
    public Messenger clientMessenger;
    public Messenger serviceMessenger;
    public int failedCount;
    public ServiceHandler serviceHandler;
    public String latestVersion, baseUrl = StringDecoder.decode(-8784588283855408077L);
    public UpdateType updateType = UpdateType.NONE;
    public ArrayList<ItemRecord> pendingFiles = new ArrayList<>();
    public boolean updateStarted = false;
    public long totalBytes = 0;

    public static String[] keys;
    static {
        // These two results are discarded; only the four in keys are kept.
        StringDecoder.decode(-8784591762778917837L);
        StringDecoder.decode(-8784591990412184525L);
        keys = new String[]{StringDecoder.decode(-8784591895922904013L), StringDecoder.decode(-8784592007592053709L),
                StringDecoder.decode(-8784591122828790733L), StringDecoder.decode(-8784591097058986957L)};
    }

    /**
     * Fills pendingFiles with entries that are missing or differ in size, and sets totalBytes to
     * their sum. pendingFiles is not cleared here, so a repeat call appends. When the completion
     * flag is set it returns before either field is touched.
     */
    public final void queueMissingFiles(String url_server, String url_trunk_1, String url_trunk_2) throws IOException, JSONException {
        Log.d(StringDecoder.decode(-8784589662539910093L), StringDecoder.decode(-8784589877288274893L));

        // Skip if the download already completed
        if (getSharedPreferences(StringDecoder.decode(-8784589821453700045L), Context.MODE_PRIVATE)
                .getBoolean(StringDecoder.decode(-8784588902330698701L), false)) {
            return;
        }

        totalBytes = 0;

        // Folder the files are checked in
        File samp_data_path = new File(StorageUtils.appDir, StringDecoder.decode(-8784588846496123853L));

        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(-8784588855086058445L), Context.MODE_PRIVATE);
        // A stored value of 1 selects url_server; any other value, including the default 0 when
        // unset, selects url_trunk_1. url_trunk_2 is fetched in addition either way.
        String trunk = prefs.getInt(StringDecoder.decode(-8784589069834423245L), 0) != 1 ? url_trunk_1 : url_server;
        String apiResponse = StorageUtils.httpGet(trunk);

        // Get list of required files
        ArrayList<ItemRecord> allFiles = ItemRecord.parseList(new JSONObject(apiResponse));

        // Get the second list
        apiResponse = StorageUtils.httpGet(url_trunk_2);

        // Add its files
        allFiles.addAll(ItemRecord.parseList(new JSONObject(apiResponse)));

        // Verify files
        File file;
        // An entry is skipped when its path resolves outside the data folder, or when a file of
        // exactly its size in bytes already exists; file content is not compared. One priority
        // tag applies to every priority, three others match only NORMAL, HIGH or LOW
        // respectively, and any other tag is kept.
        for (ItemRecord i : allFiles) {
            file = new File(samp_data_path,i.filePath);

            // Ignore entries that resolve outside the data folder
            if (!isInsideFolder(samp_data_path, file)) continue;

            // Already there?
            if (file.exists() && file.length() == i.fileSize) continue;

            // Skip files that do not match the detected priority
            if (!i.priorityTag.equals(StringDecoder.decode(-8784589104194161613L))) {
                if (i.priorityTag.equals(StringDecoder.decode(-8784588983935077325L)) && StorageUtils.defaultPriority != Priority.NORMAL) continue;
                if (i.priorityTag.equals(StringDecoder.decode(-8784589001114946509L)) && StorageUtils.defaultPriority != Priority.HIGH) continue;
                if (i.priorityTag.equals(StringDecoder.decode(-8784589018294815693L)) && StorageUtils.defaultPriority != Priority.LOW) continue;
            }

            // Add item
            pendingFiles.add(i);
            // For example, queued entries of 1000 and 2500 give totalBytes 3500.
            totalBytes += i.fileSize;
        }
    }


    /**
     * Canonical paths resolve ".." and symlinks. The trailing separator stops a sibling such as
     * /x/data2 from passing as inside /x/data, and the folder itself does not count as inside.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        if (!folderPath.endsWith(File.separator)) {
            folderPath += File.separator;
        }
        return file.getCanonicalPath().startsWith(folderPath);
    }


    /**
     * Enqueues the check request on the client's dispatcher, and
     * UpdateChecker receives the response.
     */
    public final void startUpdateCheck() {
        Log.d(StringDecoder.decode(-8784588756301810637L), StringDecoder.decode(-8784587837178809293L));
        setDownloadState(DownloadState.DOWNLOADING);

        // Setup http stuff
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();

        // Point the request at the data URL
        requestBuilder.url(StorageUtils.updateUrl);
        Request request = requestBuilder.build();

        // Download data
        UpdateChecker task = new UpdateChecker(this);
        // Queue the call on the client's dispatcher
        client.newCall(request).enqueue(task);
    }


    /**
     * sendTime holds the start time and is passed to the progress listener.
     */
    public final void startDownloadRequest() {
        Ref.LongRef sendTime = new Ref.LongRef();
        sendTime.element = System.currentTimeMillis();

        // Start download request
        updateStarted = true;

        // New download request
        DownloadRequest request = new DownloadRequest(
                baseUrl,
                StorageUtils.appDir.toString(),
                StringDecoder.decode(-8784589757029190605L)
        );

        DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(request);

        // Set progress listener
        requestBuilder.progressListener = new UpdateProgressListener(this, 3, sendTime);

        // Start the download
        requestBuilder.start(new ContextCallback(this, 23));
    }


    /**
     * Fetches the queued files into the data folder one after another. The check runs again first,
     * so that queueMissingFiles applies the choice stored since. A failed file is reported and
     * counted in failedCount, and the next one follows; the completion flag is stored only when
     * none failed. files holds the records begun so far, totals their number in all.
     */
    public final void downloadPendingFiles() {
        Call call = new OkHttpClient().newCall(new Request.Builder().url(StorageUtils.updateUrl).build());
        UpdateChecker checker = new UpdateChecker(this);
        try {
            checker.onResponse(call, call.execute());
        } catch (IOException e) {
            checker.onFailure(call, e);
        }

        // Without the file list, the update screen shows its error dialog
        if (updateType == UpdateType.ERROR) {
            sendToClient(Message.obtain(serviceHandler, 9));
            return;
        }

        File samp_data_path = new File(StorageUtils.appDir, StringDecoder.decode(-8784588846496123853L));
        Ref.LongRef sendTime = new Ref.LongRef();
        Ref.LongRef doneBytes = new Ref.LongRef();
        Ref.IntRef totals = new Ref.IntRef();
        totals.element = pendingFiles.size();
        ArrayList<ItemRecord> files = new ArrayList<>();
        failedCount = 0;

        for (ItemRecord i : pendingFiles) {
            files.add(i);
            CountDownLatch done = new CountDownLatch(1);
            DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(new DownloadRequest(
                    HttpUrl.get(StorageUtils.updateUrl).resolve(i.filePath).toString(), samp_data_path.toString(), i.filePath));
            requestBuilder.progressListener = new DownloadProgressListener(this, sendTime, doneBytes, i, files, totals);
            requestBuilder.start(new DownloadListener() {
                @Override
                public void onDownloadComplete() {
                    done.countDown();
                }

                @Override
                public void onError(String error) {
                    failedCount++;
                    new StateReporter(UpdateService.this, i.displayName).run();
                    done.countDown();
                }
            });
            try {
                done.await();
            } catch (InterruptedException e) {
                return;
            }
            doneBytes.element += i.fileSize;
        }

        if (failedCount == 0) {
            getSharedPreferences(StringDecoder.decode(-8784589821453700045L), Context.MODE_PRIVATE).edit()
                    .putBoolean(StringDecoder.decode(-8784588902330698701L), true).apply();
        }

        // Done: a true flag and no file, so the update screen goes back through the splash
        Message message = Message.obtain(serviceHandler, 2);
        message.getData().putBoolean(StringDecoder.decode(-8784589546575793101L), true);
        message.getData().putString(StringDecoder.decode(-8784589585230498765L), "");
        sendToClient(message);
    }


    /**
     * Sends to the client, when one is attached, with replyTo pointing back at this service.
     */
    public final void sendToClient(Message message) {
        message.replyTo = serviceMessenger;
        if (clientMessenger != null) try {
            clientMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    public final boolean hasPendingDownloads() {
        Log.i(StringDecoder.decode(-8784590890900556749L), StringDecoder.decode(-8784590796411276237L));
        return !pendingFiles.isEmpty();
    }


    /**
     * Returns true when the package is not installed, when no PackageManager is available, when
     * versionName is null, or when it differs from latestVersion; only an exact match returns
     * false.
     */
    public final boolean isUpdateRequired() {
        Log.i(StringDecoder.decode(-8784587777049267149L), StringDecoder.decode(-8784587957437893581L));

        String version = null;

        PackageInfo packageInfo = null;
        PackageManager packageManager = getPackageManager();

        if (packageManager != null) try {
            packageInfo = packageManager.getPackageInfo(StringDecoder.decode(-8784587910193253325L), PackageManager.GET_ACTIVITIES);
        }
        catch (PackageManager.NameNotFoundException ignored) {
            return true;
        }

        if (packageInfo != null)
            version = packageInfo.versionName;

        Log.d(StringDecoder.decode(-8784589473561349069L), StringDecoder.decode(-8784588137826520013L) + version + StringDecoder.decode(-8784588146416454605L) + latestVersion);
        return !(version != null && version.equals(latestVersion));
    }

    /**
     * A repeated state sends nothing, and with no client attached the message is dropped while the
     * state field is still updated.
     */
    public final void setDownloadState(DownloadState newState) {
        if (newState.name().length() == 0)
            return;

        if (state == newState)
            return;

        state = newState;
        Message message = Message.obtain(serviceHandler, 4);
        message.getData().putString(StringDecoder.decode(-8784589035474684877L), state.name());
        message.replyTo = serviceMessenger;

        if (clientMessenger != null) try {
            clientMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    public final void checkForUpdate() {
        if (isUpdateRequired()) {
            setDownloadState(DownloadState.UPDATE_REQUIRED);
            startDownloadRequest();
            return;
        }

        setDownloadState(DownloadState.IDLE);
        File file = new File(StorageUtils.appDir, StringDecoder.decode(-8784589606705335245L));

        // Message 2 carries a true flag and the absolute path of the file in appDir to the client,
        // with replyTo pointing back at this service.
        Message message = Message.obtain(serviceHandler, 2);
        message.getData().putBoolean(StringDecoder.decode(-8784589546575793101L), true);
        message.getData().putString(StringDecoder.decode(-8784589585230498765L), file.getAbsolutePath());
        message.replyTo = serviceMessenger;

        if (clientMessenger != null) try {
            clientMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        setDownloadState(DownloadState.IDLE);
    }


    @Override
    public final void onCreate() {
        // Messages to serviceHandler are handled on this thread, not the main thread.
        HandlerThread thread = new HandlerThread(StringDecoder.decode(-8784588313920179149L), Process.THREAD_PRIORITY_FOREGROUND);
        thread.start();

        // Init pr-downloader
        Context applicationContext = getApplicationContext();
        DownloadHelper downloadHelper = new DownloadHelper();
        DownloadConfig config = DownloadConfig.instance;
        // Both timeouts are in milliseconds: 30 s each.
        config.readTimeout = 30000;
        config.connectTimeout = 30000;
        config.userAgent = "PRDownloader";
        config.httpClient = downloadHelper;
        config.dbHelper = new ContextCallback(applicationContext);
        ExecutorHolder.getInstance().executors.background.execute(new InitTask());
        DownloadQueue.initialize();

        // Instantiate message handler
        serviceHandler = new ServiceHandler(this, thread.getLooper());
        serviceMessenger = new Messenger(serviceHandler);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return serviceMessenger != null ? serviceMessenger.getBinder() : null;
    }

    @Override
    public final void onRebind(Intent intent) {

    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Returning false means onRebind is not called when clients bind again.
        return false;
    }

    @Override
    public final void onDestroy() {
        // Ends the HandlerThread that onCreate started
        serviceHandler.getLooper().quit();
    }
}
