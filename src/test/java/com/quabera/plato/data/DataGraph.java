/*
 * Builds a per-device object graph for tests and hands out one instance per class. The constructor
 * opens a named preferences file, binds the platform objects, a PlatoContext, a fixed device
 * description, a proxy user context and eight Retrofit services into one map. get() takes an
 * instance from that map or builds it: create() finds the class's generated *_Factory or
 * *_MembersInjector by name, supplies the arguments of its static create() as providers that call
 * back into get(), and then checks every @Inject field. DatabaseHelper is tied to the logged-in
 * user, so a user must be saved in the PlatoContext before fetching any class that needs one.
 * await and awaitError turn an Rx stream into its items or its error by pumping the main looper.
 */
package com.quabera.plato.data;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quabera.plato.application.platocontext.PlatoContext;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.di.NetworkModule;
import com.quabera.plato.data.di.NetworkModule_ProvideAddBaseParamInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideAuthorizationServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideChatServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideCommonServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideMomentEventServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideMomentServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideOkHttpClientFactory;
import com.quabera.plato.data.di.NetworkModule_ProvidePayServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideRetrofitFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideRichMomentServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideSessionInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideUserServiceFactory;
import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.api.ChatService;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.MomentEventService;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.PayService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.bo.common.IUserContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Joins the data layer for tests the way the Dagger component does: the Retrofit services come
 * from NetworkModule's factories (pointed at the stand-in server through "plato.server"), every
 * other class from its generated *_Factory and *_MembersInjector, one instance per graph. The
 * bindings of the (not yet compiled) application and user modules are written here as those
 * modules write them; the database is "&lt;logged-in user id&gt;.db", as ActivityModule names it.
 */
public class DataGraph {

    /**
     * Kept to open the per-user database file once a user id is known.
     */
    final Context mContext;
    final SharedPreferences mPreferences;
    final IPlatoContext mPlatoContext;
    /**
     * The graph's single instances, keyed by the class that was asked for. It also caches the
     * DatabaseHelper under its own class after the first login.
     */
    private final Map<Class<?>, Object> mInstances = new HashMap<>();
    /**
     * Backing store of the proxy user context, keyed by method name with its get/save/set/is
     * prefix removed.
     */
    private final Map<String, Object> mUserValues = new HashMap<>();

