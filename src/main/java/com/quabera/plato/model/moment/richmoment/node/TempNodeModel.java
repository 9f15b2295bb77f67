/*
 * Node type with no members of its own; it inherits everything from NodeModel.
 */
package com.quabera.plato.model.moment.richmoment.node;

public class TempNodeModel extends NodeModel {

}
