// Stand-in for the CDI container.
package org.apache.webbeans.logger;

public class WebBeansLoggerFacade {
    public static String constructMessage(String key, Object... args) { return key + java.util.Arrays.asList(args); }
}
