/*
 * Works on a NodeModel tree. It counts all nodes and the read nodes recursively. It flattens the
 * tree into a pre-order list and gives each node a path id such as "1", "1-2" or "1-2-3". It
 * rebuilds a tree from such a list, taking depth from the number of dashes and the parent from the
 * id prefix, so buildNodeTree relies on ids in the form flatNodeTree assigns. It also collects the
 * image media of a moment and builds user, moment and url card Nodes whose data is a JSON object.
 */
package com.quabera.plato.util;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.Node;
import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMImageModel;
import com.quabera.plato.model.moment.richmoment.media.RMMediaModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;

import java.util.ArrayList;
import java.util.List;
import com.quabera.plato.model.richmoment.RichMomentUrlModel;
import com.quabera.plato.model.user.UserModel;

public class RichMomentUtil {

	/** 统计节点总数（根节点计入，递归统计所有子节点） */
	public static int getNodeTotal(@NonNull NodeModel nodeModel) {
		// Each non-root node is counted once, by its parent at the size addition below, and the
		// recursive call adds only that child's own children. This holds only while the top node
		// alone is marked root. Example: a root with two children, one of which has one child,
		// gives 1 + 2 + 1 = 4.
		int nodeTotal = 0;

		if (nodeModel.isRoot()) {
			nodeTotal++;
		}

		if (nodeModel.getChildren() != null && nodeModel.getChildren().size() > 0) {
			nodeTotal += nodeModel.getChildren().size();
			for (NodeModel childNode : nodeModel.getChildren()) {
				nodeTotal += getNodeTotal(childNode);
			}
		}
		return nodeTotal;
	}

	/** 树转化为list */
	public static void flatNodeTree(NodeModel body, List<NodeModel> outPut) {
		if (outPut == null)
			outPut = new ArrayList<>();
		// Only a node without a parent gets id "1" and is added itself. For a subtree whose top
		// has a parent, only its descendants are added.
		if (body.getParent() == null) {
			body.setId("1");
			outPut.add(body);
		}
		if (body.getChildren() == null || body.getChildren().size() == 0)
			return;
		for (int i = 0; i < body.getChildren().size(); i++) {
			// Existing ids are overwritten. Child i gets the parent's id plus "-" and its 1-based
			// position, so the second child of "1-3" becomes "1-3-2". Each child is added before
			// its own descendants.
			body.getChildren().get(i).setId(body.getId() + "-" + (i + 1));
			outPut.add(body.getChildren().get(i));
			flatNodeTree(body.getChildren().get(i), outPut);
		}
	}

	public static List<NodeModel> flatNodeTree(NodeModel richMomentRootNomalizedModel) {
		List<NodeModel> modelList = new ArrayList<>();
		flatNodeTree(richMomentRootNomalizedModel, modelList);
		return modelList;
	}

	/** 将树结构转换为列表存储后，由列表重新构建树结构 */
	public static NodeModel buildNodeTree(List<NodeModel> nodeModelList) {
		NodeModel root = null;
		int maxLevel = 0;
		for (NodeModel nodeModel : nodeModelList) {

			// Level 0 means an id with no dash, such as "1". If several ids have no dash, the last
			// one in the list becomes the root. If the list is empty or no such id exists, null is
			// returned.
			int nodeLevel = getLevelById(nodeModel.getId());
			if (nodeLevel == 0) {
				root = nodeModel;
				root.setRoot(true);
			}
			if (nodeLevel > maxLevel) {
				maxLevel = nodeLevel;
			}
		}

		if (root != null) {
			setChildNode(root, nodeModelList, maxLevel);
		}
		return root;
	}

