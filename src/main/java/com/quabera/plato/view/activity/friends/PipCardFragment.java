/*
 * Friend picker that returns a single contact. Tapping a row puts that Friend in the result Intent
 * under "user", sets RESULT_OK and goes back. It uses the select-member adapter data and starts a
 * server refresh when its view is created.
 */
package com.quabera.plato.view.activity.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.Friend;

import java.util.List;

public class PipCardFragment extends FriendsBaseFragment {

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		mLvAddressBook.setOnItemClickListener((parent, view1, position, id) -> {
			// The item is read from the list's own adapter, so the position maps to whatever that
			// adapter shows now, search results included.
			Friend contact = (Friend) parent.getAdapter().getItem(position);

			Intent data = new Intent();
			data.putExtra("user", contact);

			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().onBackPressed();
		});

		mTitleBar.addLeftButton(R.drawable.icon_back);
		mTitleBar.setLeftBtnClickListener(view12 -> getActivity().onBackPressed());

		handleQueryAddressBook();

		return view;
	}

	@Override
	protected void setAdapter(List<Friend> data) {
		mAdapter.setDataForSelectMember(data);
	}
}
