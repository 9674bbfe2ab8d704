// Stand-in for the runtime's trace.
package com.ibm.websphere.ras;

public class Tr {
    public static TraceComponent register(Class<?> type) { return new TraceComponent(); }
    /**
     * Empty here; real Tr writes enabled trace.
     */
    public static void entry(TraceComponent tc, String s) {}
    public static void exit(TraceComponent tc, String s) {}
    public static void debug(TraceComponent tc, String s) {}
    public static void error(TraceComponent tc, String s) { System.err.println(s); }
}
