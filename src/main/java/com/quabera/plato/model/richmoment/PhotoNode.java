/*
 * A Node subclass placed at an x, y position under a parent node, adding only a mutable path
 * string that starts out null.
 */
package com.quabera.plato.model.richmoment;

public class PhotoNode extends Node {


    private String path;

    public PhotoNode(float x, float y, Node parent) {
        super(x, y, parent);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
