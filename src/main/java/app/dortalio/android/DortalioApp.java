package app.dortalio.android;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.BackgroundDispatcher;
import unnamed.CollectionUtils;
import unnamed.CoroutineContexts;
import unnamed.DispatcherHolder;
import unnamed.DownloadConfig;
import unnamed.DownloadEngine;
import unnamed.DownloadPart;
import unnamed.DownloadStatus;
import unnamed.DownloadTask;
import unnamed.FailureResult;
import unnamed.FileUtils;
import unnamed.JsonFormat;
import unnamed.JsonHolder;
import unnamed.LaunchUtils;
import unnamed.ListDeserializer;
import unnamed.NetworkCallback;
import unnamed.ObjectUtils;
import unnamed.RegexUtils;
import unnamed.SavedDownload;
import unnamed.ScopeHolder;
import unnamed.Serializer;
import unnamed.SettingsSnapshot;
import unnamed.StartupTask;
import unnamed.StateFactory;
import unnamed.StateFlowHolder;
import unnamed.SupervisorJobFactory;
import unnamed.UpdaterTask;
import unnamed.ValueTriple;
import unnamed.YtDlpUpdater;

/**
 * Owns the single DownloadEngine and the settings, both built in onCreate. The getters throw if
 * either is read before that.
 */
public final class DortalioApp extends Application {
    public DownloadEngine engine;
    public ValueTriple settings;

    /**
     * Decides whether downloads may run. With wifiOnly off they always may; with it on, only while
     * the active network is not metered.
     */
    public final void updateNetworkState() {
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        // When there is no active network the capabilities are null, which counts as not allowed
        // when wifiOnly is set.
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        DownloadEngine engine = getEngine();
        SettingsSnapshot value = (SettingsSnapshot) ((StateFlowHolder) getSettings().third).getValue();
        boolean canDownload = !value.wifiOnly || connected;
        // An unchanged result returns early, so repeated network callbacks do not reschedule.
        if (engine.canDownload == canDownload) {
            return;
        }
        engine.canDownload = canDownload;
        if (!canDownload) {
            // put running downloads back into the queue until downloading is allowed again
            Iterable tasks;
            // The task list is copied under the engine lock and walked outside it.
            synchronized (engine.lock) {
                Collection collection = engine.tasks.values();
                tasks = CollectionUtils.toList((Iterable) collection);
            }
            ArrayList active = new ArrayList<>();
            for (Object o : tasks) {
                DownloadTask task = (DownloadTask) o;
                if (task.status != DownloadStatus.Downloading && task.status != DownloadStatus.Probing) {
                    continue;
                }
                active.add(task);
            }
            // Downloading and probing tasks have their jobs cancelled and go back to Queued, with
            // speed cleared and eta set to -1, so schedule() can pick them up again.
            int size = active.size();
            for (int i = 0; i < size; i++) {
                DownloadTask task = (DownloadTask) active.get(i);
                DownloadEngine.cancelJob(task);
                task.status = DownloadStatus.Queued;
                task.speed = 0.0;
                task.eta = -1L;
            }
        }
        // Runs in both directions, so downloads that become allowed are started too.
        engine.schedule();
    }

    public final DownloadEngine getEngine() {
        DownloadEngine downloadEngine = this.engine;
        if (downloadEngine != null) {
            return downloadEngine;
        }
        ObjectUtils.throwUninitialized("engine");
        throw null;
    }

