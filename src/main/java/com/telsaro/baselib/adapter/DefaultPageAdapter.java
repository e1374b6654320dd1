package com.telsaro.baselib.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class DefaultPageAdapter extends PagerAdapter {
	private List<ImageView> views;

	public DefaultPageAdapter(List<ImageView> vs) {
		this.views = vs;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The list must still hold the same view at this position, or the wrong view is removed.
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views != null ? views.size() : 0;
	}


	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view itself is the page key, so isViewFromObject compares by identity.
		container.addView(views.get(position), 0);
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
