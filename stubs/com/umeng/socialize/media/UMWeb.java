// Stand-in for com.umeng.socialize.media.UMWeb (Umeng social SDK), written from the app's caller
// (main.utils.ShareUtils): a web page to share, with title, description and thumbnail.
package com.umeng.socialize.media;

/**
 * A shared web link.
 */
public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    /** The text handed to the platform app: title, description and link, one a line. */
    public String toShareText() {
        StringBuilder sb = new StringBuilder();
        if (mTitle != null && !mTitle.isEmpty()) {
            sb.append(mTitle).append('\n');
        }
        if (mDescription != null && !mDescription.isEmpty()) {
            sb.append(mDescription).append('\n');
        }
        sb.append(mUrl);
        return sb.toString();
    }

    public String getTitle() {
        return mTitle;
    }
}
