// Stand-in for the CDI container.
package org.apache.webbeans.web.lifecycle;

import javax.servlet.ServletContext;

import org.apache.webbeans.spi.ContainerLifecycle;

public class WebContainerLifecycle implements ContainerLifecycle {
    /**
     * Empty; OpenWebBeans starts the container here.
     */
    public void startApplication(Object startupObject) {}
    public void afterStartSetVars(ServletContext ctx) {}
}
