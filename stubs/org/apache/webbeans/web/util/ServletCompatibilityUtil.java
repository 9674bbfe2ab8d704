// Stand-in for the CDI container.
package org.apache.webbeans.web.util;

import javax.servlet.ServletContext;

public class ServletCompatibilityUtil {
    public static String getServletInfo(ServletContext ctx) { return ctx.getServletContextName(); }
}
