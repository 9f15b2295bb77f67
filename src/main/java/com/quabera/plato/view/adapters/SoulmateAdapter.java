/*
 * Lists candidate users, each row showing name, sex, avatar, mood, lock state, a match degree as a
 * whole percentage and a select button. A button press hands that row's user to the registered
 * UserSelectListener. The row whose user id equals the id given to setSelectedUser gets a disabled
 * button labelled as chosen, and every other row gets an enabled one. Both setData and
 * setSelectedUser redraw the list.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;

import java.util.ArrayList;
import java.util.List;

public class SoulmateAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts as an empty list so getCount works before setData is called.
     */
    private List<UserNew> mUsers = new ArrayList<UserNew>();
    private UserSelectListener mUserListListener;
    private String mSelectedUser;

    public SoulmateAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<UserNew> users) {
        // Replaces the reference without copying; a null list would make getCount throw.
        mUsers = users;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public Object getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null root, the layout_* attributes on the item layout's root element are
            // ignored.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_soulmate_item, null);
            holder = new ViewHolder();
            holder.tvDegree = (TextView) convertView.findViewById(R.id.tv_degree);
            holder.viewAvatar = (PlatoAvatarView) convertView.findViewById(R.id.view_avatar);
            holder.viewName = (PlatoNameView) convertView.findViewById(R.id.view_name);
            holder.btnSelect = (Button) convertView.findViewById(R.id.btn_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserNew user = mUsers.get(position);
        holder.viewName.setName(user.getNickname());
        holder.viewName.setSex(user.getSex());
        holder.viewAvatar.setAvatar(user.getPhoto(), user.getPhotodegree());
        // The degree is a fraction; 0.756 becomes 75.6, the int cast truncates it to 75, and the
        // text is "75%".
        holder.tvDegree.setText(((int) (user.getDegree() * 100.0F)) + "%");
        holder.viewAvatar.setMood(user.getMood());
        // Only the string "1" locks the avatar; any other value, including null, unlocks it.
        holder.viewAvatar.setLock("1".equals(user.getIslock()));
        // A new listener per bind makes a recycled button report the user of its current row.
        holder.btnSelect.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserListListener != null) {
                    mUserListListener.onUserSelect(user);
                }
            }
        });
        // getUserid must be non-null here; when no user is selected, every row gets an enabled
        // "选择" button.
        if (user.getUserid().equals(mSelectedUser)) {
            holder.btnSelect.setEnabled(false);
            holder.btnSelect.setText("已选中");
        } else {
            holder.btnSelect.setEnabled(true);
            holder.btnSelect.setText("选择");
        }
        return convertView;
    }

    public void setUserListListener(UserSelectListener listener) {
        mUserListListener = listener;
    }

    /**
     * Redraws the list so the buttons reflect the new selection.
     */
    public void setSelectedUser(String userId) {
        mSelectedUser = userId;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        TextView tvDegree;
        PlatoAvatarView viewAvatar;
        PlatoNameView viewName;
        Button btnSelect;
    }

    public interface UserSelectListener {

        void onUserSelect(UserNew user);
    }
}
