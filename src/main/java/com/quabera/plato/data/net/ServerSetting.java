package com.quabera.plato.data.net;

/**
 * Points the hosts the code names at another server: the system property "plato.server" (e.g.
 * "http://127.0.0.1:8080/") replaces scheme and host of every API URL and keeps its path, and
 * "plato.socket" (e.g. "ws://127.0.0.1:8282") does the same for the meet socket. Unset, the
 * code's own hosts stay.
 */
public final class ServerSetting {

    public static final String SERVER_PROPERTY = "plato.server";
    public static final String SOCKET_PROPERTY = "plato.socket";

    private ServerSetting() {
    }

    /** "https://api.service.example/v3.0/" becomes "&lt;plato.server&gt;v3.0/". */
    public static String url(String url) {
        // The property is read on every call, so changing it at runtime affects the next URL
        // built.
        return replaceHost(url, System.getProperty(SERVER_PROPERTY));
    }

    /** "ws://long.appserver.example:8282/x" becomes "&lt;plato.socket&gt;/x". */
    public static java.net.URI socket(java.net.URI uri) {
        String server = System.getProperty(SOCKET_PROPERTY);
        // An unset or empty property returns the given URI unchanged.
        return server == null || server.isEmpty() ? uri : java.net.URI.create(replaceHost(uri.toString(), server));
    }

    private static String replaceHost(String url, String server) {
        if (server == null || server.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        // The leading slash is dropped here and added back after the server, so servers with or
        // without a trailing slash give exactly one slash. A URL with no path yields just the
        // server plus "/".
        String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
        return (server.endsWith("/") ? server : server + "/") + path;
    }
}
