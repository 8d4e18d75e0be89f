/*
 * Holds the look and behavior settings of a share board. Callers build it with chained setters
 * that each return this instance, and package code then reads the package-private fields directly.
 * The constructor fills every setting through those same public setters, so their rules for
 * normalizing values also shape the defaults. No setter sets the column count. It is derived from
 * the mode and the screen orientation by updateColumnCount, and calcHeight depends on it, so that
 * call has to come first. Listeners for item selection and for dismissal are stored here for the
 * window to fetch.
 */
package com.umeng.socialize.shareboard;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 分享面板配置类
 */
public class ShareBoardConfig {

    /**
     * Mode values accepted by setPlatformMode. MODE_SIMPLE is not public, yet setPlatformMode
     * still accepts its value.
     */
    static int MODE_SIMPLE = 1;
    public static int MODE_GRID = 2;
    public static int MODE_LIST = 3;

    /**
     * Position values. setPositionAndOffset maps any other value to POSITION_HIDDEN.
     */
    public static int POSITION_HIDDEN = 0;
    public static int POSITION_BOTTOM = 1;
    public static int POSITION_SIDE = 2;

    // Dimension
    final static int ICON_SIZE = 36;
    final static int ITEM_HEIGHT = 20;
    final static int TITLE_HEIGHT = 20;
    final static int BUTTON_HEIGHT = 20;
    private final static int ITEM_SPACING = 6;
    private final static int SPACING_TINY = 4;
    private final static int MARGIN_TINY = 5;
    final static int PADDING_SMALL = 5;
    final static int PADDING_MEDIUM = 15;
    final static int PADDING_LARGE = 16;
    final static int CORNER_RADIUS = 10;

    final static int FOOTER_HEIGHT = 50;

    static final int LINE_COUNT = 3;
    final static int LIST_PADDING = 20;

    private final static int DEFAULT_COLUMNS = 3;

    static final int DIVIDER_WIDTH = 2;

    // setting
    String title;
    /**
     * setTitle keeps this in step with title: an empty title sets it false and leaves the previous
     * title text in place.
     */
    boolean hasTitle;

    int dividerColor;

    int borderWidth;

    int titleColor;

    boolean hasCancel;
    int cancelTextColor;
    String cancelText;

    int gridPadding;
    int mode;
    /**
     * Stays 0 until updateColumnCount runs, and that method leaves it unchanged in MODE_SIMPLE.
     */
    int columnCount;

    int position;

    /**
     * Stored alongside position; setPosition resets it to 0.
     */
    int offset;
    int backgroundColor;
    int contentBackground;
    int borderColor;
    int normalColor;
    int highlightColor;
    /**
     * Every setButtonColors call sets this to true, including the one among the defaults. A board
     * is therefore full screen unless setFullScreen(false) comes after the last color change.
     */
    boolean fullScreen;
    int paddingTop;
    int paddingBottom;

    private PopupWindow.OnDismissListener dismissListener;

    private ShareBoardlistener listener;

    /**
     * 构造方法
     */
    public ShareBoardConfig() {
        initDefaults();
    }

    /**
     * Defaults are list mode, side position with offset PADDING_SMALL, top and bottom padding of
     * PADDING_SMALL, and a title and cancel text, so hasTitle and hasCancel both become true. The
     * background is white, and the border uses the same color as the dividers. gridPadding is left
     * at 0.
     */
    private void initDefaults() {
        int blackColor3 = Color.parseColor("#575A5C");
        int mainBackground = Color.parseColor("#E9EFF2");
        int whitebackground = Color.parseColor("#ffffff");
        final int border = Color.parseColor("#22000000");

        setContentBackground(mainBackground);
        setPlatformMode(MODE_LIST);
        setTitle("选择要分享到的平台");
        setBorderWidth(DIVIDER_WIDTH);
        setPositionAndOffset(POSITION_SIDE, PADDING_SMALL);
        setPaddingVertical(PADDING_SMALL, PADDING_SMALL);
        setDividerColor(border);
        setTitleColor(blackColor3);
        setCancelText("取消分享");
        setCancelTextColor(blackColor3);

        setBackgroundAndBorder(whitebackground, border);
        // Runs last among the defaults, so it also turns fullScreen on.
        setButtonColors(Color.parseColor("#C2C9CC"), Color.parseColor("#0086DC"));
    }

