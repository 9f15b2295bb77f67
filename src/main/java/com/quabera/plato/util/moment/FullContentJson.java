/*
 * Root wire object: the main content plus its child nodes, which FullContentJsonMapper sets only
 * for rich content.
 */
package com.quabera.plato.util.moment;

import java.util.List;

public class FullContentJson {

    public FullContentMainJson main;

    public List<FullContentChildJson> child;

}
