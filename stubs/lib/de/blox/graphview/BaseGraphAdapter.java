/*
 * Stand-in for BaseGraphAdapter of de.blox:graphview (no registry serves it): the adapter that makes the view
 * of each node. The app only declares a field of this type and never sets it, so no member is called.
 */
package de.blox.graphview;

public abstract class BaseGraphAdapter<VH extends ViewHolder> {
}
