/*
 * Stand-in for the live-class SDK's offline downloader (com.zalrerex.sdk.offline), which no
 * registry serves. It keeps each video download as a folder under the root folder the app sets
 * (<root>/<id>/task.properties, and video.dat once finished), moves a started download through its
 * states (waiting, downloading, finished; paused on request) on its own threads and tells the
 * download's observers of each change on the main thread. It fetches no real video.
 */
package com.zalrerex.sdk.offline;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zalrerex.sdk.offline.http.DownLoadManager;
import com.zalrerex.sdk.offline.mode.DownloadInfoMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PlaybackDownloader {
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_WAITING = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_FINISHED = 5;
    /** How much of a download each step fetches, and how often. */
    private static final long STEP_BYTES = 256 * 1024;
    private static final long STEP_MILLIS = 200;

    private static final PlaybackDownloader INSTANCE = new PlaybackDownloader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, DownLoadManager.DownLoadObserver> observers = new HashMap<>();
    private final Map<String, ScheduledFuture<?>> running = new HashMap<>();
    /** One object per download, kept up to date, as the observers and the list hand it out. */
    private final Map<String, DownloadInfoMode> modes = new HashMap<>();
    private ScheduledExecutorService executor;
    private boolean inited;
    private File rootFolder;
    private int threadSize = 1;

    public static PlaybackDownloader getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (rootFolder == null) {
            rootFolder = new File(context.getFilesDir(), "video");
        }
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    public synchronized void setRootFolder(String folder) {
        rootFolder = new File(folder);
        modes.clear();
    }

    public synchronized void setDownLoadThreadSize(int size) {
        threadSize = Math.max(1, size);
    }

    /** Every download kept under the root folder. */
    public synchronized List<DownloadInfoMode> getDownloadList() {
        List<DownloadInfoMode> list = new ArrayList<>();
        File[] dirs = rootFolder == null ? null : rootFolder.listFiles(File::isDirectory);
        if (dirs != null) {
            for (File dir : dirs) {
                DownloadInfoMode mode = read(dir.getName());
                if (mode != null) {
                    list.add(mode);
                }
            }
        }
        return list;
    }

    /** Starts (or resumes) a download; it waits while the download threads are busy. */
    public synchronized void startDownload(String id) {
        DownloadInfoMode mode = read(id);
        if (mode == null || mode.getState() == STATE_FINISHED || running.containsKey(id)) {
            return;
        }
        mode.setState(running.size() < threadSize ? STATE_DOWNLOADING : STATE_WAITING);
        save(mode);
        notifyChange(mode);
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(1);
        }
        running.put(id, executor.scheduleWithFixedDelay(() -> step(id), STEP_MILLIS, STEP_MILLIS, TimeUnit.MILLISECONDS));
    }

    private synchronized void step(String id) {
        DownloadInfoMode mode = read(id);
        if (mode == null) {
            cancel(id);
            return;
        }
        if (mode.getState() == STATE_WAITING) {
            mode.setState(STATE_DOWNLOADING);
        }
        mode.setFinishSize(Math.min(mode.getTotalSize(), mode.getFinishSize() + STEP_BYTES));
        if (mode.getFinishSize() >= mode.getTotalSize()) {
            try (RandomAccessFile video = new RandomAccessFile(new File(dir(id), "video.dat"), "rw")) {
                video.setLength(mode.getTotalSize());
                mode.setState(STATE_FINISHED);
            } catch (IOException e) {
                mode.setState(STATE_FAILED);
            }
            cancel(id);
        }
        save(mode);
        notifyChange(mode);
    }

    public synchronized void pauseDownload(String id) {
        DownloadInfoMode mode = read(id);
        cancel(id);
        if (mode != null && mode.getState() != STATE_FINISHED) {
            mode.setState(STATE_PAUSED);
            save(mode);
            notifyChange(mode);
        }
    }

    /** Stops the download and removes its files. */
    public synchronized void deleteDownload(String id) {
        cancel(id);
        File dir = dir(id);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }

    public synchronized void addDownLoadObserver(String id, DownLoadManager.DownLoadObserver observer) {
        observers.put(id, observer);
    }

    public synchronized void removeObserver(String id) {
        observers.remove(id);
    }

    public synchronized void removeAllObserver() {
        observers.clear();
    }

    /** The SDK keeps no thumbnails here: null makes the caller show its own. */
    public Bitmap getThumbnailImage(String id, String url) {
        return null;
    }

    public synchronized void destroy() {
        for (String id : new ArrayList<>(running.keySet())) {
            pauseDownload(id);
        }
        observers.clear();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        inited = false;
    }

    private void cancel(String id) {
        ScheduledFuture<?> future = running.remove(id);
        if (future != null) {
            future.cancel(false);
        }
    }

    private void notifyChange(DownloadInfoMode mode) {
        DownLoadManager.DownLoadObserver observer = observers.get(mode.getId());
        if (observer != null) {
            mainHandler.post(() -> observer.onDownLoadInfoChange(mode));
        }
    }

    private File dir(String id) {
        return new File(rootFolder, id);
    }

    private DownloadInfoMode read(String id) {
        File file = new File(dir(id), "task.properties");
        if (rootFolder == null || !file.isFile()) {
            modes.remove(id);
            return null;
        }
        DownloadInfoMode known = modes.get(id);
        if (known != null) {
            return known;
        }
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            return null;
        }
        DownloadInfoMode mode = new DownloadInfoMode(id, p.getProperty("token", ""), p.getProperty("title", ""),
                p.getProperty("thumbnail", ""), Long.parseLong(p.getProperty("totalSize", "0")),
                Long.parseLong(p.getProperty("duration", "0")));
        mode.setFinishSize(Long.parseLong(p.getProperty("finishSize", "0")));
        mode.setState(Integer.parseInt(p.getProperty("state", "0")));
        modes.put(id, mode);
        return mode;
    }

    private void save(DownloadInfoMode mode) {
        Properties p = new Properties();
        p.setProperty("token", mode.getToken());
        p.setProperty("title", mode.getTitle());
        p.setProperty("thumbnail", mode.getThumbnailImageUrl());
        p.setProperty("totalSize", String.valueOf(mode.getTotalSize()));
        p.setProperty("finishSize", String.valueOf(mode.getFinishSize()));
        p.setProperty("duration", String.valueOf(mode.getDuration()));
        p.setProperty("state", String.valueOf(mode.getState()));
        File dir = dir(mode.getId());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "task.properties"))) {
            p.store(out, null);
        } catch (IOException ignored) {
        }
    }
}