	public static void setChildNode(NodeModel root, List<NodeModel> nodeModelList, int maxLevel) {
		int rootLevel = getLevelById(root.getId());
		if (rootLevel == maxLevel) {//已经递归到最深层了
			return;
		}
		// The whole list is scanned for every node, so the cost grows with the square of the list
		// size. Children are added in list order, which keeps the sibling order that flatNodeTree
		// produced.
		for (NodeModel nodeModel : nodeModelList) {//遍历List找到是root的子节点则加入
			if (isChild(nodeModel, root)) {
				root.addChild(nodeModel);
			}
		}

		if (root.getChildren() != null && root.getChildren().size() > 0) {
			for (NodeModel rootChild : root.getChildren()) {
				setChildNode(rootChild, nodeModelList, maxLevel);//递归调用
			}
		}
	}

	public static int getLevelById(String id) {
		return org.apache.commons.lang3.StringUtils.countMatches(id, "-");
	}

	public static int getNodeLevel(NodeModel nodeModel) {
		return getLevelById(nodeModel.getId());
	}

	public static boolean isChild(NodeModel nodeModel1sted, NodeModel nodeModel2nd) {
		boolean isChild = false;
		// The candidate child is the first argument. Example: "1-2-3" is level 2 and "1-2" is
		// level 1, so the difference is -1. The text before the last dash of "1-2-3" is "1-2",
		// which matches.
		if (getNodeLevel(nodeModel2nd) - getNodeLevel(nodeModel1sted) == -1) {
			String parentName = nodeModel1sted.getId().substring(0, nodeModel1sted.getId().lastIndexOf("-"));
			isChild = nodeModel2nd.getId().equals(parentName);
		}
		return isChild;
	}

	@NonNull
	public static List<RMImageModel> getImagesInRichMoment(RichMomentModel richMomentModel) {
		List<RMImageModel> localImages = new ArrayList<>();
		List<NodeModel> nodeModelList = RichMomentUtil.flatNodeTree(richMomentModel.getRoot());
		for (NodeModel node : nodeModelList) {
			// Every node in the tree, including the root, must have non-null media here, or this
			// line throws.
			if (node.getMedia().getMediaType() == RMMediaModel.MediaType.IMAGE) {
				localImages.add((RMImageModel) node.getMedia());
			}
		}
		return localImages;
	}

	public static RMImageModel buildRMImage(String imageUri) {
		int[] size = BitmapUtils.getSizeOfImage(imageUri);
		return new RMImageModel(imageUri, size[0], size[1]);
	}

	/** 递归统计已读的子节点数 */
	public static int getReadTotal(@NonNull NodeModel nodeModel) {
		int readTotal = 0;
		if (nodeModel.getChildren() != null && nodeModel.getChildren().size() > 0) {
			for (NodeModel childNode : nodeModel.getChildren()) {
				// Unlike getNodeTotal, the node passed in is never checked itself; only its
				// descendants are counted.
				if (childNode.isRead()) {
					readTotal++;
				}
				readTotal += getReadTotal(childNode);
			}
		}
		return readTotal;
	}


	/** A user-card node (type 2) whose data holds the old upload keys: userid, nickname, photo. */
	public static Node buildUserCardNode(UserModel user) {
		JSONObject data = new JSONObject();
		data.put("userid", user.getUserId());
		data.put("nickname", user.getNickname());
		data.put("photo", user.getAvatar());
		return new Node(Node.TYPE_USER_CARD, data);
	}

	/** A moment-card node (type 3) whose data is the shared moment as JSON. */
	public static Node buildMomentCardNode(FricirList moment) {
		// The cast holds only when fastjson serialises the moment into a JSONObject, which happens
		// for a bean object.
		return new Node(Node.TYPE_MOMENT, (JSONObject) JSONObject.toJSON(moment));
	}

	/** A url-card node (type 4) whose data holds url and title; the title is also its tag text. */
	public static Node buildUrlCardNode(RichMomentUrlModel urlModel) {
		Node node = new Node(Node.TYPE_URL, (JSONObject) JSONObject.toJSON(urlModel));
		node.setTagText(urlModel.getTitle());
		return node;
	}
}
