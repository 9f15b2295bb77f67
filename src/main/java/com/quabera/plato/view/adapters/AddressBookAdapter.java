/*
 * Feeds a ListView with friend rows for three uses: an address book with a group-chat header row,
 * a member picker with a select-group header row, and search results with no header. The
 * setDataFor methods fill mContacts, which getCount, getItem and getView read. getItemViewType
 * maps each Friend's tag to one of three row layouts, so a recycled view is only handed back for a
 * row with the same layout. In select mode, checkbox changes write each Friend's select status
 * through setUserSelected, and getSelectedMembers later reads those statuses back.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AddressBookAdapter extends BaseAdapter implements SectionIndexer {

    private static final String TAG = AddressBookAdapter.class.getSimpleName();

    private Context             mContext;
    /**
     * Rows actually shown, including any header row at index 0.
     */
    private List<Friend>        mContacts            = new ArrayList<Friend>();
    /**
     * The last list given to an address-book or member-picker load; it is kept as given and its
     * first element is altered by parseContacts.
     */
    private List<Friend>        mRawData             = new ArrayList<Friend>();
    /**
     * User ids that are shown checked and locked in select mode.
     */
    private List<String>        mSelectedMembers     = new ArrayList<String>();
    private boolean             mIsCanSelect         = false;

    /**
     * Values of Friend.getTag; the getView and getItemViewType branches depend on these.
     */
    public static final int     TAG_GROUP_CHAT       = 3;
    public static final int     TAG_MY_FRIEND        = 2;
    public static final int     TAG_SELECT_GROUP     = 4;

    /**
     * View types must stay in the range 0 to getViewTypeCount() - 1, so adding a type means
     * raising that count too.
     */
    public static final int     TYPE_GROUP_CHAT      = 0;
    public static final int     TYPE_USER            = 1;
    public static final int     TYPE_SELECT_GROUP    = 2;

    @Override
    public int getItemViewType(int position) {
        // Tag 3 gives the group-chat layout and tag 4 gives the select-group layout. Every other
        // tag, including TAG_MY_FRIEND, gets the user layout.
        return getItem(position).getTag() == TAG_GROUP_CHAT ? TYPE_GROUP_CHAT : (getItem(position)
                                                                                        .getTag() == TAG_SELECT_GROUP ? TYPE_SELECT_GROUP
                                                                                                                        : TYPE_USER);
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    public AddressBookAdapter(Context context) {
        mContext = context;
        mIsCanSelect = false;
    }

    public AddressBookAdapter(Context context, boolean isCanSelect) {
        mContext = context;
        mIsCanSelect = isCanSelect;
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
        ViewHolder holder;
        if (convertView == null) {
            // A holder is attached to every new view, but only the user layout fills its fields,
            // so the bind switch below must touch holder fields only in the TYPE_USER case.
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (getItemViewType(position)) {
            case TYPE_GROUP_CHAT:
                convertView = inflater.inflate(R.layout.item_address_book_group_chat, parent, false);
                break;
            case TYPE_USER:
                convertView = inflater.inflate(R.layout.item_friend, parent, false);
                holder.vAvatar = (AvatarWidget) convertView.findViewById(R.id.view_avatar);
                holder.vName = (NicknameWidget) convertView.findViewById(R.id.view_name);
                holder.tvIntimacy = (TextView) convertView.findViewById(R.id.tv_intimacy);
                holder.tvTag = (TextView) convertView.findViewById(R.id.view_tag);
                holder.chkSelect = (CheckBox) convertView.findViewById(R.id.chk_select_member);
                holder.ivSoulmate = (ImageView) convertView.findViewById(R.id.iv_soulmate_loop);
                holder.tvLastLogin = (TextView) convertView.findViewById(R.id.tv_last_login);
                holder.tvIsSpecial = (TextView) convertView.findViewById(R.id.tv_special);
                break;
            case TYPE_SELECT_GROUP:
                convertView = inflater.inflate(R.layout.item_select_group, parent, false);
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
        case TYPE_GROUP_CHAT:
            break;
        case TYPE_USER:
            // From here on, every field of a recycled row is set again, so nothing from the friend
            // it showed before is left behind.
            holder.tvIntimacy.setText(String.valueOf(user.getDegree()));
            holder.vAvatar.displayAvatar(user);
            holder.ivSoulmate.setVisibility(user.getIsSoulmate() ? View.VISIBLE : View.GONE);
            holder.vName.setText(user.getNickname());
            holder.vName.setGender(user.getGender());
			// The text is blanked first, so a row for self, a row with no date, or a failed parse
			// does not keep the previous friend's time.
			holder.tvLastLogin.setText("");
			try {
				// When the date is empty or the friend is self the text view stays empty.
				if (!TextUtils.isEmpty(user.getLoginDate())&&!user.isSelf()) {
					// The format object is built on every bind; the pattern must match the
					// server's loginDate string or parse throws and the text stays empty.
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
					holder.tvLastLogin.setText(PlatoUtils
							.getDisplayTimestampAtMost7Days(format.parse(user.getLoginDate())));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(user.isSpecial()){
				holder.tvIsSpecial.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE rather than GONE keeps the label's space, so the row layout does not
				// shift between special and ordinary friends.
				holder.tvIsSpecial.setVisibility(View.INVISIBLE);
			}

            if (user.getTag() == TAG_MY_FRIEND) {
                holder.tvTag.setVisibility(View.VISIBLE);
                holder.tvTag.setText(mContext.getString(R.string.my_friend));
            } else {
                holder.tvTag.setVisibility(View.GONE);
            }

            if (mIsCanSelect) {
                holder.chkSelect.setVisibility(View.VISIBLE);
                // The old listener is removed before setChecked. Otherwise the recycled listener
                // would fire and call setUserSelected for the friend this view last showed.
                holder.chkSelect.setOnCheckedChangeListener(null);
                // Ids in mSelectedMembers win over select status: the box is checked and locked.
                // getSelectedMembers counts only status 1, so these locked rows are left out
                // unless their status is also 1.
                if (mSelectedMembers.contains(user.getUserId())) {
                    holder.chkSelect.setChecked(true);
                    holder.chkSelect.setEnabled(false);
                } else if (1 == user.getSelectStatus()) {
                    holder.chkSelect.setChecked(true);
                    holder.chkSelect.setEnabled(true);
                } else {
                    holder.chkSelect.setChecked(false);
                    holder.chkSelect.setEnabled(true);
                }
                // setUserSelected calls notifyDataSetChanged, so a tap makes the list rebind every
                // visible row.
                holder.chkSelect.setOnCheckedChangeListener((buttonView, isChecked) -> setUserSelected(user, isChecked));
            } else {
                holder.chkSelect.setVisibility(View.GONE);
            }
            break;
        case TYPE_SELECT_GROUP:
            break;
        default:
            break;
        }
        return convertView;
    }

    public void setDataForSearchResult(List<Friend> contacts) {
        // The list is held, not copied, and gets no header row. A later clear() empties this same
        // list object.
        mContacts = contacts;
        notifyDataSetChanged();
    }

    public void setDataForAddressBook(List<Friend> contacts) {
        // Any previous rows are dropped before the new ones are added.
        clear();
        mRawData = contacts;
        parseContacts();
        Friend groupChat = new Friend();
        groupChat.setTag(TAG_GROUP_CHAT);
        // A "%" category puts the header in the first section that getSections lists.
        groupChat.setCategory("%");
        // Inserted after parseContacts, so the header sits at index 0. With an empty or null input
        // it is the only row.
        mContacts.add(0, groupChat);
        notifyDataSetChanged();
    }

    public void setDataForSelectMember(List<Friend> contacts) {
        clear();
        mRawData = contacts;
        parseContacts();
        Friend selectGroup = new Friend();
        selectGroup.setTag(TAG_SELECT_GROUP);
        selectGroup.setCategory("%");
        mContacts.add(0, selectGroup);
        notifyDataSetChanged();
    }

    public List<Friend> getSelectedMembers() {
        List<Friend> selectMembers = new ArrayList<Friend>();
        // Header rows are included in the scan, so they are returned too if their status is 1.
        for (Friend user : mContacts) {
            if (1 == user.getSelectStatus()) {
                selectMembers.add(user);
            }
        }
        return selectMembers;
    }

    @Override
    public Object[] getSections() {
        // Builds 28 one-character strings: "%", then "A" through "Z", then "#".
        String[] sectionsArr = new String["%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length()];
        for (int i = 0; i < "%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length(); i++) {
            sectionsArr[i] = "" + "%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i);
        }
        return sectionsArr;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // The upper-cased first character of each row's category is compared, as a char code, with
        // sectionIndex. For a category of "b", 'B' is 66, so the match happens only when
        // sectionIndex is 66. An empty category ends the search with -1, even if a later row would
        // have matched.
        for (int i = 0; i < getCount(); i++) {
            String sortLetter = mContacts.get(i).getCategory();
            if (TextUtils.isEmpty(sortLetter)) {
                return -1;
            }
            char firstChar = sortLetter.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the category's first character, not an index into getSections;
        // for the "%" header this is 37.
        return mContacts.get(position).getCategory().charAt(0);
    }

    /**
     * 为ListView填充数据
     */
    private void parseContacts() {
        if (null == mRawData || mRawData.isEmpty()) {
            return;
        }
        // The first friend in the input gets TAG_MY_FRIEND, which shows the "my friend" label on
        // that row. The caller's Friend object itself is changed.
        mRawData.get(0).setTag(TAG_MY_FRIEND);
        mContacts.addAll(mRawData);
    }

    private void clear() {
        mContacts.clear();
    }

    class ViewHolder {
        AvatarWidget  vAvatar;
        NicknameWidget vName;
        TextView      tvIntimacy;
        TextView      tvTag;
        CheckBox      chkSelect;
        ImageView     ivSoulmate;
        TextView      tvLastLogin;
        TextView tvIsSpecial;
    }

    class PinyinComparator implements Comparator<Friend> {
        @Override
        public int compare(Friend friend1, Friend friend2) {
            // "@" sorts before everything and "#" after everything; other letters compare as
            // strings. For example, "@" against "B" gives -1, "#" against "A" gives 1, and "C"
            // against "A" gives a positive value. The first test wins, so when both sides are "@"
            // the result is -1.
            if ("@".equals(friend1.getSortLetter()) || "#".equals(friend2.getSortLetter())) {
                return -1;
            } else if ("#".equals(friend1.getSortLetter()) || "@".equals(friend2.getSortLetter())) {
                return 1;
            } else {
                return friend1.getSortLetter().compareTo(friend2.getSortLetter());
            }
        }
    }

    public void setUserSelected(Friend toSelect, boolean isSelected) {
        // Matches by user id rather than by reference, so every row sharing that id is updated.
        for (Friend user : mContacts) {
            if (toSelect.getUserId().equals(user.getUserId())) {
                user.setSelectStatus(isSelected ? 1 : 0);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isUserSelected(Friend user) {
        // Only status 1 counts as selected; any other value reads as not selected.
        return user.getSelectStatus() == 1;
    }

    public void performUserCheck(Friend user) {
        // Toggles the friend's current status, for example from a tap on the whole row.
        setUserSelected(user, !isUserSelected(user));
    }

    public void setSelectedMembers(List<String> members) {
        // Takes user ids; the list is held as given and read in getView.
        mSelectedMembers = members;
        notifyDataSetChanged();
    }

    public void setCanSelect(boolean isCanSelect) {
        // The rebind shows or hides the checkboxes on every friend row.
        mIsCanSelect = isCanSelect;
        notifyDataSetChanged();
    }
}
