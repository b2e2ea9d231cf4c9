/* Stand-in for ViewHolder of de.blox:graphview (no registry serves it): the view that shows one node. */
package de.blox.graphview;

import android.view.View;

public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
