/*
 * Robolectric tests for the share board popup. Before each test a board with QQ and 微信 items is
 * shown at the bottom of a launched activity. Its config counts dismiss calls and its share
 * listener records picks. Tests find views by their exact text, click them, then check the
 * recorded picks, whether the window still shows, and the dismiss count. One test lays out a
 * separate frame at a fixed size. Another checks how the config treats invalid values and what
 * heights it works out.
 */
package com.umeng.socialize.shareboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    private final ShareItem qq = new ShareItem("QQ", SHARE_MEDIA.QQ);
    private final ShareItem weixin = new ShareItem("微信", SHARE_MEDIA.WEIXIN);
    /**
     * Each pick adds two entries, the item and then its media, so one pick gives a list of size
     * two.
     */
    private final List<Object> picked = new ArrayList<>();
    /**
     * Counts only the config's dismiss listener. A pick is expected to leave it at 0 and cancel to
     * raise it to 1.
     */
    private int configDismissed;
    private ShareBoardWindow window;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume, so its decor view can
        // anchor the popup.
        Activity activity = Robolectric.buildActivity(CordovaMainActivity.class).setup().get();
        ShareBoardConfig config = new ShareBoardConfig().setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                configDismissed++;
            }
        });
        // Items keep this order, qq then weixin.
        window = new ShareBoardWindow(activity, Arrays.asList(qq, weixin), config);
        window.setShareListener(new ShareBoardlistener() {
            @Override
            public void onSelect(ShareItem shareItem, SHARE_MEDIA shareMedia) {
                picked.add(shareItem);
                picked.add(shareMedia);
            }
        });
        // Runs before every test, so each test starts with the window showing and with empty
        // picked and zero configDismissed.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Depth-first search returning the first TextView, in child order, whose text equals the
     * argument, or null. Callers use the result directly, so a missing label fails the test with a
     * NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickingAPlatformSharesAndCloses() {
        find(window.getContentView(), "微信").performClick();
        assertEquals(Arrays.<Object>asList(weixin, SHARE_MEDIA.WEIXIN), picked);
        assertFalse(window.isShowing());
        // Zero means closing after a pick did not reach the config's dismiss listener.
        assertEquals(0, configDismissed);
    }

    @Test
    public void cancelClosesAndTellsTheConfig() {
        TextView cancel = (TextView) find(window.getContentView(), "取消分享");
        // 255 requires fully opaque cancel text.
        assertEquals(255, Color.alpha(cancel.getCurrentTextColor()));
        cancel.performClick();
        assertFalse(window.isShowing());
        assertEquals(1, configDismissed);
        // Cancelling must not report any platform.
        assertEquals(0, picked.size());
    }

    @Test
    public void defaultBoardShowsItsPlatforms() {
        ShareBoardConfig config = new ShareBoardConfig();
        config.updateColumnCount(false);
        // Built on the popup's context but not attached to the window, so it is checked on its
        // own.
        UMActionFrame frame = new UMActionFrame(window.getContentView().getContext());
        frame.setItems(Arrays.asList(qq, weixin), config);
        // Exact 480 by 800 specs make the layout independent of screen size.
        frame.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 480, 800);
        // getGlobalVisibleRect returns true only if part of the view is on screen.
        assertTrue(find(frame, "QQ").getGlobalVisibleRect(new Rect()) && find(frame, "微信").getGlobalVisibleRect(new Rect()));
        // The title's parent is taken as the panel whose background is checked.
        View panel = (View) find(frame, "选择要分享到的平台").getParent();
        assertTrue(shadowOf((GradientDrawable) panel.getBackground()).getStrokeWidth() > 0);
    }

    @Test
    public void configRules() {
        // 42 is not a valid mode or position, and the test expects MODE_LIST and POSITION_HIDDEN
        // instead.
        ShareBoardConfig config = new ShareBoardConfig().setPlatformMode(42).setPositionAndOffset(42, 7);
        assertEquals(ShareBoardConfig.MODE_LIST, config.mode);
        assertEquals(ShareBoardConfig.POSITION_HIDDEN, config.position);
        // With true, list mode expects 6 columns. After switching to grid, false expects 3.
        config.updateColumnCount(true);
        assertEquals(6, config.columnCount);
        config.setPlatformMode(ShareBoardConfig.MODE_GRID).updateColumnCount(false);
        assertEquals(3, config.columnCount);
        // With 3 columns, 3 items expect 95 and 4 items expect 190, double that. 100 items still
        // expect 190, so the expected height stops growing there.
        assertEquals(95, config.calcHeight(3));
        assertEquals(190, config.calcHeight(4));
        assertEquals(190, config.calcHeight(100));
    }
}
