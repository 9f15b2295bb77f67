/*
 * Describes one of ten flowers, each with a name, a short meaning text, a drawable, a share
 * drawable and a degree band. The constructor fills everything by passing its id to create. The
 * bands step by 0.1 from 0 to 1.0 in id order, so flower n spans (n-1)/10 to n/10; for example, id
 * 4 runs from 0.3 to 0.4.
 */
package com.quabera.plato.model;

import com.quabera.plato.R;

public class Flower {
	private int id;
	private String name;
	private String language;
	private int resId;
	private int shareResId;
	private float fromDegree;
	private float toDegree;
	/**
	 * Holds a drawable resource id for the next-flower icon, not a flower id; the case for id 10
	 * leaves it unchanged.
	 */
	private int nextId;

	public Flower(int id) {
		create(id);
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getLanguage() {
		return language;
	}

	public int getResId() {
		return resId;
	}

	public float getFromDegree() {
		return fromDegree;
	}

	public float getToDegree() {
		return toDegree;
	}

	public int getShareResId() {
		return shareResId;
	}

	public int getNextId() {
		return nextId;
	}

	/**
	 * Can be called again to turn the same object into another flower. It overwrites the fields
	 * each case assigns and keeps the rest.
	 */
	public void create(int id) {
		this.id = id;
		switch (id) {
		case 1:
			name = "天竺葵";
			language = "偶然的相遇";
			resId = R.drawable.flower_01;
			nextId = R.drawable.icon_next_flower_1;
			fromDegree = 0;
			toDegree = 0.1f;
			shareResId = R.drawable.sflower_01;
			break;
		case 2:
			name = "油桐花";
			language = "情窦初开";
			resId = R.drawable.flower_02;
			nextId = R.drawable.icon_next_flower_2;
			fromDegree = 0.1f;
			toDegree = 0.2f;
			shareResId = R.drawable.sflower_02;
			break;
		case 3:
			name = "秋牡丹";
			language = "淡淡的爱";
			resId = R.drawable.flower_03;
			nextId = R.drawable.icon_next_flower_3;
			fromDegree = 0.2f;
			toDegree = 0.3f;
			shareResId = R.drawable.sflower_03;
			break;
		case 4:
			name = "玫瑰";
			language = "热烈的爱";
			resId = R.drawable.flower_04;
			nextId = R.drawable.icon_next_flower_4;
			fromDegree = 0.3f;
			toDegree = 0.4f;
			shareResId = R.drawable.sflower_04;
			break;
		case 5:
			name = "山茶花";
			language = "理想的爱";
			resId = R.drawable.flower_05;
			nextId = R.drawable.icon_next_flower_5;
			fromDegree = 0.4f;
			toDegree = 0.5f;
			shareResId = R.drawable.sflower_05;
			break;
		case 6:
			name = "翠菊";
			language = "相信爱情";
			resId = R.drawable.flower_06;
			nextId = R.drawable.icon_next_flower_6;
			fromDegree = 0.5f;
			toDegree = 0.6f;
			shareResId = R.drawable.sflower_06;
			break;
		case 7:
			name = "蔷薇";
			language = "只想与你在一起";
			resId = R.drawable.flower_07;
			nextId = R.drawable.icon_next_flower_7;
			fromDegree = 0.6f;
			toDegree = 0.7f;
			shareResId = R.drawable.sflower_07;
			break;
		case 8:
			name = "火百合";
			language = "炽热的爱";
			resId = R.drawable.flower_08;
			nextId = R.drawable.icon_next_flower_8;
			fromDegree = 0.7f;
			toDegree = 0.8f;
			shareResId = R.drawable.sflower_08;
			break;
		case 9:
			name = "菊花";
			language = "永远的幸福";
			resId = R.drawable.flower_09;
			nextId = R.drawable.icon_next_flower_9;
			fromDegree = 0.8f;
			toDegree = 0.9f;
			shareResId = R.drawable.sflower_09;
			break;
		case 10:
			name = "荷花";
			language = "忠贞的爱";
			resId = R.drawable.flower_10;
			fromDegree = 0.9f;
			toDegree = 1.0f;
			shareResId = R.drawable.sflower_10;
			break;
		default:
			// Any id outside 1 to 10 becomes id 0 with empty texts and the first share image.
			// resId, nextId and toDegree keep whatever value they had, which is 0 on a freshly
			// built Flower.
			this.id = 0;
			name = "";
			language = "";
			fromDegree = 0f;
			shareResId = R.drawable.sflower_01;
			break;
		}
	}
}
