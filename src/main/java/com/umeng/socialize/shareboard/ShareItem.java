/*
 * Immutable pair of a share-board button label and the SHARE_MEDIA platform it stands for.
 * UMActionFrame shows the label and hands both the item and its platform to the board's listener.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享面板上的一个平台：显示的文字及其平台
 */
public class ShareItem {

    private final String showWord;
    private final SHARE_MEDIA shareMedia;

    public ShareItem(String showWord, SHARE_MEDIA shareMedia) {
        this.showWord = showWord;
        this.shareMedia = shareMedia;
    }

    public String getShowWord() {
        return showWord;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }
}
