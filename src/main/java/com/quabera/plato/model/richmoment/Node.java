package com.quabera.plato.model.richmoment;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the old rich-moment tree: its position and its parent; a new node joins its parent's
 * children.
 */
public class Node {

    private float x;
    private float y;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public Node(float x, float y, Node parent) {
        this.x = x;
        this.y = y;
        this.parent = parent;
        // A null parent makes a root. Otherwise the node adds itself to the parent's children, so
        // callers must not add it again.
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Node getParent() {
        return parent;
    }

    /**
     * The live list, not a copy: changes made through it change the tree.
     */
    public List<Node> getChildren() {
        return children;
    }
}
