/*
 * Keeps each request's user principal in a per-thread slot from request start to end, so static
 * getPrincipal can read it on that thread.
 */
package com.ibm.ws.webbeans.web.security;

import java.security.Principal;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

public class PrincipalServletRequestListener implements ServletRequestListener {

    private static final ThreadLocal<Principal> principal = new ThreadLocal<Principal>();

    public void requestInitialized(ServletRequestEvent sre) {
        principal.set(((HttpServletRequest) sre.getServletRequest()).getUserPrincipal());
    }

    public void requestDestroyed(ServletRequestEvent sre) {
        // Clearing it keeps a reused thread from holding the principal after the request.
        principal.remove();
    }

    public static Principal getPrincipal() {
        return principal.get();
    }

}
