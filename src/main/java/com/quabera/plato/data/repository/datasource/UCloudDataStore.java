/*
 * Uploads local files to UCloud as one batch. Files not yet uploaded get a file info (bucket,
 * extension, MD5) built from their local path. The infos are numbered and sent together as JSON to
 * request authorizations, and each returned authorization is matched back to its file by that
 * number before the helper uploads it. Both injected fields are used during the chain, so they
 * must be set before handleUploadFile is subscribed.
 */
package com.quabera.plato.data.repository.datasource;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.data.entity.ucloud.IUFile;
import com.quabera.plato.data.entity.ucloud.UFileAuthEntity;
import com.quabera.plato.data.entity.ucloud.UFileEntity;
import com.quabera.plato.data.entity.ucloud.UFileInfoEntity;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.util.ucloud.UCloudHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.io.FilenameUtils;

import rx.Observable;

/**
 * UCloud data store implementation
 *
 */
public class UCloudDataStore {

	@Inject
	RichMomentService	richMomentService;
	@Inject
	UCloudHelper		uCloudHelper;

	@Inject
	public UCloudDataStore() {
	}

	/**
	 * Upload attached files to UCloud
	 *
	 * @param files files will be uploaded
	 *
	 * @return observable for waiting, uploaded item will be emitted
	 */

	public Observable<IUFile> handleUploadFile(Collection<? extends IUFile> files) {
		// Each file keeps its own info object, so the ids that markFileInfo writes later are
		// visible to onGetAuthForFile through getInfo(). toList gathers the whole batch into one
		// authorization request; if every file is already uploaded, an empty list is still
		// serialized and sent. Authorizations that match no file map to null and are dropped by
		// the later filter.
		return Observable.from(files)
				.filter(fileEntity -> !fileEntity.isUploaded())
				.doOnNext(fileEntity -> fileEntity.setInfo(buildFileInfo(fileEntity)))
				.map(IUFile::getInfo)
				.toList()
				// Mark file info with id for later find file matched with auth
				.doOnNext(this::markFileInfo)
				.map(JSON::toJSONString)
				.flatMap(this::getFileAuthorization)
				.flatMap(Observable::from)
				.map(auth -> onGetAuthForFile(auth, files))
				.filter(uFileEntity -> uFileEntity != null)
				.flatMap(fileWithAuth -> uCloudHelper.uploadFileToUCloud(fileWithAuth));

	}

	/**
	 * Wraps the single file in a one-element list so it goes through the batch path, where its
	 * info gets id "0".
	 */
	public Observable<IUFile> handleUploadFile(IUFile file) {
		Collection<IUFile> files = new ArrayList<>();
		files.add(file);
		return handleUploadFile(files);
	}

	@Nullable
	private IUFile onGetAuthForFile(UFileAuthEntity auth, Collection<? extends IUFile> fileEntities) {
		// The auth's file id must be non-null, because equals is called on it.
		String fileId = auth.getFileId();
		IUFile result = null;
		for (IUFile fileEntity : fileEntities) {
			// The first pending file whose id matches wins; for example, an auth with id "1"
			// attaches to the second file of the batch. The method returns null when nothing
			// matches.
			if (!fileEntity.isUploaded() && fileId.equals(fileEntity.getInfo().getFileId())) {
				fileEntity.setAuth(auth);
				result = fileEntity;
				break;
			}
		}
		return result;
	}

	private void onPostGetAuthForFile(Map<String, UFileEntity> filesToUpload) {
		if (filesToUpload.size() > 0) {
			throw new RuntimeException("Find file without auth.");
		}
	}

	/**
	 * The file id is left unset here; markFileInfo assigns it after the infos are collected.
	 */
	private UFileInfoEntity buildFileInfo(IUFile fileEntity) {
		UFileInfoEntity fileInfo = new UFileInfoEntity();
		fileInfo.setBucket("media-bucket");
		fileInfo.setExtension(FilenameUtils.getExtension(fileEntity.getLocalPath()));
		fileInfo.setMd5(UCloudHelper.getFileMD5(fileEntity.getLocalPath()));
		return fileInfo;
	}

	/**
	 * Ids are list positions as strings, for example "0", "1" and "2" for three infos, so they are
	 * unique only within one batch.
	 */
	final void markFileInfo(List<UFileInfoEntity> fileInfos) {
		for (int i = 0; i < fileInfos.size(); i++) {
			UFileInfoEntity fileInfoEntity = fileInfos.get(i);
			fileInfoEntity.setFileId(String.valueOf(i));
		}
	}

	/**
	 * The service response goes through ResponseFunc to yield the authorization list, which the
	 * caller flattens into single auths.
	 */
	final Observable<List<UFileAuthEntity>> getFileAuthorization(String filesInfo) {
		return richMomentService.authoriseUFile(filesInfo)
				.map(new ResponseFunc<List<UFileAuthEntity>>());
	}


}
