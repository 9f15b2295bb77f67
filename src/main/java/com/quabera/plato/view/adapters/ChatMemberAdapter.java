/*
 * Backs a grid of chat member tiles that mixes real members with placeholder UserModel entries
 * whose user id is "add" or "remove". getItemViewType tells them apart by that id, and getView
 * inflates one of three layouts to match. The setData methods fill mMembers, cap the members
 * shown, append the placeholder tiles and call notifyDataSetChanged. setRemoving switches a
 * removal mode that shows remove buttons on members other than the owner and hides the add and
 * remove tiles, with clicks reported through OnMemberRemoveListener.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

import java.util.ArrayList;
import java.util.List;

public class ChatMemberAdapter extends BaseAdapter {

    /**
     * View type constants returned by getItemViewType; getViewTypeCount reports three, so a
     * recycled view only comes back for a row of the same type.
     */
    public static final int TYPE_MEMBER = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_REMOVE = 2;

    private Context mContext;
    private List<UserModel> mMembers = new ArrayList<UserModel>();
    /**
     * When true, getView shows remove buttons on non-owner members and hides the add and remove
     * tiles.
     */
    private boolean mIsRemoving;
    /**
     * Owner's user id; compared with member ids and with currentUser to choose the owner-only
     * behaviour.
     */
    private String mOwnerId;
    private LayoutInflater mInflater;
    private OnMemberRemoveListener mListener;
    private UserModel currentUser;

    /**
     * Leaves the owner id and currentUser null, so setDataForGroupChat and shouldShowFootView,
     * which call currentUser.getUserId(), throw NullPointerException after this constructor; they
     * need the three-argument one.
     */
    public ChatMemberAdapter(Context context) {
        this(context, null);
    }

    private ChatMemberAdapter(Context context, String ownerId) {
        this.mContext = context;
        mOwnerId = ownerId;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ChatMemberAdapter(Context context, String ownerId, UserModel currentUser) {
        this.mContext = context;
        mOwnerId = ownerId;
        this.currentUser = currentUser;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mMembers.size();
    }

    @Override
    public UserModel getItem(int position) {
        return mMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not follow its member when the data
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            switch (getItemViewType(position)) {
                case TYPE_MEMBER:
                    convertView = mInflater.inflate(R.layout.item_chat_room_member, parent, false);
                    holder.vAvatar = (AvatarWidget) convertView.findViewById(R.id.view_avatar);
                    holder.vName = (NicknameWidget) convertView.findViewById(R.id.view_name);
                    holder.btnRemove = (ImageButton) convertView.findViewById(R.id.btn_remove);
                    holder.mIvSoulmate = (ImageView) convertView.findViewById(R.id.iv_isSoulMate);
                    break;
                case TYPE_ADD:
                    convertView = mInflater.inflate(R.layout.item_chat_member_add, parent, false);
                    break;
                case TYPE_REMOVE:
                    convertView = mInflater.inflate(R.layout.item_chat_member_remove, parent, false);
                    break;
                default:
                    convertView = new View(mContext);
                    break;
            }
            // Every row gets a holder as its tag, but its fields are filled only for member rows,
            // and only member rows read them below.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UserModel member = getItem(position);

        if (getItemViewType(position) == TYPE_MEMBER) {
            holder.vAvatar.displayAvatar(member);
            holder.vName.setText(member.getNickname());
            holder.vName.setGender(member.getGender());
            holder.mIvSoulmate.setVisibility(member.getIsSoulmate() ? View.VISIBLE : View.GONE);
            // The owner never gets a remove button, even in removal mode.
            if (mIsRemoving && !member.getUserId().equals(mOwnerId)) {
                holder.btnRemove.setVisibility(View.VISIBLE);
                // A fresh listener on each bind makes the click report the member now at this
                // position, not the one the recycled view showed before.
                holder.btnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onMemberRemove(member);
                        }
                    }
                });
            } else {
                holder.btnRemove.setVisibility(View.GONE);
            }
        } else if (TYPE_ADD == getItemViewType(position)) {
            // INVISIBLE rather than GONE keeps the tile's cell in the layout while removal mode
            // hides it.
            if (mIsRemoving) {
                convertView.setVisibility(View.INVISIBLE);
            } else {
                convertView.setVisibility(View.VISIBLE);
            }
        } else if (TYPE_REMOVE == getItemViewType(position)) {
            if (mIsRemoving) {
                convertView.setVisibility(View.INVISIBLE);
            } else {
                convertView.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal means a member with a null user id falls through to
        // TYPE_MEMBER instead of throwing.
        return "add".equals(getItem(position).getUserId()) ? TYPE_ADD :
                ("remove".equals(getItem(position).getUserId()) ? TYPE_REMOVE : TYPE_MEMBER);
    }

    public void setMembers(List<UserModel> members) {
        // Keeps the caller's list itself and adds no placeholder tiles.
        mMembers = members;
        notifyDataSetChanged();
    }

    public void setDataForChat(List<UserModel> members) {
        mMembers = members;
        // Appends the add tile to the very list the caller passed in, so that list gains the
        // placeholder too.
        mMembers.add(new UserModel("add"));
        notifyDataSetChanged();
    }

    public void setDataForGroupChat(List<UserModel> members) {
        List<UserModel> functions = new ArrayList<UserModel>();
        int max;
        // Caps the grid at ten tiles: the owner sees up to 8 members plus add and remove, everyone
        // else up to 9 members plus add. An owner with 12 members gets members 0 to 7, then add,
        // then remove.
        if (currentUser.getUserId().equals(mOwnerId)) {
            max = 8;
            functions.add(new UserModel("add"));
            functions.add(new UserModel("remove"));
        } else {
            max = 9;
            functions.add(new UserModel("add"));
        }
        int num = Math.min(max, members.size());
        // Clears the current list in place; after setMembers or setDataForChat that list belongs
        // to the caller.
        mMembers.clear();
        for (int i = 0; i < num; i++) {
            mMembers.add(members.get(i));
        }
        mMembers.addAll(functions);
        notifyDataSetChanged();
    }

    /**
     * Shows up to the first 10 members; functions stays empty, so nothing is appended after them.
     */
    public void setDataForChatRoom(List<UserModel> members) {
        List<UserModel> functions = new ArrayList<UserModel>();
        int max;
        max = 10;

        int num = Math.min(max, members.size());
        mMembers.clear();
        for (int i = 0; i < num; i++) {
            mMembers.add(members.get(i));
        }
        mMembers.addAll(functions);
        notifyDataSetChanged();
    }

    /**
     * Uses the same caps as setDataForGroupChat, so it is true when members were cut off: 12
     * members for the owner gives true, 9 for a non-owner gives false.
     */
    public boolean shouldShowFootView(List<UserModel> members) {
        boolean shouldShow;
        if (currentUser.getUserId().equals(mOwnerId)) {
            shouldShow = members.size() > 8;
        } else {
            shouldShow = members.size() > 9;
        }
        return shouldShow;
    }

    /**
     * Returns the live list, placeholder tiles included.
     */
    public List<UserModel> getData() {
        return mMembers;
    }

    /**
     * Rebinds every row so remove buttons and tile visibility follow the new mode.
     */
    public void setRemoving(boolean isRemoving) {
        mIsRemoving = isRemoving;
        notifyDataSetChanged();
    }

    public boolean getRemoving() {
        return mIsRemoving;
    }

    public void setOnMemberRemoveListener(OnMemberRemoveListener listener) {
        mListener = listener;
    }

    class ViewHolder {
        AvatarWidget vAvatar;
        NicknameWidget vName;
        ImageButton btnRemove;
        ImageView mIvSoulmate;
    }

    public interface OnMemberRemoveListener {
        void onMemberRemove(UserModel member);
    }
}
