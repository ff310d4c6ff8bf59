/*
 * Exposes the Java class that a container of declarations is backed by.
 */
package internal;

/**
 * A declaration container backed by a Java class.
 */
public interface JClassContainer {
    Class getJClass();
}
