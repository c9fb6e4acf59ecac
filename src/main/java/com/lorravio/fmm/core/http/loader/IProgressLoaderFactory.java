/*
 * Builds progress loaders for a context, with or without a message.
 */
package com.lorravio.fmm.core.http.loader;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public interface IProgressLoaderFactory {
    IProgressLoader create(Context context);

    IProgressLoader create(Context context, String msg);
}
