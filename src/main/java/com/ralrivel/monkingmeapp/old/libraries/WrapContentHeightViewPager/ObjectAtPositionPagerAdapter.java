package com.ralrivel.monkingmeapp.old.libraries.WrapContentHeightViewPager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter that remembers the object made for each position, so that
 * {@link WrapContentViewPager} can measure the page shown. Subclasses make and drop the objects in
 * instantiateItemObject and destroyItemObject.
 */
public abstract class ObjectAtPositionPagerAdapter extends PagerAdapter {

    protected final SparseArray<Object> objects = new SparseArray<>();

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object = instantiateItemObject(container, position);
        objects.put(position, object);
        return object;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        objects.remove(position);
        destroyItemObject(container, position, object);
    }

    public abstract Object instantiateItemObject(ViewGroup container, int position);

    public abstract void destroyItemObject(ViewGroup container, int position, Object object);

    public Object getObjectAtPosition(int position) {
        return objects.get(position);
    }

    /** The page at the position when it is a view, else null. */
    public View getViewAtPosition(int position) {
        Object object = objects.get(position);
        return object instanceof View ? (View) object : null;
    }
}
