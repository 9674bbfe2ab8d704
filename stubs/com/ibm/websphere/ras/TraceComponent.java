// Stand-in for the runtime's trace.
package com.ibm.websphere.ras;

public class TraceComponent {
    public boolean isEntryEnabled() { return false; }
    public boolean isDebugEnabled() { return false; }
}
