// Stand-in for NetEase Yidun's AntiCheatResult: a result code and the anti-cheat token.
package com.netease.htprotect.result;

public final class AntiCheatResult {
    public final int code;
    public final String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
