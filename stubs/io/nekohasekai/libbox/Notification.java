// Stand-in for the VPN engine's (libbox) notification: channel identifier, type name, type id, title and body.
package io.nekohasekai.libbox;

public class Notification {
    private final String identifier;
    private final String typeName;
    private final int typeID;
    private final String title;
    private final String body;

    /**
     * Unlike libbox's class, which has setters, these fields are set only here.
     */
    public Notification(String identifier, String typeName, int typeID, String title, String body) {
        this.identifier = identifier;
        this.typeName = typeName;
        this.typeID = typeID;
        this.title = title;
        this.body = body;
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

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
