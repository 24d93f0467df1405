// Stand-in for AgentWeb's AgentWebUIControllerImplBase: the stand-in AgentWeb shows no dialogs or error pages of its own, so this holds nothing.
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
