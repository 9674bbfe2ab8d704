// Stand-in for the CDI container.
package org.apache.webbeans.spi;

public interface ContainerLifecycle {
    void startApplication(Object startupObject);
}
