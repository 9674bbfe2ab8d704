// Stand-in for the web container.
package com.ibm.wsspi.webcontainer.facade;

import com.ibm.wsspi.webcontainer.servlet.IServletContext;

public interface ServletContextFacade extends IServletContext {
    IServletContext getIServletContext();
}
