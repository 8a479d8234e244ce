/*
 * Holds one media item of a dine-in review, chosen by mediaType. The picture thumbnail fields
 * serve the picture case, and the video thumbnail and video address fields serve the video case.
 * No type check is made here.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * A picture (mediaType 1) or video (mediaType 2) of a dine-in review.
 */
public class UnderLineCommentPicsBean implements Serializable {

    private String thumbnailPicUrl;
    /**
     * Only 1 and 2 carry a meaning; any other number is stored unchanged.
     */
    private int mediaType;
    private String videoThumbnail;
    private String videoUrl;

    /**
     * The only constructor takes all four values, so there is no no-argument constructor. Fields
     * that do not apply to the media type can be passed as null.
     */
    public UnderLineCommentPicsBean(String thumbnailPicUrl, int mediaType, String videoThumbnail,
            String videoUrl) {
        this.thumbnailPicUrl = thumbnailPicUrl;
        this.mediaType = mediaType;
        this.videoThumbnail = videoThumbnail;
        this.videoUrl = videoUrl;
    }

    public String getThumbnailPicUrl() {
        return thumbnailPicUrl;
    }

    public void setThumbnailPicUrl(String thumbnailPicUrl) {
        this.thumbnailPicUrl = thumbnailPicUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
