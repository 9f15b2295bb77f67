package com.quabera.plato.view.activity.nearby;

/**
 * Callbacks an upload task uses to report progress and completion.
 */
public interface ShowProgressInterface {

	/**
	 * 显示进度信息
	 * @param progress 进度0-100
	 * @param mFinishNum 已完成上传的对象个数
	 */
	public void showProgress(int progress,int mFinishNum);
	
	
	public void success();
	
	public void error();
}
