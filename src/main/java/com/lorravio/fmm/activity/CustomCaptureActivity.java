package com.lorravio.fmm.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.databinding.ActivityCustomCaptureBinding;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * The QR scan screen. No QR decoder is built into this app, so the screen only offers back and the
 * torch; leaving it answers RESULT_CANCELED, which the openers ignore. (A decoded code would be
 * answered with RESULT_OK and the extras "result_type" 1 and "result_data", which the openers read.)
 */
public class CustomCaptureActivity extends BaseActivity<ActivityCustomCaptureBinding> {

    /**
     * Intent extra: the screen's theme.
     */
    private static final String KEY_THEME = "theme";

    private CameraManager mCameraManager;
    /**
     * Camera whose flash unit serves as the torch; null when the device has none.
     */
    private String mTorchCameraId;
    private boolean mTorchOn;

    /**
     * Opens the scan screen; its answer comes to the fragment's onActivityResult under requestCode.
     */
    public static void start(Fragment fragment, int requestCode, int theme) {
        Intent intent = new Intent(fragment.getContext(), CustomCaptureActivity.class);
        intent.putExtra(KEY_THEME, theme);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityCustomCaptureBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCustomCaptureBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(KEY_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        mTorchCameraId = findTorchCamera();
        if (mTorchCameraId == null) {
            binding.ivFlashLight.setVisibility(View.GONE);
            binding.ivFlashLight1.setVisibility(View.GONE);
        } else {
            binding.ivFlashLight.setOnClickListener(v -> setTorch(!mTorchOn));
            binding.ivFlashLight1.setOnClickListener(v -> setTorch(!mTorchOn));
        }
    }

    private String findTorchCamera() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        if (mCameraManager == null) {
            return null;
        }
        try {
            for (String id : mCameraManager.getCameraIdList()) {
                Boolean hasFlash = mCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            return null;
        }
        return null;
    }

    /**
     * Turns the torch on or off; both flash icons show it as selected while it is on.
     */
    private void setTorch(boolean on) {
        if (mTorchCameraId == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            mCameraManager.setTorchMode(mTorchCameraId, on);
            mTorchOn = on;
            binding.ivFlashLight.setSelected(on);
            binding.ivFlashLight1.setSelected(on);
        } catch (CameraAccessException | IllegalArgumentException e) {
            XToastUtils.error("闪光灯不可用");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTorchOn) {
            setTorch(false);
        }
    }
}
