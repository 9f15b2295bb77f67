/*
 * Persists the progress of one download as a row in the FileInfo_Data table through ORMLite. The
 * url is the primary key, so each url has at most one record. getProgress turns finished and
 * length into a percentage.
 */
package com.quabera.plato.model;

import com.quabera.plato.util.DownLoadManager;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "FileInfo_Data")
public class FileInfo implements Serializable{
	
	@DatabaseField(columnName = "url", id = true, unique = true)
	private String url;//下载任务的下载路径
	@DatabaseField(columnName = "length")
	private long length;//下载文件的总长度
	@DatabaseField(columnName = "finished")
	private long finished;//已下载的长度
	@DatabaseField(columnName = "fileName")
	private String fileName;//下载文件的fileName
	@DatabaseField(columnName = "isFinish")
	private boolean isFinish;
	
	public FileInfo(String  url, boolean isFinish){
		this.url = url;
		this.isFinish = isFinish;	
	}
	
	public FileInfo(String url, int finished){
		this.url = url;
		this.finished = finished;
	}
	
	/**
	 * ORMLite builds rows through this no-argument constructor.
	 */
	public FileInfo(){
		
	}

	public boolean isFinish() {
		return isFinish;
	}

	public FileInfo(String  url, long finished, long length){
		this.url = url;
		this.length = length;
		this.finished = finished;
		// isFinish is derived once here; setFinished and setLength do not recompute it.
		if(finished == length){
			isFinish = true;
		}else{
			isFinish = false;
		}
	}
	
	public FileInfo(String  url){
		this.url = url;
		this.isFinish = false;
		// The file name is DownLoadManager's encoding of the url with .jpg appended.
		this.fileName = DownLoadManager.INSTANCE.encode(url)+".jpg";
	}
	
	public int getProgress(){
		// Multiplies before dividing to keep integer precision: 250 of 1000 bytes gives 25. length
		// must be above zero.
		return (int)(finished*100/length);
	}
	
	public void setLength(long length) {
		this.length = length;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}
	
	public void setFileName(String fileName){
		this.fileName = fileName;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}

	public void setFinished(long finished) {
		this.finished = finished;
	}

	public long getFinished() {
		return finished;
	}

	public String getFileName(){
		return fileName;
	}
	
	public long getLength() {
		return length;
	}

	public String getUrl() {
		return url;
	}
}
