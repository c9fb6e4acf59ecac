/* Stand-in for UMeng share's UMWeb (library not served here): a link to share, as a card with title,
 * thumbnail and description. */
package com.umeng.socialize.media;

public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private UMImage mThumb;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /** The link. */
    @Override
    public String toString() {
        return mUrl;
    }
}
