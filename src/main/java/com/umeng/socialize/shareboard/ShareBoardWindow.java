/*
 * Shows a share board as a full-size, focusable popup. Its content is a UMActionFrame filled from
 * the given items and a ShareBoardConfig, and a default config is created when none is passed. On
 * construction the window sets the column count from the current orientation and reports the
 * chosen mode and position through ShareUtils.reportEvent. Dismissal goes through the config:
 * closing the window calls the config's dismiss listener, while selecting an item set up through
 * setShareListener closes the window without calling it.
 */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.umeng.socialize.utils.ShareUtils;

import java.util.List;

public class ShareBoardWindow extends PopupWindow {

	private ShareBoardConfig config;

	public ShareBoardWindow(Context context, List<ShareItem> platforms) {
		this(context, platforms, null);
	}

	public ShareBoardWindow(Context context, List<ShareItem> platforms, ShareBoardConfig config) {
		super(context);
		this.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		boolean landscape = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		if (config == null) {
			config = new ShareBoardConfig();
		}
		this.config = config;
		// Must run before the config is handed to the frame, since columnCount stays 0 until here
		// on a new config.
		this.config.updateColumnCount(landscape);

		UMActionFrame frame = new UMActionFrame(context);
		frame.setItems(platforms, config);
		frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// A dismiss request from the frame closes this window, which in turn fires the window
		// listener set below.
		frame.setDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				ShareBoardWindow.this.dismiss();
			}
		});
		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				OnDismissListener dismiss = null;
				if (ShareBoardWindow.this.config != null) {
					dismiss = ShareBoardWindow.this.config.getDismissListener();
				}
				if (dismiss != null) {
					dismiss.onDismiss();
				}
			}
		});
		setContentView(frame);
		setFocusable(true);
		reportConfig(context, config);
	}

	private void reportConfig(Context context, ShareBoardConfig config) {
		if (context != null && config != null) {
			// Event text is "position;mode"; the default config (side position, offset 5, list
			// mode) reports "2;0".
			String mode = config.mode == ShareBoardConfig.MODE_LIST ? "0" : "1";
			String position = null;
			if (config.position == ShareBoardConfig.POSITION_HIDDEN) {
				position = "0";
			} else if (config.position == ShareBoardConfig.POSITION_BOTTOM) {
				position = "1";
			} else if (config.position == ShareBoardConfig.POSITION_SIDE) {
				if (config.offset != 0) {
					position = "2";
				} else {
					position = "3";
				}
			}
			if (!TextUtils.isEmpty(mode) || !TextUtils.isEmpty(position)) {
				ShareUtils.reportEvent(context, position + ";" + mode);
			}
		}
	}

	public void setShareListener(final ShareBoardlistener listener) {
		if (config != null) {
			ShareBoardlistener closingListener = new ShareBoardlistener() {

				@Override
				public void onSelect(ShareItem shareItem, SHARE_MEDIA snsPlatform) {
					// The window's dismiss listener is cleared before dismiss so the config's
					// dismiss listener does not fire for a selection. It stays cleared for this
					// window afterwards.
					setOnDismissListener(null);
					dismiss();
					if (listener != null) {
						listener.onSelect(shareItem, snsPlatform);
					}
				}
			};
			config.setListener(closingListener);
		}
	}
}