    /** One device: its preferences file ("plato_pref" as ApplicationModule names it, or another). */
    public DataGraph(Context context, String preferences) {
        mContext = context;
        // Each preferences name is its own file, so two graphs with different names keep separate
        // session cookies and logged-in users.
        mPreferences = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);
        // The logged-in user is read from these preferences, so it survives into any later graph
        // opened on the same file.
        mPlatoContext = new PlatoContext(mPreferences);
        NetworkModule module = new NetworkModule();
        // The provider lambdas below resolve through get() when the generated factories call them,
        // so these bindings must be in the map before the services are built.
        bind(Context.class, context);
        bind(ContentResolver.class, context.getContentResolver());
        bind(SharedPreferences.class, mPreferences);
        bind(IPlatoContext.class, mPlatoContext);
        bind(ILocalInfo.class, new TestLocalInfo());
        bind(IUserContext.class, userContext());
        // This provider is not cached. Its only caller is the Retrofit factory, which is wrapped
        // in DoubleCheck, so one client serves all eight services.
        Provider<OkHttpClient> client = NetworkModule_ProvideOkHttpClientFactory.create(module,
                NetworkModule_ProvideAddBaseParamInterceptorFactory.create(module, provider(ILocalInfo.class)),
                NetworkModule_ProvideSessionInterceptorFactory.create(module, provider(SharedPreferences.class)),
                NetworkModule_ProvideHttpLoggingInterceptorFactory.create(module));
        // DoubleCheck makes the Retrofit a single instance, so every service below is created from
        // the same Retrofit and client.
        Provider<Retrofit> retrofit = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(module, client));
        // The services are built now and stored like plain bindings, so get() returns them without
        // searching for a generated factory.
        bind(AuthorizationService.class, NetworkModule_ProvideAuthorizationServiceFactory.create(module, retrofit).get());
        bind(UserService.class, NetworkModule_ProvideUserServiceFactory.create(module, retrofit).get());
        bind(RichMomentService.class, NetworkModule_ProvideRichMomentServiceFactory.create(module, retrofit).get());
        bind(MomentService.class, NetworkModule_ProvideMomentServiceFactory.create(module, retrofit).get());
        bind(ChatService.class, NetworkModule_ProvideChatServiceFactory.create(module, retrofit).get());
        bind(PayService.class, NetworkModule_ProvidePayServiceFactory.create(module, retrofit).get());
        bind(MomentEventService.class, NetworkModule_ProvideMomentEventServiceFactory.create(module, retrofit).get());
        bind(CommonService.class, NetworkModule_ProvideCommonServiceFactory.create(module, retrofit).get());
    }

    /** The session cookie SessionInterceptor keeps in the preferences. */
    public String savedSession() {
        // Null until a login response has stored the cookie in this graph's preferences.
        return mPreferences.getString("session", null);
    }

    public IPlatoContext platoContext() {
        return mPlatoContext;
    }

    private void bind(Class<?> type, Object value) {
        mInstances.put(type, value);
    }

    /** The one instance of a class in this graph, made by its generated factory on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        // Handled before the map lookup because the helper depends on who is logged in at call
        // time. The null returned before any login is never stored.
        if (type == DatabaseHelper.class) {
            return (T) databaseHelper();
        }
        Object instance = mInstances.get(type);
        if (instance == null) {
            // The new instance is stored, so later get() calls and the providers of other classes
            // share it. The method is synchronized, and nested get() calls from providers on the
            // same thread re-enter the monitor without blocking.
            instance = create(type);
            mInstances.put(type, instance);
        }
        return (T) instance;
    }

    /** ActivityModule.provideDatabaseHelper: the logged-in user's database, or null before login. */
    private DatabaseHelper databaseHelper() {
        // getLoginedUser() is dereferenced directly here, so it is expected to return an object
        // even when nobody has logged in, with a null or empty id in that case.
        String userid = mPlatoContext.getLoginedUser().getUserid();
        if (TextUtils.isEmpty(userid)) {
            return null;
        }
        // The helper is cached once. A second login with another user id in the same graph still
        // returns the first file: log in "101", then "102", and the helper stays "101.db".
        Object helper = mInstances.get(DatabaseHelper.class);
        if (helper == null) {
            helper = new DatabaseHelper(mContext, userid + ".db");
            mInstances.put(DatabaseHelper.class, helper);
        }
        return (DatabaseHelper) helper;
    }

    private Object create(Class<?> type) {
        try {
            Object instance;
            // A *_Factory exists for classes built through an @Inject constructor. Its static
            // create() returns a Provider, and get() on that Provider builds the instance.
            Class<?> factory = generated(type, "_Factory");
            if (factory != null) {
                Method create = staticCreate(factory);
                instance = ((Provider<?>) create.invoke(null, arguments(create))).get();
            } else {
                // Without a factory, the class must have a no-argument constructor, possibly
                // private. Its @Inject fields are then filled by its members injector, or left
                // alone if it has none.
                java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                injector(type).injectMembers(cast(instance));
            }
            // Runs on both paths, so a dependency the generated code did not fill fails the test
            // at once instead of surfacing later as a NullPointerException.
            checkInjected(type, instance);
            return instance;
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked with the class name, so get() callers
            // need no checked exceptions.
            throw new IllegalStateException("cannot build " + type.getName(), e);
        }
    }

    /** Every @Inject field the generated code should have filled (a Lazy only once it is read). */
    private static void checkInjected(Class<?> type, Object instance) throws IllegalAccessException {
        // Walks up to Object because generated injectors also fill @Inject fields declared in
        // superclasses. Static fields are skipped.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    if (field.get(instance) == null) {
                        fail(type.getSimpleName() + "." + field.getName() + " left empty by its generated injector");
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> MembersInjector<T> injector(Class<T> type) throws ReflectiveOperationException {
        // A class with no generated injector gets a no-op injector.
        Class<?> injector = generated(type, "_MembersInjector");
        if (injector == null) {
            return instance -> {
            };
        }
        Method create = staticCreate(injector);
        return (MembersInjector<T>) create.invoke(null, arguments(create));
    }

    /**
     * Every parameter of a generated create() is expected to be parameterized, with one type
     * argument that is a plain class (or Lazy of one). For example, create(Provider<UserService>,
     * MembersInjector<Base>) receives a provider for UserService and the injector of Base.
     */
    private Object[] arguments(Method create) throws ReflectiveOperationException {
        Type[] types = create.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            ParameterizedType p = (ParameterizedType) types[i];
            Type arg = p.getActualTypeArguments()[0];
            if (p.getRawType() == MembersInjector.class) {
                // A requested MembersInjector is built right away, recursively, from that class's
                // own generated injector.
                args[i] = injector((Class<?>) arg);
            } else if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() == Lazy.class) {
                Class<?> inner = (Class<?>) ((ParameterizedType) arg).getActualTypeArguments()[0];
                // For a Provider<Lazy<X>>, each get() yields a new Lazy. That Lazy calls get(X)
                // once, on first read, and so still reaches this graph's single X.
                args[i] = (Provider<Lazy<?>>) () -> DoubleCheck.lazy(provider(inner));
            } else {
                // The provider is deferred, so the dependency is looked up or built only when the
                // generated code asks for it.
                args[i] = provider((Class<?>) arg);
            }
        }
        return args;
    }

    /**
     * The lookup runs each time the provider is called, but get() caches the result, so every call
     * returns the same instance, except for DatabaseHelper, which stays null until a user is
     * logged in.
     */
    private <T> Provider<T> provider(Class<T> type) {
        return () -> get(type);
    }

    private static Class<?> generated(Class<?> type, String suffix) {
        try {
            // The generated class is loaded through the type's own class loader and initialized.
            // For example, UserEntityDao leads to UserEntityDao_Factory in the same package.
            return Class.forName(type.getName() + suffix, true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Method staticCreate(Class<?> generated) {
        // Takes the first public static method named create, and throws if there is none.
        for (Method m : generated.getMethods()) {
            if (m.getName().equals("create") && Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        throw new IllegalStateException(generated.getName() + " has no create()");
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        // An unchecked cast that lets a plain Object be passed to a MembersInjector of an unknown
        // type.
        return (T) o;
    }

    /**
     * UserModule's user context for the logged-in user: its own settings in memory, the user id
     * that of the logged-in user.
     */
    private IUserContext userContext() {
        // Every IUserContext method call lands in this handler, so the graph needs no class
        // implementing the interface.
        return (IUserContext) Proxy.newProxyInstance(IUserContext.class.getClassLoader(),
                new Class<?>[]{IUserContext.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("getUserid")) {
                        // Read on each call, so the id follows whoever is logged in at that moment
                        // rather than whoever was logged in when the graph was made.
                        return mPlatoContext.getLoginedUser().getUserid();
                    }
                    // One leading prefix is removed, so setFoo, saveFoo, getFoo and isFoo all
                    // share the key "Foo".
                    String key = name.replaceFirst("^(get|save|set|is)", "");
                    // Any call with exactly one argument counts as a write: the value is stored
                    // and the call returns null.
                    if (args != null && args.length == 1) {
                        mUserValues.put(key, args[0]);
                        return null;
                    }
                    Object value = mUserValues.get(key);
                    Class<?> r = method.getReturnType();
                    // An unset value would be null, which cannot be returned from a method with a
                    // boolean or int return type, so those read as false or 0. Other types return
                    // null.
                    if (value == null && r == boolean.class) return false;
                    if (value == null && r == int.class) return 0;
                    return value;
                });
    }

    /** LocalInfo's facts for a test device. */
    static class TestLocalInfo implements ILocalInfo {
        /**
         * Fixed device facts, returned by ILocalInfo for every graph. The base-parameter
         * interceptor is built from this binding.
         */
        public String getVersionName() { return "3.0.0"; }
        public int getVersionCode() { return 300; }
        public String getChannel() { return "test"; }
        public String getDeviceModel() { return "robolectric"; }
        public String getDeviceId() { return "device-1"; }
        public String getDeviceToken() { return "token-1"; }
        public String getDeviceInfo() { return "robolectric sdk 35"; }
    }

    /**
     * Subscribes on the calling (main) thread and runs the main looper until the stream ends, so
     * callbacks the upload SDK posts there arrive; returns the items, or throws the stream's error.
     */
    public static <T> java.util.List<T> await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // The deadline is measured in wall-clock time, so a stream that never ends fails the test
        // after 15 s instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (subscriber.getOnCompletedEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty()) {
            // Runs the tasks already posted to the main looper. Work posted there does not run
            // while this thread waits.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer in 15 s");
            }
            try {
                // The short sleep gives background threads time to deliver results between looper
                // passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!subscriber.getOnErrorEvents().isEmpty()) {
            Throwable error = subscriber.getOnErrorEvents().get(0);
            // Only the first error is thrown. A checked exception is wrapped in a
            // RuntimeException, so callers catching it see the wrapper.
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        // Holds every item the stream emitted, in order. A stream that completes without items
        // gives an empty list.
        return subscriber.getOnNextEvents();
    }

    /** The error the stream ends with (fails when it ends without one). */
    public static Throwable awaitError(Observable<?> observable) {
        try {
            // A timeout inside await raises an AssertionError, which is not caught here, so it
            // fails the test instead of being returned.
            await(observable);
        } catch (RuntimeException e) {
            return e;
        }
        fail("expected an error");
        // Never reached, because fail() throws. It only satisfies the compiler.
        return null;
    }
}
