/*
 * Looks up a string value, a resource type name and an entry name by raw numeric id in the test
 * application. If the generated ids drift from the numbers written in the code, a lookup returns
 * another name or fails, and the test fails with it.
 */
package cc.eldarel.glassdemo;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt builds keep the numeric ids that the code uses. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void numericIdsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("messages", app.getString(2131361941));
        assertEquals("drawable", app.getResources().getResourceTypeName(2130968604));
        assertEquals("view_tree_lifecycle_owner", app.getResources().getResourceEntryName(2131034236));
    }
}
