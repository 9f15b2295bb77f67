/*
 * Creates a TempNodeModel at a given position with its parent set, leaving the parent's children
 * list and the node's media untouched.
 */
package com.quabera.plato.model.moment.richmoment.node;

public class NodeModelFactory {

    public static TempNodeModel createTempNode(float xRatio, float yRatio, NodeModel parent) {
        TempNodeModel tempNode = new TempNodeModel();
        tempNode.setxRatio(xRatio);
        tempNode.setyRatio(yRatio);
        tempNode.setParent(parent);
        return tempNode;
    }
}
