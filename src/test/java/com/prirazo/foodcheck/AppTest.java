/*
 * Robolectric tests that boot the Android application and check its manifest metadata and
 * generated resource table. One test reads the package name, label, icons and theme from the
 * application info; the other reflects over every nested class of R, checks that each id maps back
 * to a resource of that type and name, and then spot-checks a few string and integer values.
 */
package com.prirazo.foodcheck;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void androidLoadsTheApp() {
        var app = RuntimeEnvironment.getApplication();
        var info = app.getApplicationInfo();
        assertEquals("com.prirazo.foodcheck", app.getPackageName());
        assertEquals("foodcheck", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        var resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                // R fields are static, so getInt takes a null receiver.
                int id = field.getInt(null);
                // The nested class name, such as mipmap or string, must equal the resource type
                // name.
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                String name = field.getName();
                // Style entry names keep their dots, but the generated fields replace them with
                // underscores, so a field AppTheme_Base is compared against the entry
                // AppTheme.Base.
                assertEquals(type == R.style.class ? name.replace('_', '.') : name, resources.getResourceEntryName(id));
            }
        }
        assertEquals("foodcheck", resources.getString(R.string.app_name));
        assertEquals("contain", resources.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    }
}
