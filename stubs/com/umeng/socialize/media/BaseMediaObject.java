// Stand-in for Umeng share (com.umeng.socialize): what a share carries.
package com.umeng.socialize.media;

/**
 * A link, picture or mini program with its title, description and thumbnail.
 */
public abstract class BaseMediaObject {

    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
