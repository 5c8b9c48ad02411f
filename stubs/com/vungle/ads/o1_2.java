// STAND-IN for the Vungle SDK's error (com.vungle.ads.VungleError, here under the short name the
// app uses; the Vungle SDK is not rebuilt): a code and a message.
package com.vungle.ads;

public class o1_2 extends Exception {
    private final int code;

    public o1_2(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
