/*
 * Keeps the IBranchNodeView passed to setView so this Presenter implementation can drive that
 * view.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.view.iview.moment.richmoment.IBranchNodeView;

public class BranchNodePresenter implements Presenter{
	private IBranchNodeView mView;
	private NodeModel mCurrentNode;
	
	public void setView(IBranchNodeView view) {
		mView = view;
	}
}
