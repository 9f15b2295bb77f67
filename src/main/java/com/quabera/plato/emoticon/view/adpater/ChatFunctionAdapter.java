/*
 * Feeds a grid from a list of ChatFunction entries. Each cell is a single TextView, with the icon
 * as its top compound drawable and the name as its text.
 */
package com.quabera.plato.emoticon.view.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.emoticon.entity.ChatFunction;

import java.util.List;

/**
 * The chat function board's grid: each entry shows its icon above its name.
 */
public class ChatFunctionAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ChatFunction> mFunctions;

    /**
     * Keeps the given list itself, so later changes to it show only after notifyDataSetChanged.
     */
    public ChatFunctionAdapter(Context context, List<ChatFunction> functions) {
        mContext = context;
        mFunctions = functions;
    }

    @Override
    public int getCount() {
        return mFunctions.size();
    }

    @Override
    public ChatFunction getItem(int position) {
        return mFunctions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from each function's own id, not from its position.
        return mFunctions.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        ChatFunction function = getItem(position);
        // The padding is 8 dp. At density 3 that is 24 px around the cell and 12 px between icon
        // and text.
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding / 2);
        // Only the top slot is given a resource, and 0 leaves the other sides without a drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(0, function.getIconResId(), 0, 0);
        view.setText(function.getFuncName());
        return view;
    }
}
