package com.quabera.plato.util.net;

/**
 * The same loader as {@link com.quabera.plato.net.MediaLoader} (its static methods and its
 * OnResponseListener are inherited), named in the util.net package its newer callers import.
 */
public class MediaLoader extends com.quabera.plato.net.MediaLoader {
}
