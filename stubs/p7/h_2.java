// Stand-in for AgentWeb's security type (renamed).
package p7;

public enum h_2 {
    STRICT_CHECK
}
