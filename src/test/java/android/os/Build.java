package android.os;
/** Test-classpath shadow seen only by the JVM's system class loader (RxJava probes it). */
public class Build {
    public static class VERSION {
        /**
         * Fixed API level reported to code that reads this class outside the Robolectric sandbox.
         */
        public static final int SDK_INT = 35;
    }
}
