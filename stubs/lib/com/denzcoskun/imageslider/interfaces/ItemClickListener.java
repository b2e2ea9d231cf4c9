/* Stand-in for ImageSlideshow's ItemClickListener (no registry serves the library): a slide was tapped. */
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
