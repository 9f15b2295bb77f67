/*
 * Checks three rules that screens depend on. The register screen refuses bad input before calling
 * the server and shows the server's refusal. DefaultSubscriber turns the 599 and 530 error codes
 * into the logout and appeal screens. MomentModelMapper, wired by hand from the Dagger factories,
 * builds a timeline row model that includes its forwarded moment. The first test drives the whole
 * app through AppDriver. The second uses a bare activity as the subscriber's context, and the
 * third uses plain objects.
 */
package com.quabera.plato.rules;

import android.app.Activity;
import android.content.Intent;

import com.quabera.plato.AppDriver;
import com.quabera.plato.data.exception.ApiException;
import com.quabera.plato.domain.bo.SimpleUser;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.model.mapper.MomentCommentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentCommentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.MomentContentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentContentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.MomentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.NodeModelMapper_Factory;
import com.quabera.plato.model.mapper.RMMediaModelMapper_Factory;
import com.quabera.plato.model.mapper.SimpleUserModelMapper;
import com.quabera.plato.model.mapper.SimpleUserModelMapper_Factory;
import com.quabera.plato.model.mapper.UserModelMapper_Factory;
import com.quabera.plato.model.mapper.UserModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.UserRelationshipModelMapper_Factory;
import com.quabera.plato.model.mapper.UserTagModelMapper_Factory;
import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.activity.authorization.AppealActivity;
import com.quabera.plato.view.activity.authorization.LogoutActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The register presenter's input check and error path, DefaultSubscriber's handling of
 * the relogin (599) and ban (530) codes, and the moment mapper the timeline shows its rows from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PresenterRulesTest {

    @Test
    public void registerSendsNothingForABadPhoneOrShortPasswordAndShowsTheServersRefusal() throws Exception {
        AppDriver app = new AppDriver();
        try {
            // Bob's number is registered in advance so the third attempt is refused by the server
            // rather than by the local checks.
            app.server.addUser("13800000002", "x", "Bob", "1");
            app.launch();
            // The welcome pager is moved to page 3 before its enter button is clicked.
            app.page("viewPager", 3);
            app.click("btn_enter");
            // click returns the activity on top after the click, here the register screen.
            assertEquals(RegisterAccountNormalActivity.class, app.click("btn_register").getClass());

            // Ten digits starting with 2 fail the local phone format check, and the screen stays.
            app.type("et_phone_number", "2380000000");
            app.type("et_password", "secret1");
            app.click("btn_next_step");
            assertEquals("手机号格式不正确", app.latestToast());
            assertEquals(RegisterAccountNormalActivity.class, app.top().getClass());

            app.type("et_phone_number", "13800000009");
            app.type("et_password", "abc");
            app.click("btn_next_step");
            assertEquals("密码长度为6-16位", app.latestToast());
            // With a valid number and a three-letter password, no user exists on the server
            // afterwards, which shows the length check stops the request before it is sent.
            assertNull(app.server.getUserId("13800000009"));

            // Error path: the server's refusal reaches the user through DefaultSubscriber.
            app.type("et_phone_number", "13800000002");
            app.type("et_password", "secret1");
            app.click("btn_next_step");
            assertEquals("该手机号已注册", app.latestToast());
            assertEquals(RegisterAccountNormalActivity.class, app.top().getClass());

            // Only the number changes; the password field still holds "secret1", so this attempt
            // is valid and moves on to the code screen.
            app.type("et_phone_number", "13800000009");
            app.click("btn_next_step");
            assertEquals(RegisterVeriCodeActivity.class, app.top().getClass());
        } finally {
            app.stop();
        }
    }

    @Test
    public void code599OpensLogoutSilentlyAnd530ToastsTheBanAndOpensAppeal() {
        // The presenters hand their screen to the subscriber.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous subclass count calls to its onError hook.
        final int[] hooks = {0};
        DefaultSubscriber<Object> subscriber = new DefaultSubscriber<Object>(context) {
            @Override
            protected void onError() {
                hooks[0]++;
            }
        };

        // Code 599 starts LogoutActivity with no toast, and the subclass hook still runs exactly
        // once.
        subscriber.onError(new ApiException("登录超时，请重新登录", "599"));
        Intent logout = shadowOf(context).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), logout.getComponent().getClassName());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, hooks[0]);

        // A plain subscriber gets code 530: it shows one toast and starts AppealActivity.
        // getNextStartedActivity takes started intents in order, so the logout intent is already
        // consumed.
        new DefaultSubscriber<Object>(context).onError(new ApiException("locked", "530"));
        assertEquals("该账号已被封", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        Intent appeal = shadowOf(context).getNextStartedActivity();
        assertEquals(AppealActivity.class.getName(), appeal.getComponent().getClassName());
    }

    @Test
    public void momentMapperGivesTheTimelineRowItsAuthorContentCountsAndForward() {
        // Joined as the generated Dagger factories join it for TimelinePresenter.
        Provider<SimpleUserModelMapper> simple = SimpleUserModelMapper_Factory.create(
                MembersInjectors.<SimpleUserModelMapper>noOp());
        // The factories nest, and get() builds the moment mapper with its injected members.
        MomentModelMapper mapper = MomentModelMapper_Factory.create(MomentModelMapper_MembersInjector.create(
                UserModelMapper_Factory.create(UserModelMapper_MembersInjector.create(
                        UserRelationshipModelMapper_Factory.create(), UserTagModelMapper_Factory.create())),
                MomentContentModelMapper_Factory.create(MomentContentModelMapper_MembersInjector.create(
                        NodeModelMapper_Factory.create(MembersInjectors.noOp(), RMMediaModelMapper_Factory.create()))),
                simple,
                MomentCommentModelMapper_Factory.create(MomentCommentModelMapper_MembersInjector.create(simple))))
                .get();

        // The original moment is content type "2", which maps to PHOTO, with a 640 x 480 image.
        Moment original = moment("7", "Ann",
                "{\"main\":{\"type\":\"2\",\"content\":\"sea\",\"fileurl\":\"http://h/p.jpg\","
                        + "\"picwidth\":\"640\",\"picheight\":\"480\"}}");
        // The forward's content type "5" with text only maps to TEXT.
        Moment forward = moment("8", "Bob", "{\"main\":{\"type\":\"5\",\"content\":\"look\"}}");
        forward.setForwardMoment(original);
        forward.setCommentTotal(3);
        forward.setLikeTotal(5);
        forward.setLike(true);
        SimpleUser liker = new SimpleUser();
        liker.setUserId("u9");
        forward.setLikes(Collections.singletonList(liker));

        // transform maps a list; the single model built from the forward is checked.
        MomentModel model = mapper.transform(Arrays.asList(forward)).get(0);
        assertEquals("8", model.getId());
        assertEquals("Bob", model.getAuthor().getNickname());
        assertEquals("look", model.getTextContent());
        assertEquals(MomentContentModel.Type.TEXT, model.getContent().getContentType());
        // The counts come back as strings: 3 becomes "3" and 5 becomes "5".
        assertEquals("3", model.getCommentTotal());
        assertEquals("5", model.getLikeTotal());
        assertTrue(model.isLike());
        assertEquals("u9", model.getLikes().get(0).getUserId());
        // The forwarded moment is mapped in full, and the row shows its image as the cover.
        assertEquals("Ann", model.getForwardMoment().getAuthor().getNickname());
        assertEquals(MomentContentModel.Type.PHOTO, model.getForwardMoment().getContent().getContentType());
        assertEquals(640, model.getForwardMoment().getContent().getFile().getWidth());
        // The forward has no media of its own, so its cover is the forwarded moment's fileurl.
        assertEquals("http://h/p.jpg", model.getCoverImage());
        // With no comments set, the model holds an empty list rather than null.
        assertTrue(model.getComments().isEmpty());
    }

    /**
     * Builds a moment whose author id is "a" plus the moment id, for example "a7" for moment "7".
     */
    private static Moment moment(String id, String nickname, String content) {
        User author = new User();
        author.setUserId("a" + id);
        author.setNickname(nickname);
        Moment moment = new Moment();
        moment.setId(id);
        moment.setAuthor(author);
        moment.setContent(content);
        return moment;
    }
}
