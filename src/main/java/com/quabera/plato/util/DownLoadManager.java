/*
 * Enum singleton that computes download progress and collects download URLs. Progress is read
 * through FileInfoDao using one lazily created DatabaseHelper built on the application context.
 * For a list item the percentage comes from FileInfoDao directly when HeadIsFinish reports true.
 * Otherwise it is worked out from the finished length against the item's size and written back
 * onto the item. getLists gathers the file URL and every child URL whose type is "2".
 */
package com.quabera.plato.util;

import android.text.TextUtils;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.FileInfoDao;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UpPipData;
import com.renn.rennsdk.codec.Base64;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public enum DownLoadManager {
	INSTANCE;
	DatabaseHelper helper;

	/**
	 * Double-checked creation, so only the first caller builds the helper.
	 */
	public DatabaseHelper getHelper() {
		if (helper == null) {
			synchronized (this) {
				if (helper == null) {
					helper = new DatabaseHelper(
							PlatoApplication.applicationContext);
				}
			}
		}
		return helper;
	}

	public void colse() {

	}

	public int progress(String url) {
		int size = 0;
		// The per-URL progress value comes straight from FileInfoDao.
		size = FileInfoDao.progress(getHelper(), url);
		return size;
	}

	/**
	 * Size is in kilobytes, so total is in bytes. With size "2" and 1024 bytes finished, total is
	 * 2048 and the result is 1024*100/2048, which is 50.
	 */
	public int progress(List<String> urls, FricirList mfricirlist) {
		float size = 0;
		String totalSize = mfricirlist.getFricirnew().getSize();
		// A size string that is not a number makes the Double constructor throw
		// NumberFormatException.
		double total = new Double(totalSize) * 1024;
		boolean isFinish = FileInfoDao.HeadIsFinish(getHelper(), urls);
		if (isFinish) {
			size = FileInfoDao.progress(getHelper(), urls);
		} else {
			// The int cast drops the fraction: 1500 of 2048 bytes gives 73.24, stored as 73.
			size = (int) (FileInfoDao.getFinishLength(getHelper(), urls) * 100.0F / total);
		}
		// The value is stored on the item as well as returned.
		mfricirlist.setProgress(size);
		return (int) size;
	}

	public String encode(String url) {
		String donwLoadUrl = "";
		try {
			// Base64-encodes the URL's UTF-8 bytes; the empty string is returned only if encoding
			// throws.
			byte[] data = url.getBytes("UTF-8");
			byte[] dowmLoadBytes = Base64.encodeBase64(data);
			donwLoadUrl = new String(dowmLoadBytes);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return donwLoadUrl;
	}

	/**
	 * 返回这个Friclist中的所有urls
	 * 
	 * 
	 * @param mFricirList
	 * @return
	 */
	public List<String> getLists(FricirList mFricirList) {
		List<String> urls = new ArrayList<String>();
		// The first file entry's URL is used when present; otherwise the share's first file URL,
		// but only when the share has a non-empty child list.
		if (TextUtils.isEmpty(mFricirList.getFilelistnew().get(0).getFileurl()) == false) {
			urls.add(mFricirList.getFilelistnew().get(0).getFileurl());
		} else {
			if (mFricirList.getSharenew() != null
					&& mFricirList.getSharenew().getFricirnew().getChild() != null
					&& mFricirList.getSharenew().getFricirnew().getChild()
							.size() > 0) {
				urls.add(mFricirList.getSharenew().getFilelistnew().get(0)
						.getFileurl());
			}
		}

		ArrayList<UpPipData.child> childs = mFricirList.getChild();

		if (childs != null) {
			for (int i = 0; i < childs.size(); i++) {
				// Only children of type "2" add their content as a URL, and duplicates already in
				// the list are skipped.
				if (childs.get(i).getChildtype().equals("2")
						&& !urls.contains(childs.get(i).getChildcon())) {
					urls.add(childs.get(i).getChildcon());
				}
			}
		}
		return urls;

	}

	/**
	 * 返回这个fricirNew中的所有urls
	 * 
	 * 
	 * @param fricirNew
	 * @return
	 */
	public List<String> getLists(FricirNew fricirNew) {
		List<String> urls = new ArrayList<String>();

		// Here the file URL is added unconditionally, and type-"2" child URLs are added without a
		// duplicate check.
		urls.add(fricirNew.getFileurl());

		ArrayList<UpPipData.child> childs = fricirNew.getChild();

		if (childs != null) {
			for (int i = 0; i < childs.size(); i++) {
				if (childs.get(i).getChildtype().equals("2")) {
					urls.add(childs.get(i).getChildcon());
				}

			}
		}
		return urls;

	}

}
