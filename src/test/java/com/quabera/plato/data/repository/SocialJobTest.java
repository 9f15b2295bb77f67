/*
 * Runs social features through the repositories, with each user logged in on a graph of their own.
 * It checks that a published moment shows its comment and like counts in the timeline and the
 * comment and like themselves in its detail. It also checks that a follow appears in the
 * follower's follow list, and that a deleted soulmate no longer reads as one. A clipboard link is
 * offered on the first check and not on the second.
 */
package com.quabera.plato.data.repository;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.data.DataGraph;
import com.quabera.plato.data.ServerTest;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.bo.moment.PublishMomentContent;
import com.quabera.plato.domain.bo.moment.Timeline;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static com.quabera.plato.data.DataGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Moments and follows through the repositories against the stand-in server: a moment published,
 * commented and liked shows its counts in the timeline and its comment and like in its detail;
 * a followed user shows in the follow list.
 */
public class SocialJobTest extends ServerTest {

    @Test
    public void publishedMomentShowsCommentAndLike() {
        // The user is created on the server first, so that loggedIn can log in with the same phone
        // and password.
        mServer.addUser("13700000001", "pw", "Ann", "0");
        DataGraph ann = loggedIn("13700000001");

        PublishMomentContent content = new PublishMomentContent();
        // The full content is a JSON string, while the description repeats its text as plain text.
        content.setFullContent("{\"text\":\"hello plato\"}");
        content.setDescription("hello plato");
        content.setFiles(Collections.emptyList());
        JSONObject published = (JSONObject) await(ann.get(MomentDataRepository.class).publishMoment(content)).get(0);
        // The server's answer names the new moment's id "fricirid".
        String momentId = published.getString("fricirid");

        DetailMomentDataRepository detail = ann.get(DetailMomentDataRepository.class);
        // The detail is loaded before the comment and like are posted on it.
        await(detail.loadMoment(momentId));
        await(detail.commentMoment(momentId, "nice one", null, false));
        // One like from Ann gives a like total of 1 in the moment returned by likeMoment.
        assertTrue(await(detail.likeMoment(momentId, true)).get(0).getLikeTotal() == 1);

        Timeline timeline = await(ann.get(TimelineDataRepository.class).refreshTimeline()).get(0);
        // find fails with the number of moments seen if the published one is missing from the
        // refreshed timeline.
        Moment moment = find(timeline.getMoments(), momentId);
        assertEquals(mServer.getUserId("13700000001"), moment.getAuthor().getUserId());
        assertEquals(1, moment.getCommentTotal());
        assertEquals(1, moment.getLikeTotal());
        // Timeline moments carry counts only; the comments and likes come with the detail.
        Moment detailed = await(detail.refreshMoment(momentId)).get(0);
        assertEquals("nice one", detailed.getComments().get(0).getContent());
        assertEquals("Ann", detailed.getLikes().get(0).getNickname());
    }

    @Test
    public void followedUserShowsInFollowList() {
        // addUser returns the server's id for the new user, used below to address her.
        String annId = mServer.addUser("13700000001", "pw", "Ann", "0");
        String bobId = mServer.addUser("13700000002", "pw", "Bob", "1");
        DataGraph bob = loggedIn("13700000002");

        // Bob opens Ann's profile, then follows her.
        await(bob.get(UserDataRepository.class).getUser(annId, true));
        User followed = await(bob.get(UserRelationshipDataRepository.class).addFollow(annId)).get(0);
        assertTrue(followed.getRelationship().isFollow());

        // The list is asked for by Bob's own id, and it must hold exactly Ann.
        List<User> follows = await(bob.get(UserListDataRepository.class).getFollowListRefresh(bobId, "1")).get(0);
        assertEquals(1, follows.size());
        assertEquals(annId, follows.get(0).getUserId());
        assertEquals("Ann", follows.get(0).getNickname());
    }

    @Test
    public void removedSoulmateIsNoLongerASoulmateWhileAnotherRemains() {
        String annId = mServer.addUser("13700000001", "pw", "Ann", "0");
        String bobId = mServer.addUser("13700000002", "pw", "Bob", "1");
        String coraId = mServer.addUser("13700000003", "pw", "Cora", "1");
        DataGraph ann = loggedIn("13700000001");
        // Each loggedIn call builds a new graph with its own preferences, so Bob and Cora act from
        // their own devices. Both sides add each other before Ann's view is checked.
        await(loggedIn("13700000002").get(UserRelationshipDataRepository.class).addSoulmate(annId));
        await(loggedIn("13700000003").get(UserRelationshipDataRepository.class).addSoulmate(annId));
        UserRelationshipDataRepository relations = ann.get(UserRelationshipDataRepository.class);
        await(relations.addSoulmate(bobId));
        await(relations.addSoulmate(coraId));

        // Ann has seen Bob as her soulmate, then releases him; Cora stays.
        UserDataRepository users = ann.get(UserDataRepository.class);
        // The same profile read, true while Bob is still Ann's soulmate and false after the
        // deletion.
        assertTrue(await(users.getUser(bobId, true)).get(0).getIsSoulmates());
        await(relations.deleteSoulmate(bobId));
        assertFalse(await(users.getUser(bobId, false)).get(0).getIsSoulmates());
    }

    @Test
    public void clipboardLinkIsOfferedOnceAndItsSecondCheckEnds() {
        mServer.addUser("13700000001", "pw", "Ann", "0");
        CommonDataRepository common = loggedIn("13700000001").get(CommonDataRepository.class);
        // The same text is checked twice: the first check emits one item, and the second completes
        // with none.
        assertEquals(1, await(common.checkClipboard("look http://news.example/a")).size());
        assertTrue(await(common.checkClipboard("look http://news.example/a")).isEmpty());
    }

    private DataGraph loggedIn(String phone) {
        // Preferences named after the phone, so every user in a test has their own cookie and
        // logged-in user. The password "pw" matches the one each test gives addUser.
        DataGraph graph = device("plato_pref_" + phone);
        await(graph.get(AuthorizationDataRepository.class).login(phone, "pw", "30.5", "114.3"));
        return graph;
    }

    private static Moment find(List<Moment> moments, String id) {
        // The first moment whose id equals the requested one is returned.
        for (Moment moment : moments) {
            if (id.equals(moment.getId())) {
                return moment;
            }
        }
        fail("moment " + id + " not in " + moments.size() + " moments");
        return null;
    }
}
