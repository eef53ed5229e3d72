/*
 * Inflates every R.layout entry that has a file in the app's own res/layout folder. Each layout is
 * first inflated plainly to read its root tag; tagged ones are inflated again through
 * DataBindingUtil, and the names the binder mapper returns null for are collected. Reflection over
 * R.layout also picks up library layouts, which the file check filters out. The path is relative
 * to the working directory, so the test must run from the module folder.
 */
package com.dalratix.hs.hpctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app inflates, and the binder mapper hands each bound one its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyLayoutInflatesThroughTheMapperToItsBinding() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> unbound = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            File file = new File("src/main/res/layout/" + field.getName() + ".xml");
            // The app's own layouts; those hosting a fragment by name need an activity (the start test has them).
            if (!file.exists() || new String(Files.readAllBytes(file.toPath())).contains("android:name=")) {
                continue;
            }
            int id = field.getInt(null);
            // Data binding tags the root of each layout it processed with a value starting
            // "layout/"; a layout without that tag has no binding class, so it is skipped rather
            // than counted as unbound.
            String tag = (String) inflater.inflate(id, new FrameLayout(context), false).getTag();
            if (tag == null || !tag.startsWith("layout/")) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
            if (binding == null) {
                unbound.add(field.getName());
            } else {
                bound++;
            }
        }
        // Comparing with an empty list makes a failure print every unbound layout name at once.
        assertEquals("layouts the mapper has no binding for", new ArrayList<String>(), unbound);
        // The lower bound catches a run in which the file filter skips everything and the loop
        // checks nothing.
        assertTrue(bound >= 60);
    }
}
