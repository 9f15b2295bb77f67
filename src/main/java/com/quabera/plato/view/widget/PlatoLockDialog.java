/*
 * Asks the user to confirm a lock. Cancel just closes the dialog. Confirm posts an edit-user-info
 * request and closes at once without waiting. The reply arrives later through the callback, which
 * notifies the optional OnLockListener on success or toasts the error message on failure.
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;

import java.util.HashMap;
import java.util.Map;

public class PlatoLockDialog extends Dialog {

	private OnLockListener mListener;

	public PlatoLockDialog(Context context) {
		super(context);
		this.init();
	}

	public PlatoLockDialog(Context context, int theme) {
		super(context, theme);
		this.init();
	}

	private void init() {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.dialog_lock,
				new RelativeLayout(this.getContext()));

		this.setContentView(view);
		
		// A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
		// shows.
		this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
		Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PlatoLockDialog.this.dismiss();
			}
		});

		btnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This only starts the request. dismiss follows immediately, so the listener may
				// fire after the dialog is already gone.
				handleLock();
				PlatoLockDialog.this.dismiss();
			}
		});
	}

	private void handleLock() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "12");
		params.put("content", "1");
		
		HttpHelper.post(getContext(), Resource.EDITUSERINFO, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// The listener is read when the reply arrives, so it may be set at any time before
				// then.
				if(mListener != null) {
					mListener.onLock();
				}
			}
			@Override
			public void onError(String errorMsg) {
				Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void setOnLockListener(OnLockListener listener) {
		this.mListener = listener;
	}

	public interface OnLockListener {
		void onLock();
	}
}
