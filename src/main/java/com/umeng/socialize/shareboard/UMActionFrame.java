/*
 * Builds a share board inside one frame: a full-size translucent backdrop, then a panel holding an
 * optional title, a grid of platform buttons and an optional cancel button. Sizes and colors all
 * come from a ShareBoardConfig, and setItems rebuilds every child each time it is called. Tapping
 * the backdrop or cancel only calls the dismiss listener, which must remove or hide the frame
 * itself. Tapping a platform button calls the config's listener with the item and its platform.
 */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 分享面板：背景遮罩、标题、平台按钮和取消按钮，按 ShareBoardConfig 布局
 */
public class UMActionFrame extends FrameLayout {

    private static final int BACKDROP_COLOR = Color.parseColor("#80000000");

    /**
     * Set from outside; the frame never hides itself.
     */
    private PopupWindow.OnDismissListener dismissListener;

    public UMActionFrame(Context context) {
        super(context);
    }

    public void setDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * With no listener set, backdrop and cancel taps do nothing.
     */
    private void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 10 at density 2.75 is 27.5, which
     * gives 28.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setItems(List<ShareItem> items, final ShareBoardConfig config) {
        // Clearing first keeps a repeated call from stacking a second backdrop and panel.
        removeAllViews();
        View backdrop = new View(getContext());
        backdrop.setBackgroundColor(BACKDROP_COLOR);
        backdrop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Added first so the panel, added last, draws above it and takes the touches inside its
        // own area.
        addView(backdrop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(config.backgroundColor);
        background.setStroke(dp(config.borderWidth), config.borderColor);
        // Only the side position rounds the corners; the bottom position and any other get square
        // corners.
        background.setCornerRadius(config.position == ShareBoardConfig.POSITION_SIDE ? dp(ShareBoardConfig.CORNER_RADIUS) : 0);
        panel.setBackground(background);
        panel.setPadding(0, dp(config.paddingTop), 0, dp(config.paddingBottom));
        // 点击面板本身不关闭
        panel.setClickable(true);

        if (config.hasTitle) {
            TextView title = new TextView(getContext());
            title.setText(config.title);
            title.setTextColor(config.titleColor);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, dp(ShareBoardConfig.PADDING_SMALL), 0, dp(ShareBoardConfig.PADDING_SMALL));
            // The title height is TITLE_HEIGHT plus the small padding above and below, each
            // converted to pixels on its own.
            panel.addView(title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(ShareBoardConfig.TITLE_HEIGHT) + dp(ShareBoardConfig.PADDING_SMALL) * 2));
        }

        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setBackgroundColor(config.contentBackground);
        // 简单模式不设列数，全部放在一行
        int columns = config.columnCount > 0 ? config.columnCount : Math.max(items.size(), 1);
        // The pressed state has to come before the empty state set, which matches every state; in
        // the reverse order normalColor would always win.
        ColorStateList textColors = new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{config.highlightColor, config.normalColor});
        // row is assigned on the first pass, since 0 % columns is 0, so it is never null inside
        // either loop; an empty list adds no rows.
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            // A new row starts every columns items: with columnCount 4, items 0 to 3 share the
            // first row and item 4 opens the second.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                // Rows have height 0 and weight 1, so they split the grid height evenly.
                grid.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            final ShareItem item = items.get(i);
            Button button = new Button(getContext());
            button.setText(item.getShowWord());
            button.setTextColor(textColors);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set on the config after setItems
                    // is still used.
                    if (config.getListener() != null) {
                        config.getListener().onSelect(item, item.getShareMedia());
                    }
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // 最后一行补足空位，使按钮宽度一致
        for (int i = items.size(); i % columns != 0; i++) {
            // With 5 items and 4 columns, i runs 5, 6 and 7 and adds three blank slots, so the
            // last button is as wide as the others; nothing is added when the count divides
            // evenly.
            row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The grid height is calcHeight for the item count in dp, and the rows share it equally.
        panel.addView(grid, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(config.calcHeight(items.size()))));

        if (config.hasCancel) {
            Button cancel = new Button(getContext());
            cancel.setText(config.cancelText);
            cancel.setTextColor(config.cancelTextColor);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            panel.addView(cancel, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(ShareBoardConfig.FOOTER_HEIGHT)));
        }

        // The panel sits at the bottom of the frame, full width, and wraps its content in height.
        LayoutParams panelParams = new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        int offset = dp(config.offset);
        if (config.position == ShareBoardConfig.POSITION_SIDE) {
            panelParams.setMargins(offset, 0, offset, offset);
        } else if (config.position == ShareBoardConfig.POSITION_BOTTOM) {
            panelParams.bottomMargin = offset;
        } else {
            // For any other position the panel is hidden, but the backdrop still shows and still
            // dismisses on tap.
            panel.setVisibility(GONE);
        }
        addView(panel, panelParams);
    }
}