    public final ValueTriple getSettings() {
        ValueTriple settingsHolder = this.settings;
        if (settingsHolder != null) {
            return settingsHolder;
        }
        ObjectUtils.throwUninitialized("settings");
        throw null;
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        ScopeHolder scope = RegexUtils.coroutineScope(CoroutineContexts.plus(new SupervisorJobFactory(null), DispatcherHolder.dispatcher));

        SharedPreferences sp = getSharedPreferences("settings", MODE_PRIVATE);

        ValueTriple settings = new ValueTriple();
        settings.first = sp;
        // First-run defaults are 8 connections, 3 active downloads and a speed limit of 0.
        int connections = sp.getInt("connections", 8);
        int maxActive = sp.getInt("maxActive", 3);
        int speedLimitKB = sp.getInt("speedLimitKB", 0);
        String theme = sp.getString("theme", "system");
        // Each string falls back to its default so the snapshot never holds null.
        if (theme == null) {
            theme = "system";
        }
        boolean wifiOnly = sp.getBoolean("wifiOnly", false);
        boolean dynamicColor = sp.getBoolean("dynamicColor", false);
        boolean notifications = sp.getBoolean("notifications", true);
        String quality = sp.getString("quality", "best");
        if (quality == null) {
            quality = "best";
        }
        boolean organize = sp.getBoolean("organize", false);
        String sort = sp.getString("sort", "newest");
        if (sort == null) {
            sort = "newest";
        }
        // second and third refer to the same state flow.
        settings.third = settings.second = StateFactory.mutableStateFlow(new SettingsSnapshot(connections, maxActive, speedLimitKB, theme, wifiOnly, dynamicColor, notifications, quality, organize, sort));
        this.settings = settings;
        SettingsSnapshot snap = (SettingsSnapshot) ((StateFlowHolder) getSettings().third).getValue();
        YtDlpUpdater ytDlp = new YtDlpUpdater(this);
        DownloadConfig config = new DownloadConfig(this);
        config.organize = snap.organize;
        // Part files use external app storage when it is available and internal storage otherwise.
        // The saved list always lives in internal storage.
        File partsDir = getExternalFilesDir(null);
        if (partsDir == null) {
            partsDir = getFilesDir();
        }
        File partsDirFinal = new File(partsDir, "parts");
        File statePath = new File(getFilesDir(), "downloads.json");
        // The speed limit is converted from KB to bytes: 512 becomes 524288, and 0 stays 0.
        this.engine = new DownloadEngine(scope, partsDirFinal, config, statePath, snap.maxActive, snap.connections, ((long) snap.speedLimitKB) << 10, ytDlp, snap.quality);

        LaunchUtils.launch(scope, BackgroundDispatcher.instance, new UpdaterTask(ytDlp, null, (byte) 8), 2);

        // restore the saved download list
        DownloadEngine engine = getEngine();
        Object readResult;
        try {
            // A missing or unreadable state file, or JSON that does not decode, leaves the engine
            // with no restored tasks.
            readResult = FileUtils.readText(engine.stateFile);
        } catch (Throwable e) {
            readResult = new FailureResult(e);
        }
        String jsonString = (String) (readResult instanceof FailureResult ? null : readResult);
        if (jsonString != null) {
            Object decoded;
            try {
                JsonFormat json = JsonHolder.json;
                Serializer serializer = SavedDownload.Companion.serializer();
                decoded = json.decode(new ListDeserializer(serializer), jsonString);
            } catch (Throwable e) {
                decoded = new FailureResult(e);
            }
            List<SavedDownload> saved = (List<SavedDownload>) (decoded instanceof FailureResult ? null : decoded);
            if (saved != null) {
                synchronized (engine.lock) {
                    for (SavedDownload sv : saved) {
                        DownloadTask task = new DownloadTask(sv.id, sv.url, sv.fileName, sv.totalBytes);
                        task.threadCount = sv.threadCount;
                        task.partFileCreated = sv.partFileCreated;
                        task.started = sv.started;
                        task.uploadDate = sv.uploadDate;
                        task.viewCount = sv.viewCount;
                        task.likeCount = sv.likeCount;
                        task.newestThumb = sv.newestThumb;
                        task.downloaded.set(sv.downloaded);
                        // The output path is kept only while that file still exists.
                        task.outputPath = sv.outputPath != null && new File(sv.outputPath).exists() ? sv.outputPath : null;
                        task.retryCount = sv.retryCount;
                        task.resumable = sv.resumable;
                        task.hiddenScreen = sv.hiddenScreen;
                        Object s;
                        try {
                            // A status name that is not recognised falls back to Paused.
                            s = DownloadStatus.valueOf(sv.status);
                        } catch (Throwable e) {
                            s = new FailureResult(e);
                        }
                        if (s instanceof FailureResult) s = DownloadStatus.Paused;
                        task.status = (DownloadStatus) s;
                        // downloads that were running when the app stopped come back paused
                        if (ArrayUtils.asList(new DownloadStatus[]{DownloadStatus.Downloading, DownloadStatus.Queued, DownloadStatus.Probing}).contains(task.status)) {
                            task.status = DownloadStatus.Paused;
                        }
                        for (List<Long> part : sv.parts) {
                            // Each saved part holds three numbers, passed to DownloadPart in their
                            // stored order.
                            task.parts.add(new DownloadPart(part.get(0).longValue(), part.get(1).longValue(), part.get(2).longValue()));
                        }
                        // A task that was started but not finished, whose part file was never
                        // created or no longer exists, starts again from reset parts.
                        if (task.status != DownloadStatus.Completed && task.started && (!task.partFileCreated || !engine.partFile(task).exists())) {
                            DownloadEngine.resetParts(task);
                        }
                        engine.tasks.put(task.id, task);
                    }
                }
                // Only directories inside the parts folder are deleted; plain files there are left
                // alone.
                File[] dirsArr = engine.partsDir.listFiles();
                if (dirsArr != null) {
                    ArrayList dirs = new ArrayList<>();
                    for (File file : dirsArr) {
                        if (file.isDirectory()) {
                            dirs.add(file);
                        }
                    }
                    for (Object dir : dirs) {
                        ((File) dir).delete();
                    }
                }
                // Writes the restored list back, so the statuses reset to Paused are what gets
                // saved.
                engine.persistState();
            }
        }

        StartupTask startupTask = new StartupTask(this, config, null, (byte) 20);
        // Launched only after the saved tasks are already in the engine.
        LaunchUtils.launch(scope, null, startupTask, 3);

        try {
            Object connRaw = getSystemService(ConnectivityManager.class);
            // Without a ConnectivityManager, the network is not watched.
            if (connRaw == null) return;
            ConnectivityManager conn = (ConnectivityManager) connRaw;
            conn.registerDefaultNetworkCallback(new NetworkCallback(this, this));
        } catch (Throwable ignored) {
            // watching the network is optional
        }
    }
}
