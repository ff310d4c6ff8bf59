// Stand-in for AgentWeb's security type.
package agentweb;

public enum SecurityType {
    /**
     * AgentWeb's SecurityType also has DEFAULT_CHECK; this stub has only STRICT_CHECK.
     */
    STRICT_CHECK
}
