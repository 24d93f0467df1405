// Stand-in for AgentWeb's DefaultWebClient: only its choice of how links to other apps open.
package com.just.agentweb;

public class DefaultWebClient {
    /**
     * Only DERECT is defined here; AgentWeb's enum also has ASK and DISALLOW.
     */
    public enum OpenOtherPageWays { DERECT }
}
