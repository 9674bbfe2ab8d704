// Stand-in for the CDI container.
package org.apache.webbeans.util;

public class WebBeansUtil {
    public static void throwRuntimeExceptions(Exception e) {
        throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
}
