/*
 * Drives AuthorizationDataRepository against the test API server. The first test registers a phone
 * in three calls (account, the verification code read back from the server, base info with
 * avatar), then logs in from a second graph with its own preferences. The second test seeds a user
 * directly on the server and checks that a wrong password ends in an ApiException and leaves no
 * user saved.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.DataGraph;
import com.quabera.plato.data.ServerTest;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.exception.ApiException;
import com.quabera.plato.domain.bo.File;
import com.quabera.plato.domain.bo.authorization.LoginInfo;

import org.junit.Test;

import java.io.FileOutputStream;
import java.io.IOException;

import static com.quabera.plato.data.DataGraph.await;
import static com.quabera.plato.data.DataGraph.awaitError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Registration (phone and password, the code the server sent, then nickname and avatar) and
 * login through AuthorizationDataRepository against the stand-in server.
 */
public class AuthorizationJobTest extends ServerTest {

    private static final String PHONE = "13900000001";

    @Test
    public void registerThenLoginOnAnotherDevice() throws IOException {
        DataGraph first = device("plato_pref");
        AuthorizationDataRepository repository = first.get(AuthorizationDataRepository.class);

        // The three registration steps run in this order. The code passed to the second step is
        // the one the server recorded for this phone after the first step.
        await(repository.registerAccount(PHONE, "pw123456"));
        await(repository.registerVeriCode(mServer.getVerificationCode(PHONE)));
        LoginInfo registered = await(repository.registerBaseInfo(PHONE, "pw123456", avatar(),
                "Ann", "1990-01-01", "0", "30.5", "114.3")).get(0);

        String userId = mServer.getUserId(PHONE);
        assertEquals(userId, registered.getUser().getUserId());
        assertEquals("Ann", registered.getUser().getNickname());
        // Completing registration also saves the new user as logged in on the device that
        // registered.
        assertEquals(userId, first.platoContext().getLoginedUser().getUserid());

        // A separate preferences file, so this device starts with no cookie and no logged-in user
        // from the first.
        DataGraph second = device("plato_pref_second");
        LoginInfo login = await(second.get(AuthorizationDataRepository.class)
                .login(PHONE, "pw123456", "30.5", "114.3")).get(0);
        assertEquals(userId, login.getUser().getUserId());
        assertEquals("Ann", login.getUser().getNickname());
        assertEquals(PHONE, second.platoContext().getLoginedUser().getUsername());
        // The login is kept in that user's own database.
        assertEquals("Ann", second.get(UserEntityDao.class).query(userId).getNickname());
    }

    @Test
    public void wrongPasswordGivesServersMessageAndLogsNobodyIn() {
        // The user is created directly on the server, so no registration calls are needed.
        mServer.addUser(PHONE, "pw123456", "Ann", "0");
        DataGraph phone = device("plato_pref");

        Throwable error = awaitError(phone.get(AuthorizationDataRepository.class)
                .login(PHONE, "wrong", "0", "0"));

        assertEquals("501", ((ApiException) error).getResponseCode());
        assertEquals("密码错误", error.getMessage());
        // A null id shows that the failed login saved no user.
        assertNull(phone.platoContext().getLoginedUser().getUserid());
    }

    private static File avatar() throws IOException {
        // A small temporary .jpg file is enough to serve as the avatar upload.
        java.io.File file = java.io.File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        assertNotNull(file);
        // Wraps the path in the domain File type, which the repository accepts.
        return new File(file.getPath());
    }
}
