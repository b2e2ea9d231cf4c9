/* Stand-in for ImageSlideshow's SlideModel (no registry serves the library): one slide, the URL of its image. */
package com.denzcoskun.imageslider.models;

public class SlideModel {
    private final String imageUrl;

    public SlideModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
