package com.quabera.plato.data;

import android.app.Application;

import com.quabera.plato.data.net.ServerSetting;
import com.quabera.plato.stub.server.PlatoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

/**
 * Starts the stand-in API server on a free loopback port for each test and points the data layer
 * at it through "plato.server".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class ServerTest {

    protected PlatoServer mServer;

    @Before
    public void startServer() throws IOException {
        // Port 0 gives each test a free port, so tests never clash over a fixed one.
        mServer = PlatoServer.start(0);
        // Set only after the start, because the base URL is known only once the port is.
        System.setProperty(ServerSetting.SERVER_PROPERTY, mServer.getBaseUrl());
    }

    @After
    public void stopServer() {
        // Cleared before the stop, so no later DataGraph reads the URL of a stopped server.
        System.clearProperty(ServerSetting.SERVER_PROPERTY);
        mServer.stop();
    }

    /** A device with its own preferences (and so its own session cookie). */
    protected DataGraph device(String name) {
        return new DataGraph(RuntimeEnvironment.getApplication(), name);
    }
}
