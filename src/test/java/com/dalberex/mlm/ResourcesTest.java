/*
 * Loads the app's context under Robolectric and checks its package name, one string resource and
 * one inflated layout, so a failure here points at resource wiring rather than at any screen.
 */
package com.dalberex.mlm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resources, manifest and Robolectric's test config are joined by the build. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.dalberex.mlm", context.getPackageName());
        assertEquals("http://127.0.0.1:8089/", context.getString(R.string.base_urll));
        // With a null parent no container is needed; the inflated row must still hold the
        // txtClassName view.
        View row = LayoutInflater.from(context).inflate(R.layout.spinner_layout, null);
        assertNotNull(row.findViewById(R.id.txtClassName));
    }
}
