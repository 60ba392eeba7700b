/*
 * Robolectric tests that check two things: that every generated resource ID in the app's resource
 * class resolves back to its own name, and that the manifest's application entry points to the
 * expected label, launcher icon, banner and network security config.
 */
package com.callavia;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Walks each nested resource-type class and reads every field with getInt(null), which
        // needs no instance because the fields are static.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The expected name joins package, type and entry, so drawable field banner must
                // resolve to "com.callavia:drawable/banner".
                assertEquals("com.callavia:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void manifestNamesLabelIconBannerAndConfig() {
        Application application = RuntimeEnvironment.getApplication();
        ApplicationInfo info = application.getApplicationInfo();
        // loadLabel resolves the label through the package manager, so the comparison is made
        // against the label's resolved text.
        assertEquals("Program", info.loadLabel(application.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }
}