    void setListener(ShareBoardlistener listener) {
        this.listener = listener;
    }

    ShareBoardlistener getListener() {
        return listener;
    }

    /**
     * List mode gets 6 columns in landscape and 4 in portrait; grid mode gets 5 and 3. Any other
     * mode, such as MODE_SIMPLE, keeps the current count, which is 0 on a fresh config.
     */
    void updateColumnCount(boolean isLandscape) {
        if (isLandscape) {
            if (mode == MODE_LIST) {
                columnCount = 6;
            } else if (mode == MODE_GRID) {
                columnCount = 5;
            }
        } else {
            if (mode == MODE_LIST) {
                columnCount = 4;
            } else if (mode == MODE_GRID) {
                columnCount = 3;
            }
        }
    }

    /**
     * 设定是否有标题
     * 
     * @param enable
     *          true 有标题, false  无标题
     * @return 分享面板配置类
     */
    public ShareBoardConfig setHasTitle(boolean enable) {
        hasTitle = enable;
        return this;
    }

    /**
     * 设置标题内容
     * 
     * <b>Note:</b>
     * <br/>内容为空 不显示
     * <br/>内容非空 显示
     * 
     * @param title
     *          标题内容
     * @return
     */
    public ShareBoardConfig setTitle(String title) {
        // A null or empty title hides the title; TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(title)) {
            this.setHasTitle(false);
        } else {
            this.setHasTitle(true);
            this.title = title;
        }
        return this;
    }

    /**
     * 设置边框宽度
     * 
     * @param borderWidth
     *         边框宽度
     * @return
     */
    public ShareBoardConfig setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    /**
     * 设置是否有取消按钮
     * 
     * @param enable 有取消按钮 
     * @return
     */
    public ShareBoardConfig setHasCancel(boolean enable) {
        hasCancel = enable;
        return this;
    }

    /**
     * 设置取消按钮文字
     * 
     * <b>Note:</b>
     * <br/>text 为空 不显示
     * <br/>text 非空 显示
     * 
     * @param text
     *          取消按钮文字
     * @return
     */
    public ShareBoardConfig setCancelText(String text) {
        // Same rule as setTitle: null or empty hides the cancel button but does not clear the
        // previous text.
        if (TextUtils.isEmpty(text)) {
            setHasCancel(false);
        } else {
            setHasCancel(true);
            cancelText = text;
        }
        return this;
    }

    public ShareBoardConfig setGridPadding(int gridPadding) {
        this.gridPadding = gridPadding;
        return this;
    }

    /**
     * 设置背景颜色 
     * 
     * @see #setBackgroundAndBorder(int, int)
     * 
     * @param backgroundColor 背景颜色
     * @return
     */
    public ShareBoardConfig setBackgroundColor(int backgroundColor) {
        // Passing 0 as the border color replaces any border color set earlier. setButtonColors
        // behaves differently and keeps the old value when given 0.
        setBackgroundAndBorder(backgroundColor, 0);
        return this;
    }

    /**
     * 设置背景颜色 及 边框颜色 
     * 
     * @param backgroundColor 背景颜色
     * @param borderColor 边框颜色
     * @return
     */
    public ShareBoardConfig setBackgroundAndBorder(int backgroundColor, int borderColor) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        return this;
    }

    /**
     * 设置 Content内容背景
     * 
     * @param contentBackground
     * @return
     */
    public ShareBoardConfig setContentBackground(int contentBackground) {
        this.contentBackground = contentBackground;
        return this;
    }

    /**
     * 设置 分享面板模式
     * 
     * <b>Note:</b>
     * <br/>无效的模式按 {@link #MODE_LIST} 处理
     * 
     * @param mode
     *          模式
     * @return
     */
    public ShareBoardConfig setPlatformMode(int mode) {
        // Unknown values fall back to MODE_LIST; for example, 7 is stored as 3.
        if (mode != MODE_GRID && mode != MODE_LIST && mode != MODE_SIMPLE) {
            mode = MODE_LIST;
        }
        this.mode = mode;
        return this;
    }

    /**
     * 设置分享面板显示位置
     * 
     * <b>Note:</b>
     * <br/>默认是 {@link #POSITION_SIDE}
     * 
     * @param position
     *          显示位置
     * @return
     */
    public ShareBoardConfig setPosition(int position) {
        // Resets offset to 0, so a later setPosition drops an offset given through
        // setPositionAndOffset.
        return setPositionAndOffset(position, 0);
    }

    /**
     * 设置分享面板显示位置及其偏移量
     * 
     * <b>Note:</b>
     * <br/>默认是 {@link #POSITION_SIDE}
     * <br/>无效的位置按 {@link #POSITION_HIDDEN} 处理
     * @param position
     *          显示位置
     * @param offset
     *          偏移量
     * @return
     */
    public ShareBoardConfig setPositionAndOffset(int position, int offset) {
        // The offset is stored whatever the position. For example, position 5 with offset 10 is
        // stored as hidden with offset 10.
        if (position != POSITION_BOTTOM && position != POSITION_SIDE) {
            position = POSITION_HIDDEN;
        }
        this.position = position;
        this.offset = offset;
        return this;
    }

    /**
     * 设置分享面板 top padding
     *
     * @param paddingTop
     * @return
     */
    public ShareBoardConfig setPadding(int paddingTop) {
        // Bottom padding is reset to 0, not kept.
        return setPaddingVertical(paddingTop, 0);
    }

    /**
     * 设置分享面板 top padding 及 bottom padding
     *
     * @param paddingTop
     * @param paddingBottom
     * @return
     */
    public ShareBoardConfig setPaddingVertical(int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        return this;
    }

    /**
     * 设置普通状态下颜色 
     * 
     * @param normalColor
     *          button / button text 的颜色 
     * @return
     */
    public ShareBoardConfig setNormalColor(int normalColor) {
        // Passes 0 for the highlight color, so the current highlight color is kept.
        setButtonColors(normalColor, 0);
        return this;
    }

    /**
     * 设置普通状态下颜色 及 按钮按下背景颜色
     * 
     * <b>Note:</b>
     * <br/> 颜色为 0 时保留原值
     * 
     * @param normalColor
     *          button / button text 的颜色 
     * @param highlightColor
     *          button / button bg 的颜色 
     * @return
     */
    public ShareBoardConfig setButtonColors(int normalColor, int highlightColor) {
        // A 0 argument means keep the existing color, so this method never stores the value 0.
        if (normalColor != 0) {
            this.normalColor = normalColor;
        }
        if (highlightColor != 0) {
            this.highlightColor = highlightColor;
        }
        // Every color change also forces full-screen display.
        setFullScreen(true);
        return this;
    }

    /**
     * 设置是否全屏显示
     * 
     * @param fullScreen
     * @return
     */
    public ShareBoardConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * 设置分享面板关闭监听
     * 
     * @param listener
     * @return
     */
    public ShareBoardConfig setDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    PopupWindow.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    /**
     * 设置取消按钮文字颜色
     * 
     * @param cancelTextColor
     * @return
     */
    public ShareBoardConfig setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    /**
     * 获取分享面板高度
     * 
     * <br/>
     * <b>Note:</b> <br/>
     *              actionButtonCount <= columnCount, 返回值 95 <br/>
     *              否则, 返回值 190 <br/>
     * 
     * @param actionButtonCount
     *          平台的个数
     * 
     * @return
     */
    int calcHeight(int actionButtonCount) {
        // One row when the count is at most columnCount, otherwise two, even for more than twice
        // columnCount. Height is 75 per row plus 20 between rows plus 20: one row gives
        // 75+0+20=95, and two rows give 150+20+20=190. For example, 4 columns and 9 buttons yields
        // 190.
        int rows = 2;
        if (actionButtonCount <= columnCount) {
            rows = 1;
        } else if (actionButtonCount <= columnCount * 2) {
            rows = 2;
        }
        return rows * 75 + (rows - 1) * 20 + 20;
    }

    public ShareBoardConfig setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public ShareBoardConfig setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

}
