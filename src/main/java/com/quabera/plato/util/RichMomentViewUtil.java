package com.quabera.plato.util;

public class RichMomentViewUtil {

	/** 判断点 (x, y) 是否在 canvasRange 坐标范围内 */
	public static boolean isPointInsideCanvas(CanvasRange canvasRange, float x, float y) {
		boolean isInside = false;
		if (canvasRange != null) {
			int x1 = canvasRange.getX();
			int x2 = canvasRange.getX() + canvasRange.getWidth();
			int y1 = canvasRange.getY();
			int y2 = canvasRange.getY() + canvasRange.getHeight();
			// Edges are inclusive, so a point exactly on the right or bottom border counts as
			// inside.
			isInside = x >= x1 && x <= x2 && y >= y1 && y <= y2;
		}
		return isInside;
	}

	/** canvasRange 为坐标范围，ratioX,ratioY 为实际坐标在网页中的比率 */
	public static float[] getNodePosition(CanvasRange canvasRange, float ratioX, float ratioY) {
		float[] nodePosition = new float[2];
		// Ratios map linearly into the range, e.g. x = 100, width = 200, ratioX = 0.5 gives 200.
		float x = (float) (canvasRange.getX() + canvasRange.getWidth() * ratioX);
		float y = (float) (canvasRange.getY() + canvasRange.getHeight() * ratioY);
		nodePosition[0] = x;
		nodePosition[1] = y;
		return nodePosition;
	}
}
