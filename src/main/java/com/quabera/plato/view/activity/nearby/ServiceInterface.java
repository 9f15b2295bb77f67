/*
 * Contract for an upload task that is started by a data key, stopped, and reports through
 * ShowProgressInterface.
 */
package com.quabera.plato.view.activity.nearby;

public interface ServiceInterface {

	/**
	 * 启动上传任务
	 * @param date 数据标识
	 */
	public void start(String date);
	/**
	 * 停止上传任务
	 */
	public void stop();
	
	public void setmShowProgressInterface(ShowProgressInterface mShowProgressInterface);
	
}
