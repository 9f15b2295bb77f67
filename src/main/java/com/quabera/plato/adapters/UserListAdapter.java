/*
 * Binds a list of users to rows showing avatar, name, sex, mark, mood, lock state and intimacy
 * percentage. setUsers replaces the whole list and turns null into an empty list, so getCount
 * never meets a null list. Any other list passed in is held as given. Each row's views are looked
 * up once and kept in a holder on the row for reuse.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of users (group members, privacy lists): avatar, name, sex, mark and intimacy, one
 * item_user_list row each.
 */
public class UserListAdapter extends BaseAdapter {

    private Context mContext;
    private List<UserNew> mUsers = new ArrayList<UserNew>();

    public UserListAdapter(Context context) {
        mContext = context;
    }

    public void setUsers(List<UserNew> users) {
        mUsers = users == null ? new ArrayList<UserNew>() : users;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public UserNew getItem(int position) {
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
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_user_list, parent, false);
            holder.vAvatar = (PlatoAvatarView) convertView.findViewById(R.id.view_avatar);
            holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);
            holder.tvIntimacy = (TextView) convertView.findViewById(R.id.tv_intimacy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserNew user = mUsers.get(position);
        // A missing degree counts as 0, since unboxing a null value would throw.
        float degree = user.getDegree() == null ? 0f : user.getDegree();
        // The degree is scaled by 100 and truncated, so 0.756 gives (int) 75.6 = 75, shown as
        // "75%".
        holder.tvIntimacy.setText(String.valueOf((int) (degree * 100.0f)) + "%");
        holder.vAvatar.setAvatar(user.getPhoto(), user.getPhotodegree());
        // The ring shows only when getIssoulmate returns exactly 1.
        holder.vAvatar.setShowRing(user.getIssoulmate() == 1);
        holder.vName.setName(user.getNickname());
        holder.vName.setSex(user.getSex());
        holder.vName.setMark(user.getType());
        holder.vAvatar.setMood(user.getMood());
        // Only the exact string "1" marks the user as locked; null or any other value leaves the
        // lock off.
        holder.vAvatar.setLock("1".equals(user.getIslock()));
        return convertView;
    }

    class ViewHolder {
        PlatoAvatarView vAvatar;
        PlatoNameView vName;
        TextView tvIntimacy;
    }
}
