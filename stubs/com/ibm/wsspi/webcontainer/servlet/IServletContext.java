// Stand-in for the web container.
package com.ibm.wsspi.webcontainer.servlet;

import javax.servlet.ServletContext;

public interface IServletContext extends ServletContext {
    WebAppConfig getWebAppConfig();

    interface WebAppConfig {
        boolean isJCDIEnabled();
    }
}
