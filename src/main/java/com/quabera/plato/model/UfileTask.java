/*
 * Derives an object key from a file's url and at once asks the UFile service for that object's
 * headers, logging the returned content length. Construction alone triggers the request, so
 * building a UfileTask is enough to send it.
 */
package com.quabera.plato.model;

import com.quabera.plato.ufile.Callback;
import com.quabera.plato.ufile.UFileRequest;
import com.quabera.plato.ufile.UFileSDK;
import com.quabera.plato.util.PlatoLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UfileTask {
	UFileSDK uFileSDK;
	private static final String TAG = "UfileTask";
	private static final String bucket = "sample-bucket";//bucket 存储空间名称
	private static final String proxySuffix = ".ufile.ucloud.com.cn"; //自定义空间后缀
	/**
	 * Prefix that every url handed to the constructor must start with; its length is what gets cut
	 * off the front of the url.
	 */
	private String url_head = "http://" + bucket + proxySuffix;
	private FileInfo mFileInfo;
	private String key_name;

	public UfileTask(UFileSDK uFileSDK, FileInfo fileInfo) {
		this.uFileSDK = uFileSDK;
		this.mFileInfo = fileInfo;
		// Drops the prefix and the last character of the url, so the prefix followed by /a.jpg/
		// gives the key /a.jpg. A url shorter than the prefix plus one character throws
		// StringIndexOutOfBoundsException.
		key_name = fileInfo.getUrl().substring(url_head.length(), fileInfo.getUrl().length() - 1);
		headFile();
	}

	private String getAuthorization(String http_method,
	                                String content_md5,
	                                String content_type,
	                                String date,
	                                String bucket,
	                                String key) {
		return "";
	}

	/**
	 * On success, logs the content-length value from the reply; failure and progress reports are
	 * dropped.
	 */
	private Callback getDefaultCallback() {
		Callback callback = new Callback() {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				try {
					PlatoLog.e("re", "" +  jsonObject.getString("content-length"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(JSONObject jsonObject) {

			}

			@Override
			public void onProcess(long l) {

			}
		};
		return callback;
	}

	/**
	 * 查看文件
	 */
	public void headFile() {
		java.lang.String http_method = "HEAD";
		java.lang.String content_md5 = "";
		java.lang.String content_type = "";
		java.lang.String date = "";


		java.lang.String authorization = getAuthorization(http_method, content_md5,
				content_type, date, bucket, key_name);
		UFileRequest ufileRequest = new UFileRequest();
		ufileRequest.setHttpMethod(http_method);
		ufileRequest.setAuthorization(authorization);
		uFileSDK.headFile(ufileRequest, key_name, getDefaultCallback());
	}

}
