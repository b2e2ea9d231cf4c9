/* Stand-in for ImageSlideshow's ItemChangeListener (no registry serves the library): another slide shows. */
package com.denzcoskun.imageslider.interfaces;

public interface ItemChangeListener {
    void onItemChanged(int position);
}
