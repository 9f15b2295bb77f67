/*
 * Checks that each logged-in user gets a separate database file. Two graphs are built on different
 * preference files, a different user is logged into each, and a UserEntityDao is taken from each.
 * Each DAO's helper then opens "<userid>.db", so each DAO sees only the row it wrote, and both
 * files exist on disk.
 */
package com.quabera.plato.data.database;

import android.app.Application;

import com.quabera.plato.application.platocontext.LoginedUser;
import com.quabera.plato.data.DataGraph;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.entity.user.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each logged-in user has a database of his own ("&lt;userid&gt;.db"): what one user's DAO stores,
 * another user's DAO does not see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerUserDatabaseTest {

    @Test
    public void twoUsersTwoDatabases() {
        // Each DAO comes from its own graph, so each sits on the helper of the user saved in that
        // graph.
        UserEntityDao ann = daoOf("101");
        UserEntityDao bob = daoOf("102");

        ann.createOrUpdate(user("101", "Ann"));
        bob.createOrUpdate(user("102", "Bob"));

        assertEquals("Ann", ann.query("101").getNickname());
        assertEquals("Bob", bob.query("102").getNickname());
        // Null because Bob's row was written into the other user's file.
        assertNull(ann.query("102"));
        assertNull(bob.query("101"));
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("101.db").exists());
        assertTrue(app.getDatabasePath("102.db").exists());
    }

    private static UserEntityDao daoOf(String userid) {
        // A separate preferences name per user, so the second login does not overwrite the first.
        DataGraph graph = new DataGraph(RuntimeEnvironment.getApplication(), "plato_pref_" + userid);
        // The login must be saved before get(), because the graph's DatabaseHelper is null until a
        // user id is known.
        graph.platoContext().saveLoginedUser(new LoginedUser(userid, "user" + userid, "pw"));
        return graph.get(UserEntityDao.class);
    }

    private static UserEntity user(String id, String nickname) {
        UserEntity user = new UserEntity(id);
        user.setNickname(nickname);
        return user;
    }
}
