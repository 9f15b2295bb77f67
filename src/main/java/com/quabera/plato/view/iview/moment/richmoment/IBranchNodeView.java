/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quabera.plato.view.iview.moment.richmoment;

public interface IBranchNodeView {
}
