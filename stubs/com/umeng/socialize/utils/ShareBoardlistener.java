/*
 * Stand-in for the share SDK's share board listener: told which platform was picked.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareItem;

public interface ShareBoardlistener {
    void onSelect(ShareItem shareItem, SHARE_MEDIA shareMedia);
}
