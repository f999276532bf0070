/*
 * Holds the SLF4J logger factory taken from the static binder singleton, along with a fixed
 * version string and the factory's class name, read once when the class loads.
 */
package unnamed;

public final class LoggerBinderHolder {
    public static final LoggerBinderHolder INSTANCE = new LoggerBinderHolder();
    public static final String VERSION;
    public static final String BINDER_CLASS_NAME;
    public final org.slf4j.ILoggerFactory loggerFactory = org.slf4j.impl.StaticLoggerBinder.getSingleton().getLoggerFactory();

    static {
        VERSION = "1.6.99";
        BINDER_CLASS_NAME = org.slf4j.impl.StaticLoggerBinder.getSingleton().getLoggerFactoryClassStr();
    }
}
