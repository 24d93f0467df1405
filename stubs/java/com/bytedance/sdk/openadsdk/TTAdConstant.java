// Stand-in for the CSJ/Pangle ad SDK's TTAdConstant: the constants the app passes.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
}
