/*
 * Filters UFileEntity lists into new lists and keeps the original order. One method keeps entries
 * with no auth, the other keeps entries not marked as uploaded. A null list or a null element
 * throws NullPointerException.
 */
package com.quabera.plato.data.util.ucloud;

import com.quabera.plato.data.entity.ucloud.UFileEntity;

import java.util.ArrayList;
import java.util.List;

public class UFileEntityUtil {

	public static List<UFileEntity> getFilesNotAuthorized(List<UFileEntity> files) {
		List<UFileEntity> filesNotAuthorized = new ArrayList<>();
		for (UFileEntity file : files) {
			if (file.getAuth() == null) {
				filesNotAuthorized.add(file);
			}
		}

		return filesNotAuthorized;
	}

	public static List<UFileEntity> getFilesNotUploaded(List<UFileEntity> files) {
		List<UFileEntity> filesNotUploaded = new ArrayList<>();
		for (UFileEntity file : files) {
			if (!file.isUploaded()) {
				filesNotUploaded.add(file);
			}
		}

		return filesNotUploaded;
	}
}
