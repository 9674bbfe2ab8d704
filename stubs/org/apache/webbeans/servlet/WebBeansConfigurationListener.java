// Stand-in for the CDI container.
package org.apache.webbeans.servlet;

import javax.servlet.ServletRequestListener;

public class WebBeansConfigurationListener implements ServletRequestListener {}
