package com.quabera.plato.view.iview.richmoment;

import android.content.Context;
import android.content.Intent;

/**
 * Declares what the URL editing screen offers its controller: context, URL display, progress,
 * returning a result intent, closing and toast.
 */
public interface IEditUrlNodeView {

	public Context context();

	public void displayUrl(String url);

	public void showProgress();

	public void hideProgress();

	public void setResultAndClose(Intent intent);

	public void close();

	public void toast(String message);
}
