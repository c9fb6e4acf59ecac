/* Stand-in for XUpdate's XUpdate entry point and update check (library not served here): fetches the version
 * information at an address, compares it with the installed version code, offers a newer version in a dialog and
 * hands the downloaded package to the system installer. */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * {@code XUpdate.newBuild(context).updateUrl(url).update(failureListener)}.
 * <p>
 * The address answers {@code {"code", "msg", "data": {"versionCode", "versionName", "updateContent",
 * "downloadUrl"}}}; without data the check has failed and msg says why. The package is saved in the
 * cache folder "update/" and shared through the app's FileProvider (authority: package name +
 * ".fileprovider").
 */
public final class XUpdate {

    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private XUpdate() {
    }

    /** Told why a check or a download failed. */
    public interface OnFailureListener {
        void onFailure(String message);
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /** One update check. */
    public static final class Builder {

        private final Context context;
        private String updateUrl;
        private OnFailureListener failureListener;

        Builder(Context context) {
            this.context = context;
        }

        /** The address of the version information. */
        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /**
         * Checks in the background; on the main thread then offers a newer version, or says the
         * installed one is the latest, or tells the listener why the check failed.
         */
        public void update(OnFailureListener failureListener) {
            this.failureListener = failureListener;
            new Thread(() -> {
                try (Response response = CLIENT.newCall(new Request.Builder().url(updateUrl).build()).execute()) {
                    Result result = new Gson().fromJson(response.body().string(), Result.class);
                    MAIN.post(() -> {
                        if (result == null || result.data == null) {
                            fail("检查更新失败：" + (result == null ? "无版本信息" : result.msg));
                        } else if (result.data.versionCode > installedVersionCode()) {
                            offer(result.data);
                        } else {
                            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    MAIN.post(() -> fail("检查更新失败：" + e.getMessage()));
                }
            }).start();
        }

        @SuppressWarnings("deprecation")
        private int installedVersionCode() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }

        private void offer(Entity entity) {
            new AlertDialog.Builder(context)
                    .setTitle("发现新版本：V" + entity.versionName)
                    .setMessage(entity.updateContent)
                    .setPositiveButton("立即更新", (dialog, which) -> download(entity))
                    .setNegativeButton("以后再说", null)
                    .show();
        }

        /** Downloads the package in the background, then opens the installer on it. */
        private void download(Entity entity) {
            File apk = new File(new File(context.getCacheDir(), "update"), "update-" + entity.versionCode + ".apk");
            new Thread(() -> {
                try (Response response = CLIENT.newCall(new Request.Builder().url(entity.downloadUrl).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    apk.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(apk)) {
                        out.write(response.body().bytes());
                    }
                    MAIN.post(() -> install(apk));
                } catch (Exception e) {
                    MAIN.post(() -> fail("下载新版本失败：" + e.getMessage()));
                }
            }).start();
        }

        private void install(File apk) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, APK_TYPE)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        private void fail(String message) {
            if (failureListener != null) {
                failureListener.onFailure(message);
            }
        }
    }

    /** The answer of the version address. */
    private static final class Result {
        String msg;
        Entity data;
    }

    /** The latest version. */
    private static final class Entity {
        int versionCode;
        String versionName;
        String updateContent;
        String downloadUrl;
    }
}
