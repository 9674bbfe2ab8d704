package com.ibm.ws.webbeans;

import static org.mockito.Mockito.*;

import com.ibm.wsspi.webcontainer.servlet.IServletContext;

// Plays the web container: starts one web module, CDI on unless the argument is false.
public class Example {

    public static IServletContext startModule(boolean cdiOn) {
        IServletContext module = mock(IServletContext.class, RETURNS_DEEP_STUBS);
        when(module.getWebAppConfig().isJCDIEnabled()).thenReturn(cdiOn);
        new WebBeansInitializer().onStartup(null, module);
        return module;
    }

    public static void main(String[] args) {
        IServletContext module = startModule(args.length == 0 || !args[0].equals("false"));
        System.out.println(mockingDetails(module).printInvocations());
    }
}
