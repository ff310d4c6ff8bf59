/*
 * Holds a process-wide singleton and a shared, mutable ArrayList of sockets, both created when the
 * class loads.
 */
package app.service;

import java.util.ArrayList;

public final class Registry {
    public static final Registry INSTANCE;
    public static final ArrayList<java.net.Socket> buffer;
    
    static {
        INSTANCE = new Registry();
        buffer = new ArrayList<>();
    }
}
