/*
 * Lets the user enter a meet topic and start a meet. onCreate injects the user context and
 * reporter, then splits the comma-separated banned-word list once. onCreateView binds the views
 * and pre-fills the topic last saved in preferences. Tapping start clears the saved ignore list
 * and checks the topic against the banned words. If the topic passes, it saves the topic, launches
 * MeetActivity and reports a start event; SeekFragment later displays the saved topic.
 */
package com.quabera.plato.view.activity.meet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.base.BaseFragment;

import java.util.HashSet;

import javax.inject.Inject;

public class TopicFragment extends BaseFragment
{
    public static final String TAG = TopicFragment.class.getSimpleName();

    @BindView(R.id.et_topic)
    EditText                   etTopic;
    @BindView(R.id.tv_start_meet)
    TextView                   tvStartMeet;
    /**
     * Filled once in onCreate. It can contain empty entries, such as "foo,,bar" giving "foo", ""
     * and "bar", which checkTopic skips.
     */
    private String[]           mDirtyWords;

    @Inject
    IUserContext               mUserContext;
    @Inject
    IReporter                  mReporter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first, because the next line reads mUserContext.
        getActivityComponent().inject(this);
        // getBanWord() must not return null here. String.split drops trailing empties, so
        // "foo,bar," yields just "foo" and "bar".
        mDirtyWords = mUserContext.getBanWord().split(",");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_topic, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews(){
        etTopic.setText(PreferencesUtils.getMeetTopic(getActivity()));
    }

    @OnClick({R.id.et_topic, R.id.tv_start_meet})
    public void onClick(View view){
        // Clicks on et_topic reach this method too, but no case handles them, so they do nothing
        // here.
        switch (view.getId()){
            case R.id.tv_start_meet:
                // The ignore list is cleared on every start tap, even when the topic check then
                // fails.
                resetIgnoreList();
                if(checkTopic(etTopic.getText().toString())){//不违规
                    // The saved text is the same text that was just checked.
                    PreferencesUtils.saveMeetTopic(getActivity(), etTopic.getText().toString()); // cache the topic
                    Intent intent = new Intent(getActivity(), MeetActivity.class);
                    startActivity(intent);
                    mReporter.report("event_meet_start");
                }
                break;
        }
    }

    /**
     * reset ignore-list in PreferencesUtils - reset each time when start a meet.
     */
    private void resetIgnoreList()
    {
        PreferencesUtils.saveMeetIgnoreList(getActivity(), new HashSet<>());
    }


    /**
     * Returns true for an empty topic or a missing word list. Otherwise it does a case-sensitive
     * substring test per word and stops at the first hit. For example, the word "ab" rejects the
     * topic "cabd".
     */
    private boolean checkTopic(String topic)
    {
        if (!TextUtils.isEmpty(topic) && mDirtyWords != null) // check banned words
        {
            for (String dirty : mDirtyWords)
            {
                if (!TextUtils.isEmpty(dirty) && topic.contains(dirty))
                {
                    // Shows a warning toast, and the caller then skips saving and launching.
                    showToast("请不要输入违规内容");
                    return false;
                }
            }
        }
        return true;
    }
}
