// Stand-in for the VPN engine's (libbox) notification: channel identifier, type name and type id.
package io.nekohasekai.libbox;

public class Notification {
    private final String identifier;
    private final String typeName;
    private final int typeID;

    public Notification(String identifier, String typeName, int typeID) {
        this.identifier = identifier;
        this.typeName = typeName;
        this.typeID = typeID;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeID() {
        return typeID;
    }
}
