/*
 * Pager adapter that makes one FragmentViewImage page per model_lesson, handing each the item,
 * context, click callback, its position and the ad flag. FragmentStatePagerAdapter keeps pages as
 * saved state, so instantiateItem reattaches the callback to whatever fragment it gets back, new
 * or restored.
 */
package valbevio.com.myapplication.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import valbevio.com.myapplication.Data.model_lesson;
import valbevio.com.myapplication.Fragment.FragmentViewImage;

public class FragmentAdapter extends FragmentStatePagerAdapter {

	private Context context;
	ArrayList<model_lesson> List;
	FragmentViewImage.Callback callback;
	boolean isgoogleads;


	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object obj = super.instantiateItem(container, position);
		// A page that the system restored has no callback until it is handed this one.
		((FragmentViewImage) obj).callback = callback;
		return obj;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A view belongs to a page when it is that fragment's root view; a null object never
		// matches.
		return object != null && ((Fragment) object).getView() == view;
	}

	public FragmentAdapter(FragmentManager fm, Context context, ArrayList<model_lesson> data, FragmentViewImage.Callback callback1,boolean isgoogle) {
		super(fm);
		this.context = context;
		List = data;
		callback = callback1;
		isgoogleads = isgoogle;
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes the pager destroy and rebuild all pages on
		// notifyDataSetChanged, rather than keeping the old ones.
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem(int position) {
		return FragmentViewImage.newInstance(List.get(position), context, callback, position, isgoogleads);
	}

	@Override
	public int getCount() {
		// A null list gives an empty pager.
		return (List == null ? 0 : List.size());
	}

}
