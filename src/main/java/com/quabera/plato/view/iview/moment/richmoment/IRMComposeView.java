/*
 * Extends IBaseRMView with composing actions: drawing a node, a new-node menu, exit and remove
 * confirmation dialogs, hint visibility, enabling delete, and title text.
 */
package com.quabera.plato.view.iview.moment.richmoment;

import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.view.iview.moment.IBaseRMView;

public interface IRMComposeView extends IBaseRMView {

    void drawNode(NodeModel node);

    void showNewNodeMenu();

    void showExitConfirmDialog();

    void showRemoveConfirmDialog();

    void showHint(boolean visibility);

    void enableDelete(boolean enable);

    void setTitleText(String str);
}
