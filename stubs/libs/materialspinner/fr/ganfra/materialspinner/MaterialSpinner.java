// Stand-in for MaterialSpinner (fr.ganfra:material-spinner, not served): a spinner whose first row is its
// hint, so the items given in the adapter start at position 1 and the hint row selects no item (null).
package fr.ganfra.materialspinner;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MaterialSpinner extends AppCompatSpinner {
    private CharSequence hint;
    private int hintViewRes;

    public MaterialSpinner(Context context) {
        super(context);
    }

    /**
     * The AttributeSet goes only to AppCompatSpinner, so the library's own XML attributes, such as
     * its hint, are not read and the hint stays null until setHint; nor is the library's floating
     * label or underline drawn.
     */
    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        requestLayout();
    }

    public void setDripDownHintView(int layoutRes) {
        hintViewRes = layoutRes;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(new HintAdapter(adapter));
    }

    private class HintAdapter implements SpinnerAdapter {
        private final SpinnerAdapter items;

        HintAdapter(SpinnerAdapter items) {
            this.items = items;
        }

        private View hintView(ViewGroup parent, int layoutRes) {
            View view = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
            if (view instanceof TextView) ((TextView) view).setText(hint);
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) return hintViewRes != 0 ? hintView(parent, hintViewRes) : new View(getContext());
            return items.getDropDownView(position - 1, null, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                View view = items.getCount() > 0 ? items.getView(0, null, parent) : new TextView(getContext());
                if (view instanceof TextView) ((TextView) view).setText(hint);
                return view;
            }
            return items.getView(position - 1, null, parent);
        }

        @Override
        public int getCount() {
            return items.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : items.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            items.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            items.unregisterDataSetObserver(observer);
        }
    }
}
