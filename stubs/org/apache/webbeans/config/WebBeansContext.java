// Stand-in for the CDI container.
package org.apache.webbeans.config;

import org.apache.webbeans.web.lifecycle.WebContainerLifecycle;

public class WebBeansContext {
    private static final WebBeansContext instance = new WebBeansContext();
    private boolean started;

    public static WebBeansContext getInstance() { return instance; }
    /**
     * New lifecycle each call; OpenWebBeans returns its configured service.
     */
    public <T> T getService(Class<T> type) { return type.cast(new WebContainerLifecycle()); }
    public boolean isWebAppLifecycleStarted() { return started; }
    public void setWebAppLifecycleStarted(boolean started) { this.started = started; }
}
