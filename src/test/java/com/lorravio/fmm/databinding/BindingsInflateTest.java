/*
 * Checks every view binding against its layout. It lists the source files of the databinding
 * package and loads each one as a class. For each class that implements ViewBinding, it calls the
 * static inflate(LayoutInflater, ViewGroup, boolean) by reflection, using an AppCompat activity's
 * inflater. Errors thrown inside inflate are collected instead of ending the loop, so one run
 * reports every broken layout. The number of binding classes is also pinned.
 */
package com.lorravio.fmm.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view-binding class inflates its own layout: a layout that lacks a view its binding looks up,
 * or holds it as another class, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        // The path is relative to the working directory, so the test has to run from the module
        // root; anywhere else, list() returns null and the loop throws.
        String[] files = new File("src/main/java/com/lorravio/fmm/databinding").list();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            // Each file name becomes a class name by dropping ".java". A file whose class cannot
            // be loaded ends the test with ClassNotFoundException instead of being recorded.
            Class<?> type = Class.forName("com.lorravio.fmm.databinding." + file.replace(".java", ""));
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            count++;
            try {
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
                assertTrue(binding.getRoot() != null);
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Pinning the count catches a binding class that is added or dropped without the test
        // noticing.
        assertEquals(212, count);
        // The message joins every failure with newlines, so the single assertion shows each
        // failing class with its cause.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
