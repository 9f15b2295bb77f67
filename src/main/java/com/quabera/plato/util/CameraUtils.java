/*
 * Asks the package manager whether the device reports a camera feature and returns that result.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class CameraUtils {
	/** 
	 * 检查拍照功能是否可用
	 */
	private boolean checkCameraHardware(Context context) {
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA)) {
			// 拍照功能可用
			return true;
		} else {
			// 拍照功能不可用
			return false;
		}
	}
}
