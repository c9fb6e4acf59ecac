/* Stand-in for XAOP's PermissionAspectJ (library not served here): the @Permission advice, called by the app's hand-woven methods. */
package com.xuexiang.xaop.aspectj;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xutil.XUtil;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the method when all its permissions are granted; otherwise asks for the missing ones
 * through the method's activity (or the current one) and does not run it.
 */
public class PermissionAspectJ {

    private static final String TAG = "XAOP";

    /**
     * Request code of the permission request.
     */
    static final int REQUEST_CODE = 0x5041;

    private static final PermissionAspectJ INSTANCE = new PermissionAspectJ();

    public static PermissionAspectJ aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Permission permission) throws Throwable {
        Object owner = joinPoint.getThis() != null ? joinPoint.getThis() : joinPoint.getTarget();
        Activity activity = activityOf(owner);
        Context context = activity != null ? activity : XUtil.getContext();
        List<String> missing = new ArrayList<>();
        for (String value : permission.value()) {
            for (String name : expand(value)) {
                if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(name);
                }
            }
        }
        if (missing.isEmpty()) {
            return joinPoint.proceed();
        }
        if (activity == null) {
            Log.e(TAG, "permissions " + missing + " not granted and no activity to ask them from");
            return null;
        }
        String[] request = missing.toArray(new String[0]);
        new Handler(Looper.getMainLooper()).post(() -> ActivityCompat.requestPermissions(activity, request, REQUEST_CODE));
        return null;
    }

    /**
     * @return the activity of a fragment, view or activity, else the current activity
     */
    private static Activity activityOf(Object owner) {
        if (owner instanceof Activity) {
            return (Activity) owner;
        }
        if (owner instanceof Fragment && ((Fragment) owner).getActivity() != null) {
            return ((Fragment) owner).getActivity();
        }
        if (owner instanceof View && ((View) owner).getContext() instanceof Activity) {
            return (Activity) ((View) owner).getContext();
        }
        return XUtil.getActivityLifecycleHelper().getCurrentActivity();
    }

    /**
     * @return the permissions of a permission group, or the permission itself
     */
    private static List<String> expand(String permission) {
        if (Manifest.permission_group.CAMERA.equals(permission)) {
            return Collections.singletonList(Manifest.permission.CAMERA);
        }
        return Collections.singletonList(permission);
    }
}
