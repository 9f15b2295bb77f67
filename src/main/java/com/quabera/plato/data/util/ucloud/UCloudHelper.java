/*
 * Uploads local files to one fixed UCloud UFile bucket and turns an upload key into a file URL.
 * Both upload paths copy the HTTP method, signature, MD5 and content type into a UFileRequest. The
 * callback form reports through a listener, while the Rx form emits the passed-in IUFile marked as
 * uploaded. The bucket name is shared by both SDK clients and by the URL that getRemoteFilePath
 * builds.
 */
package com.quabera.plato.data.util.ucloud;

import cn.ucloud.ufilesdk.Callback;
import cn.ucloud.ufilesdk.UFileRequest;
import cn.ucloud.ufilesdk.UFileSDK;
import cn.ucloud.ufilesdk.UFileUtils;

import com.quabera.plato.data.entity.ucloud.IUFile;

import java.io.File;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class UCloudHelper {
	public static final String bucket = "quabera";
	public static final String proxySuffix = ".ufile.ucloud.com.cn";

	public interface UploadFileListener {
		void onSuccess(String url);
		void onFail();
	}

	private UFileSDK uFileSDK;
	private UFileSdkExtension uFileSdkExtension;

	/**
	 * Dagger can build this through the no-argument constructor, and each instance creates its own
	 * pair of SDK clients.
	 */
	@Inject public UCloudHelper() {
		uFileSDK = new UFileSDK(bucket, proxySuffix);
		uFileSdkExtension = new UFileSdkExtension(bucket);
	}

	public void uploadFile(String httpMethod, String signature, String key, String md5,
						   String contentType, String path, final UploadFileListener listener) {

		UFileRequest request = new UFileRequest();
		request.setHttpMethod(httpMethod);
		request.setAuthorization(signature);
		request.setContentMD5(md5);
		request.setContentType(contentType);

		File file = new File(path);
		// Progress updates are ignored. Only success or failure reaches the listener, and a null
		// listener drops both.
		uFileSDK.putFile(request, file, key,  new Callback() {
			@Override
			public void onSuccess(JSONObject success) {
				if (listener != null) {
					listener.onSuccess(getRemoteFilePath(key));
				}
			}

			@Override
			public void onProcess(long current) {
			}

			@Override
			public void onFail(JSONObject error) {
				if (listener != null) {
					listener.onFail();
				}
			}
		});
	}

	public Observable<IUFile> uploadFileToUCloud(IUFile file){

		String httpMethod = file.getInfo().getHttpMethod();
		String signature = file.getAuth().getSign();
		String md5 = file.getInfo().getMd5();
		String contentType = file.getInfo().getContentType();
		String path = file.getLocalPath();
		String key = file.getAuth().getKey();

		UFileRequest request = new UFileRequest();
		request.setHttpMethod(httpMethod);
		request.setAuthorization(signature);
		request.setContentMD5(md5);
		request.setContentType(contentType);

		File f = new File(path);
		// The map changes and returns the same IUFile object it was given, not a copy, and it runs
		// only when the upload result is emitted.
		return uFileSdkExtension.putFile(request,key,f)
				.map(new Func1<JSONObject, IUFile>() {
					@Override
					public IUFile call(JSONObject jsonObject) {
						file.setRemotePath(getRemoteFilePath(key));
						file.setUploaded(true);
						Timber.d("Uploaded file %s", file.getRemotePath());
						return file;
					}
				});

	}

	public String getRemoteFilePath(String key) {
		String filePathPattern = "http://%1$s.ufile.ucloud.com.cn/%2$s";
		return com.quabera.plato.data.net.ServerSetting.url(String.format(filePathPattern, bucket, key));
	}

	public static String getFileMD5(String path) {
		File file = new File(path);
		return UFileUtils.getFileMD5(file);
	}
}
