/*
 * Checks what WebBeansInitializer registers on a CDI-enabled module, through Example.startModule,
 * and that the principal listener's per-thread value lives only between request start and end.
 */
package com.ibm.ws.webbeans;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.ibm.ws.webbeans.web.security.PrincipalServletRequestListener;
import com.ibm.wsspi.webcontainer.servlet.IServletContext;

import java.security.Principal;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequestEvent;
import javax.servlet.http.HttpServletRequest;

import org.apache.webbeans.servlet.WebBeansConfigurationListener;
import org.junit.Test;
import org.mockito.InOrder;

public class WebBeansInitializerTest {

    @Test
    public void cdiModuleGetsBothListenersThenTheAttribute() {
        IServletContext module = Example.startModule(true);
        // InOrder makes the check fail unless the configuration listener, then the principal
        // listener, then the attribute are seen in this sequence.
        InOrder order = inOrder(module);
        order.verify(module).addListener(isA(WebBeansConfigurationListener.class));
        order.verify(module).addListener(isA(PrincipalServletRequestListener.class));
        order.verify(module).setAttribute("com.ibm.ws.cdi.cdiEnabledApp", true);
    }

    @Test
    public void principalIsKeptOnlyWhileTheRequestRuns() {
        HttpServletRequest request = mock(HttpServletRequest.class);
        Principal user = mock(Principal.class);
        when(request.getUserPrincipal()).thenReturn(user);
        ServletRequestEvent event = new ServletRequestEvent(mock(ServletContext.class), request);
        PrincipalServletRequestListener listener = new PrincipalServletRequestListener();
        listener.requestInitialized(event);
        // getPrincipal runs on the test thread, the same one requestInitialized used, so it sees
        // the stored user.
        assertSame(user, PrincipalServletRequestListener.getPrincipal());
        listener.requestDestroyed(event);
        // requestDestroyed removed the thread's value, so get gives null.
        assertNull(PrincipalServletRequestListener.getPrincipal());
    }
}
