/*
 * Feeds a contact list and a search-result list, with optional multi-select. For the contact book
 * and member picker, each friend gets a first-letter category from the pinyin of the nickname.
 * Friends with degree exactly 1.0 are also copied into a leading "%" block. The letters drive the
 * SectionIndexer methods. Selection is kept as a status on each Friend; setSelectedMembers marks
 * ids that are shown checked and locked.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.Friend;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AddressBookAdapter extends BaseAdapter implements SectionIndexer {

    public static final int TYPE_GROUP_CHAT = 0;
    public static final int TYPE_USER = 1;
    
    public static final int TAG_CLOSE_FRIEND = 1;
    public static final int TAG_MY_FRIEND = 2;
    public static final int TAG_GROUP_CHAT = 3;

    private static final String TAG = AddressBookAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * The rows actually displayed: a group-chat header when present, then close-friend copies,
     * then all friends.
     */
    private List<Friend> mContacts = new ArrayList<Friend>();
    private List<Friend> mCloseFriends = new ArrayList<Friend>();
    /**
     * The caller's list itself; parseContacts sorts it in place and sets letters on its elements.
     */
    private List<Friend> mRawData = new ArrayList<Friend>();
    /**
     * User ids that are already members; their rows show checked and disabled.
     */
    private List<String> mSelectedMembers = new ArrayList<String>();

    private boolean mIsCanSelect = false;

    public AddressBookAdapter(Context context) {
        this.mContext = context;
        mIsCanSelect = false;
    }
    
    public AddressBookAdapter(Context context, boolean isCanSelect) {
        this.mContext = context;
        this.mIsCanSelect = isCanSelect;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows tagged TAG_GROUP_CHAT use the plain header layout; every other row uses the friend
        // layout.
        Friend contact = getItem(position);
        return contact.getTag() == TAG_GROUP_CHAT ? TYPE_GROUP_CHAT : TYPE_USER;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return mContacts.size();
    }

    @Override
    public Friend getItem(int position) {
        return mContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The group-chat layout gets a holder with no views set, and it is never bound below.
            switch (getItemViewType(position)) {
            case TYPE_GROUP_CHAT:
                convertView = inflater.inflate(R.layout.item_address_book_group_chat, parent, false);
                break;
            case TYPE_USER:
                convertView = inflater.inflate(R.layout.item_friend, parent, false);
                holder.vAvatar = (PlatoAvatarView) convertView.findViewById(R.id.view_avatar);
                holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);
                holder.tvIntimacy = (TextView) convertView.findViewById(R.id.tv_intimacy);
                holder.tvTag = (TextView) convertView.findViewById(R.id.tv_tag);
                holder.chkSelect = (CheckBox) convertView.findViewById(R.id.chk_select_member);
                break;
            default:
                convertView = new View(mContext);
                break;
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Friend user = mContacts.get(position);
        switch (getItemViewType(position)) {
        case TYPE_USER:
            // Degree is a fraction, truncated to whole percent: 0.857 becomes 85, shown as "85%".
            holder.tvIntimacy.setText(String.valueOf((int) (user.getDegree() * 100)) + "%");
            holder.vAvatar.setAvatar(user.getPhoto(), user.getPhotodegree());
            holder.vAvatar.setShowRing(user.getIssoulmate() == 1);
            holder.vName.setName(user.getNickname());
            holder.vName.setSex(user.getSex());
            holder.vName.setMark(user.getType());
            // parseContacts tags only the first row of each block, so each label appears once,
            // above its block.
            if (user.getTag() == TAG_CLOSE_FRIEND) {
                holder.tvTag.setVisibility(View.VISIBLE);
                holder.tvTag.setText(mContext.getString(R.string.hundred_percent_contact));
            } else if (user.getTag() == TAG_MY_FRIEND) {
                holder.tvTag.setVisibility(View.VISIBLE);
                holder.tvTag.setText(mContext.getString(R.string.my_friend));
            } else {
                holder.tvTag.setVisibility(View.GONE);
            }

            holder.vAvatar.setMood(user.getMood());
            holder.vAvatar.setLock("1".equals(user.getIslock()));

            if (mIsCanSelect) {
                holder.chkSelect.setVisibility(View.VISIBLE);
                // The recycled row's old listener is removed first. Without this, setChecked below
                // would fire it and change the selection of the user the view showed before.
                holder.chkSelect.setOnCheckedChangeListener(null);
                if (mSelectedMembers.contains(user.getUserid())) {
                    holder.chkSelect.setChecked(true);
                    holder.chkSelect.setEnabled(false); 
                } else {
                    if (1 == user.getSelectStatus()) {
                        holder.chkSelect.setChecked(true);
                        holder.chkSelect.setEnabled(true); 
                    } else {
                        holder.chkSelect.setChecked(false);
                        holder.chkSelect.setEnabled(true); 
                    }
                }
                holder.chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setUserSelected(user, isChecked);
                    }
                });
            } else {
                holder.chkSelect.setVisibility(View.GONE);
            }
            
            break;
        }

        return convertView;
    }

    /**
     * Uses the given list as it is: no sorting, no categories, no header row.
     */
    public void setDataForSearchResult(List<Friend> list) {
        mContacts = list;
        this.notifyDataSetChanged();
    }

    public void setDataForAddressBook(List<Friend> list) {
        clear();
        mRawData = list;
        parseContacts();

        // Add a header to display group chat
        Friend user = new Friend();
        user.setTag(TAG_GROUP_CHAT);
        user.setCategory("%");
        mContacts.add(0, user);

        this.notifyDataSetChanged();
    }

    public void setDataForSelectMember(List<Friend> list) {
        clear();
        mRawData = list;
        parseContacts();
        this.notifyDataSetChanged();
    }

    /**
     * A close friend appears twice, as the "%" copy and in the main list, so ids are de-duplicated
     * to return each user once.
     */
    public List<Friend> getSelectedMembers() {
        List<Friend> selectMembers = new ArrayList<Friend>();
        List<String> selectedIds = new ArrayList<String>();
        for (Friend user : mContacts) {
            if (1 == user.getSelectStatus() && !selectedIds.contains(user.getUserid())) {
                selectMembers.add(user);
                selectedIds.add(user.getUserid());
            }
        }
        return selectMembers;
    }

    @Override
    public Object[] getSections() {
        // One single-character section per character of "%ABCDEFGHIJKLMNOPQRSTUVWXYZ#", 28 in all.
        String[] SectionsArr = new String["%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length()];
        for (int i = 0; i < "%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length(); i++) {
            SectionsArr[i] = "" + "%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i);
        }
        return SectionsArr;
    }

    @Override
    public int getPositionForSection(int section) {
        // Section is compared as a character code, matching getSectionForPosition. For example, 66
        // returns the first row whose category starts with 'B'. A row with an empty category ends
        // the search with -1.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mContacts.get(i).getCategory();
            if (TextUtils.isEmpty(sortStr)) {
                return -1;
            }
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code of the row's category, for example 'A' as 65.
        return mContacts.get(position).getCategory().charAt(0);
    }

    private void parseContacts() {

        // An empty or null list leaves mContacts with whatever clear() left, so no tag is set and
        // get(0) below is not reached.
        if (mRawData == null || mRawData.isEmpty()) {
            return;
        }

        for (Friend contact : mRawData) {
            // Convert the name to a pinyin and extract the first char
            CharacterParser characterParser = new CharacterParser();
            // The first letter of the nickname's pinyin decides the section. For example, a name
            // whose pinyin starts with "z" goes under "Z"; an empty or non-letter start goes under
            // "#".
            String pinyin = characterParser.getSelling(contact.getNickname());
            String sortString = TextUtils.isEmpty(pinyin) ? "" : pinyin.substring(0, 1).toUpperCase();
            // Assign the first letter to SortLetter
            if (sortString.matches("[A-Z]")) {
                contact.setSortLetter(sortString.toUpperCase());
                contact.setCategory(sortString.toUpperCase());
            } else {
                contact.setSortLetter("#");
                contact.setCategory("#");
            }

            // Only an exact 1.0 degree counts as a close friend. The clone gets category "%" so it
            // sorts into the leading block while the original keeps its letter.
            if (contact.getDegree() == 1.0f) {
                try {
                    Friend closeFriend = contact.clone();
                    closeFriend.setCategory("%");
                    mCloseFriends.add(closeFriend);
                } catch (CloneNotSupportedException e) {
                    Log.e(TAG, "CloneNotSupportedException", e);
                }
            }
        }

        // Collections.sort is stable, so friends with the same letter keep their input order.
        Collections.sort(mRawData, new PinyinComparator());
        Collections.sort(mCloseFriends, new PinyinComparator());

        if (!mCloseFriends.isEmpty()) {
            mCloseFriends.get(0).setTag(TAG_CLOSE_FRIEND);
        }
        // After sorting, the first friend heads the main block and carries the "my friend" label.
        mRawData.get(0).setTag(TAG_MY_FRIEND);

        mContacts.addAll(mCloseFriends);
        mContacts.addAll(mRawData);
    }

    /**
     * mRawData is not cleared because every caller replaces it right after.
     */
    private void clear() {
        mCloseFriends.clear();
        mContacts.clear();
    }

    /**
     * Every row with the same user id is updated, so a close-friend copy and its main-list entry
     * stay in step.
     */
    public void setUserSelected(Friend toSelect, boolean isSelected) {
        for (Friend user : mContacts) {
            if (toSelect.getUserid().equals(user.getUserid())) {
                user.setSelectStatus(isSelected ? 1 : 0);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isUserSelected(Friend user) {
        return user.getSelectStatus() == 1;
    }

    public void performUserCheck(Friend user) {
        setUserSelected(user, !isUserSelected(user));
    }

    /**
     * Orders friends by sort letter with "@" first and "#" last. For example, "#" against "B"
     * gives 1, so "#" goes after "B"; "A" against "C" uses the string comparison.
     */
    class PinyinComparator implements Comparator<Friend> {

        @Override
        public int compare(Friend o1, final Friend o2) {

            if (o1.getSortLetter().equals(o2.getSortLetter())) {
                return 0;
            } else if ("@".equals(o1.getSortLetter()) || "#".equals(o2.getSortLetter())) {
                return -1;
            } else if ("#".equals(o1.getSortLetter()) || "@".equals(o2.getSortLetter())) {
                return 1;
            } else {
                return o1.getSortLetter().compareTo(o2.getSortLetter());
            }
        }
    }

    public void setSelectedMembers(List<String> members) {
        mSelectedMembers = members;
        notifyDataSetChanged();
    }

    public void setCanSelect(boolean b) {
        mIsCanSelect = b;
        notifyDataSetChanged();
    }

    class ViewHolder {
        PlatoAvatarView vAvatar;
        PlatoNameView vName;
        TextView tvIntimacy;
        CheckBox chkSelect;
        TextView tvTag;
    }
}
