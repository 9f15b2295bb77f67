/*
 * Hit-tests and places points inside a canvas range, and shows user, moment and url card Nodes as
 * dialogs. Each card type has a private builder that reads the node's JSON data and adds a
 * positive button, which either starts an activity or opens the link in a browser. The plain
 * display methods show that dialog as it is. The editable variants add a negative button that
 * hands removal or editing to a listener. Missing data falls back to an empty JSON object so the
 * dialog still builds.
 */
package com.quabera.plato.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.Node;
import com.quabera.plato.model.richmoment.RichMomentUrlModel;
import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;

public class RichMomentViewUtil {

	/** 判断点 (x, y) 是否在 canvasRange 坐标范围内 */
	public static boolean isPointInsideCanvas(CanvasRange canvasRange, float x, float y) {
		boolean isInside = false;
		if (canvasRange != null) {
			int x1 = canvasRange.getX();
			int x2 = canvasRange.getX() + canvasRange.getWidth();
			int y1 = canvasRange.getY();
			int y2 = canvasRange.getY() + canvasRange.getHeight();
			// Edges are inclusive. A range with x = 10 and width = 100 accepts any x from 10 to
			// 110.
			isInside = x >= x1 && x <= x2 && y >= y1 && y <= y2;
		}
		return isInside;
	}

	/** canvasRange 为坐标范围，ratioX,ratioY 为实际坐标在网页中的比率 */
	public static float[] getNodePosition(CanvasRange canvasRange, float ratioX, float ratioY) {
		float[] nodePosition = new float[2];
		// Unlike isPointInsideCanvas, a null range is not handled here. Example: x = 10, width =
		// 200 and ratioX = 0.25 give 10 + 50 = 60.
		float x = canvasRange.getX() + canvasRange.getWidth() * ratioX;
		float y = canvasRange.getY() + canvasRange.getHeight() * ratioY;
		nodePosition[0] = x;
		nodePosition[1] = y;
		return nodePosition;
	}

	/** Called when an editable card's delete button is pressed. */
	public interface OnCardRemoveListener {
		void onRemove();
	}

	/** Called with the card's url when an editable url card's edit button is pressed. */
	public interface OnUrlCardEditListener {
		void onEdit(RichMomentUrlModel url);
	}

	public static void displayUserCard(Context context, Node node) {
		userCard(context, node).show();
	}

	public static void displayMomentCard(Context context, Node node) {
		momentCard(context, node).show();
	}

	public static void displayUrlCard(Context context, Node node) {
		urlCard(context, node).show();
	}

	public static void displayEditableUserCard(Context context, Node node, final OnCardRemoveListener listener) {
		AlertDialog.Builder builder = userCard(context, node);
		// The dialog removes nothing itself; the listener does the removal and must be non-null by
		// the time the button is clicked.
		builder.setNegativeButton("删除", (dialog, which) -> listener.onRemove());
		builder.show();
	}

	public static void displayEditableMomentCard(Context context, Node node, final OnCardRemoveListener listener) {
		AlertDialog.Builder builder = momentCard(context, node);
		builder.setNegativeButton("删除", (dialog, which) -> listener.onRemove());
		builder.show();
	}

	public static void displayEditableUrlCard(Context context, Node node, final OnUrlCardEditListener listener) {
		// getUrl parses a fresh object on each call, so the model given to the listener is a
		// separate copy from the one the dialog displays.
		final RichMomentUrlModel url = getUrl(node);
		AlertDialog.Builder builder = urlCard(context, node);
		builder.setNegativeButton("编辑", (dialog, which) -> listener.onEdit(url));
		builder.show();
	}

	/** The user's nickname; "查看" opens the user's home. */
	private static AlertDialog.Builder userCard(final Context context, Node node) {
		// Reads the same "userid" and "nickname" keys that RichMomentUtil.buildUserCardNode
		// writes.
		final JSONObject data = node.getData() == null ? new JSONObject() : node.getData();
		return new AlertDialog.Builder(context)
				.setTitle(data.getString("nickname"))
				.setPositiveButton("查看", (dialog, which) -> {
					Intent intent = new Intent(context, UserHomeActivity.class);
					intent.putExtra(Extra.USER_ID, data.getString("userid"));
					context.startActivity(intent);
				});
	}

	/** The shared moment's author and text; "查看" opens the moment. */
	private static AlertDialog.Builder momentCard(final Context context, Node node) {
		JSONObject data = node.getData() == null ? new JSONObject() : node.getData();
		// If "usernew" is missing the title is null. The moment id is read only when "查看" is
		// clicked.
		JSONObject user = data.getJSONObject("usernew");
		final JSONObject moment = data.getJSONObject("fricirnew") == null ? new JSONObject()
				: data.getJSONObject("fricirnew");
		return new AlertDialog.Builder(context)
				.setTitle(user == null ? null : user.getString("nickname"))
				.setMessage(moment.getString("content"))
				.setPositiveButton("查看", (dialog, which) -> {
					Intent intent = new Intent(context, MercyDetailsActivity.class);
					intent.putExtra("mFricirid", moment.getString("fricirid"));
					context.startActivity(intent);
				});
	}

	/** The link's title and address; "打开" opens it in the browser. */
	private static AlertDialog.Builder urlCard(final Context context, Node node) {
		final RichMomentUrlModel url = getUrl(node);
		return new AlertDialog.Builder(context)
				.setTitle(url.getTitle())
				.setMessage(url.getUrl())
				.setPositiveButton("打开", (dialog, which) ->
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.getUrl()))));
	}

	private static RichMomentUrlModel getUrl(Node node) {
		// toJavaObject maps the JSON keys onto the model. A missing title falls back to the node's
		// tag text, which buildUrlCardNode sets to the same title.
		RichMomentUrlModel url = node.getData() == null ? new RichMomentUrlModel()
				: node.getData().toJavaObject(RichMomentUrlModel.class);
		if (url.getTitle() == null) {
			url.setTitle(node.getTagText());
		}
		return url;
	}
}
