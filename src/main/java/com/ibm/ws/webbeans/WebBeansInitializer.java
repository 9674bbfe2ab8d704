/*
 * Sets up the CDI container for a web application as it starts, but only when the module's web app
 * configuration enables CDI. It first unwraps facade layers to reach the underlying container
 * context, which holds that configuration. It then starts the container lifecycle if the shared
 * WebBeansContext has not recorded a start, or otherwise passes the servlet context to an already
 * started web lifecycle. Next it registers the configuration and principal request listeners and
 * marks the servlet context with a CDI-enabled attribute. A failure in the lifecycle step is
 * logged as ERROR_0018 with the servlet info.
 */
package com.ibm.ws.webbeans;

import com.ibm.websphere.ras.Tr;
import com.ibm.websphere.ras.TraceComponent;
import com.ibm.ws.webbeans.web.security.PrincipalServletRequestListener;
import com.ibm.wsspi.webcontainer.facade.ServletContextFacade;
import com.ibm.wsspi.webcontainer.servlet.IServletContext;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletContainerInitializer;
import javax.servlet.ServletContext;

import org.apache.webbeans.config.WebBeansContext;
import org.apache.webbeans.logger.WebBeansLoggerFacade;
import org.apache.webbeans.servlet.WebBeansConfigurationListener;
import org.apache.webbeans.spi.ContainerLifecycle;
import org.apache.webbeans.util.WebBeansUtil;
import org.apache.webbeans.web.lifecycle.WebContainerLifecycle;
import org.apache.webbeans.web.util.ServletCompatibilityUtil;

public class WebBeansInitializer implements ServletContainerInitializer {

    private static final TraceComponent tc = Tr.register(WebBeansInitializer.class);

    public void onStartup(Set<Class<?>> classes, ServletContext ctx) {
        if (tc.isEntryEnabled()) {
            Tr.entry(tc, "onStartup");
        }

        IServletContext isc = (IServletContext) ctx;
        // Facades may wrap other facades, so this loops until it reaches a context that is not a
        // facade.
        while (isc instanceof ServletContextFacade) {
            isc = ((ServletContextFacade) isc).getIServletContext();
        }

        if (tc.isDebugEnabled()) {
            Tr.debug(tc, "calling isJCDIEnabled()");
        }
        boolean cdiOn = isc.getWebAppConfig().isJCDIEnabled();

        if (cdiOn) {
            try {
                WebBeansContext webBeansContext = WebBeansContext.getInstance();

                ContainerLifecycle lifeCycle = webBeansContext.getService(ContainerLifecycle.class);
                // The started flag is set only after startApplication returns, so if the start
                // throws, the flag stays false.
                if (!webBeansContext.isWebAppLifecycleStarted()) {
                    lifeCycle.startApplication(ctx);
                    webBeansContext.setWebAppLifecycleStarted(true);
                } else {
                    // On the already started path, a lifecycle of any other type gets no call.
                    if (lifeCycle instanceof WebContainerLifecycle) {
                        ((WebContainerLifecycle) lifeCycle).afterStartSetVars(ctx);
                    }
                }

            } catch (Exception e) {
                Tr.error(tc, WebBeansLoggerFacade.constructMessage("ERROR_0018",
                                                                   new Object[] { ServletCompatibilityUtil.getServletInfo(ctx) }));
                WebBeansUtil.throwRuntimeExceptions(e);
            }

            // Both listeners are added through the unwrapped context, in list order, and only when
            // CDI is enabled.
            List<EventListener> listeners = new ArrayList<EventListener>();
            listeners.add(new WebBeansConfigurationListener());
            listeners.add(new PrincipalServletRequestListener());
            for (EventListener listener : listeners) {
                if (tc.isDebugEnabled()) {
                    Tr.debug(tc, "created listener to add to servletContext.  listener is: " + listener);
                }
                isc.addListener(listener);
            }

            ctx.setAttribute("com.ibm.ws.cdi.cdiEnabledApp", Boolean.TRUE);

        }

        if (tc.isEntryEnabled()) {
            Tr.exit(tc, "onStartup");
        }
    }

}
