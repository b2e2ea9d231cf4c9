/* Stand-in for Node of de.blox:graphview (no registry serves it): a node of a graph, holding its data. */
package de.blox.graphview;

public class Node {
    private final Object data;

    public Node(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
