package com.lorravio.fmm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.webview.AgentWebActivity;
import com.lorravio.fmm.core.webview.XPageWebViewFragment;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Helpers of the app: in-app web pages, the agreements, the picture picker, saving a view to the
 * gallery and the runtime permission requests.
 */
public final class Utils {

    /**
     * Address of the agreements page; type=1 is the user (account) agreement, type=2 the privacy
     * policy.
     */
    private static final String PROTOCOL_URL = "https://app.example/license/page/protocol.html?type=";

    /**
     * Most pictures picked at once (the refund form's grid holds six).
     */
    private static final int MAX_SELECT_PICTURES = 6;

    private static final int REQUEST_CODE_LOCATION = 0x101;
    private static final int REQUEST_CODE_STORAGE = 0x102;

    private static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private Utils() {
    }

    /**
     * Opens the address in the app's web page.
     */
    public static void goWeb(Context context, String url) {
        AgentWebActivity.goWeb(context, url);
    }

    /**
     * Opens the privacy policy ({@code isPrivacy}) or the user agreement as a page of the
     * fragment's activity. {@code isImmersive} (full-screen page) is not used by the web page
     * here.
     */
    public static void gotoProtocol(Fragment fragment, boolean isPrivacy, boolean isImmersive) {
        XPageWebViewFragment.openUrl(fragment, PROTOCOL_URL + (isPrivacy ? 2 : 1));
    }

    /**
     * The picture picker (images only, camera offered, several at once up to six, Glide
     * thumbnails); callers chain their selection and {@code forResult(PictureConfig.CHOOSE_REQUEST)}.
     */
    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        return PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.XUIPictureStyle_Custom)
                .imageEngine(GlideImageEngine.INSTANCE)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(MAX_SELECT_PICTURES)
                .minSelectNum(1)
                .isCamera(true)
                .isPreviewImage(true);
    }

    /**
     * Draws the view as it is now into a picture and adds it to the gallery (Pictures folder). A
     * view that has not been laid out yet (no size) saves nothing.
     */
    public static void SaveBitmapFromView(android.view.View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        ContentResolver resolver = view.getContext().getContentResolver();
        String name = "fmm_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            resolver.delete(uri, null, null);
        }
    }

    /**
     * Asks for the location permissions the activity does not hold yet.
     */
    public static void verifyLocationPermissions(Activity activity) {
        requestMissing(activity, PERMISSIONS_LOCATION, REQUEST_CODE_LOCATION);
    }

    /**
     * Asks for the storage permissions the activity does not hold yet.
     */
    public static void verifyStoragePermissions(Activity activity) {
        requestMissing(activity, PERMISSIONS_STORAGE, REQUEST_CODE_STORAGE);
    }

    private static void requestMissing(Activity activity, String[] permissions, int requestCode) {
        if (activity == null) {
            return;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
    }

    /**
     * Thumbnails and previews of the picture picker through Glide.
     */
    private static final class GlideImageEngine implements ImageEngine {

        static final GlideImageEngine INSTANCE = new GlideImageEngine();

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
            if (callback != null) {
                callback.onHideLoading();
            }
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
