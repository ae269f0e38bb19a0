/*
 * Checks that PPDialog and TextDialog bind their views when built on a plain Robolectric activity,
 * and that setTitle and setContentStr fill titleTv and contentTv without the dialog being shown.
 */
package com.teldezo.wscxz.dialog;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class DialogViewsTest {
    @Test
    public void dialogViewsBindAndShowText() {
        // This test does not extend AppTest, so no sign-in or backend is involved; a bare Activity
        // serves as the context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PPDialog ppDialog = new PPDialog(activity);
        assertNotNull(ppDialog.contentTv);
        assertNotNull(ppDialog.dismissTv);
        assertNotNull(ppDialog.confirmTv);

        TextDialog textDialog = new TextDialog(activity);
        assertNotNull(textDialog.disagreeTv);
        assertNotNull(textDialog.agreeTv);
        textDialog.setTitle("用户协议");
        textDialog.setContentStr("内容");
        assertEquals("用户协议", textDialog.titleTv.getText().toString());
        assertEquals("内容", textDialog.contentTv.getText().toString());
    }
}
