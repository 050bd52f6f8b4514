/*
 * Opens the drawable gallery activity under a plain Application, so the app's own start never
 * runs, and checks it through its views and fields. One test switches the resource-type radio
 * group from drawables to mipmaps and checks that the list and its adapter follow. The other two
 * check the title bar's styled widgets: the back button's loading label and click debounce, and
 * the pressed and disabled alpha of the title.
 */
package com.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevia.base.commonui.widget.button.DiButton;
import com.fenvevia.magspace.R;

import drawablelist.DrawableInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawableGalleryTest {

    /**
     * Counts a name only when its resource id is nonzero, so an entry whose id lookup gave 0 is
     * treated as not listed.
     */
    private static boolean lists(CommonUiShowAllDrawableActivity activity, String name) {
        for (DrawableInfo info : activity.drawables) {
            if (info.name.equals(name) && info.resId != 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void galleryListsDrawablesThenMipmapsAndItsBackButtonCloses() {
        CommonUiShowAllDrawableActivity activity = Robolectric.buildActivity(CommonUiShowAllDrawableActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_drawables);
        assertEquals(activity.drawables.size(), list.getAdapter().getItemCount());
        assertTrue(lists(activity, "abc_btn_check_material"));
        // Launcher icons are mipmaps, so they must not appear while drawables are shown.
        assertFalse(lists(activity, "ic_launcher"));

        ((RadioGroup) activity.findViewById(R.id.rg_resource_type)).check(R.id.rb_mipmap);
        assertEquals(1, activity.resourceType);
        assertTrue(lists(activity, "ic_launcher"));
        assertEquals(activity.drawables.size(), list.getAdapter().getItemCount());

        activity.findViewById(R.id.title_bar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonHidesItsLabelWhileLoadingAndDropsFastClicks() {
        CommonUiShowAllDrawableActivity activity = Robolectric.buildActivity(CommonUiShowAllDrawableActivity.class).setup().get();
        DiButton back = activity.findViewById(R.id.title_bar_back);
        back.setLoading(true);
        // While loading, getText keeps the label but the displayed text is empty.
        assertEquals("Back", back.getText().toString());
        assertEquals("", back.getDisplayText().toString());
        back.setLoading(false);
        assertEquals("Back", back.getDisplayText().toString());
        // its style turns on the click debounce: a second click within 500 ms is dropped
        back.setOnClickListener(v -> { });
        assertTrue(back.performClick());
        assertFalse(back.performClick());
    }

    @Test
    public void pressedTitleTakesItsStylesPressedAlpha() {
        CommonUiShowAllDrawableActivity activity = Robolectric.buildActivity(CommonUiShowAllDrawableActivity.class).setup().get();
        android.view.View title = activity.findViewById(R.id.title_bar_title);
        title.setPressed(true);
        // Pressed gives alpha 0.5 and disabled gives 0.3, values taken from the view's style.
        assertEquals(0.5f, title.getAlpha(), 0.001f);
        title.setPressed(false);
        title.setEnabled(false);
        assertEquals(0.3f, title.getAlpha(), 0.001f);
    }
}
