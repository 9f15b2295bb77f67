/*
 * Inflates the dream screen layout and, on each start, finds its views, shrinks the name and date
 * labels and makes the image open DreamBookActivity when tapped. findView searches the root kept
 * by onCreateView, so onCreateView must run before onStart.
 */
package com.quabera.plato.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.settings.dream.DreamBookActivity;
import com.quabera.plato.view.PlatoTitleBar;

public class DreamFragment extends BaseFragment

{
	private ImageView iv_dream_qiuqiu;
	private TextView tv_name;
	private TextView tv_date;
	private PlatoTitleBar mTitleBar;
	private View view;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.activity_dream, container, false);
		return view;
	}

	@Override
	public void onStart()
	{
		// Binding runs before super.onStart, so the labels and the click listener are set each
		// time the fragment starts, not only once.
		findView();
		super.onStart();
	}

	private void findView()
	{
		iv_dream_qiuqiu = (ImageView) view.findViewById(R.id.iv_dream_qiuqiu);
		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
		tv_name = (TextView) view.findViewById(R.id.tv_name);
		tv_date = (TextView) view.findViewById(R.id.tv_date);

		// The single-argument setTextSize takes scaled pixels, so both labels become 8sp.
		tv_name.setTextSize(8);
		tv_date.setTextSize(8);

		iv_dream_qiuqiu.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(DreamFragment.this.getActivity(), DreamBookActivity.class);
				startActivity(intent);
			}
		});

	}

}
