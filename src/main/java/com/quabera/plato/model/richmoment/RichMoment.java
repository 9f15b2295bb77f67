/*
 * A mutable holder for a root Node, a Music value and a node count; nodeCount is stored as given
 * and is never derived from node, so callers must keep the two consistent.
 */
package com.quabera.plato.model.richmoment;

public class RichMoment {

    public Music getMusic() {
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public int getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
    }

    private int nodeCount;

    private Node node;

    private Music music;

}
