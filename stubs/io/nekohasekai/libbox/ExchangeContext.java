// Stand-in for the VPN engine's (libbox) DNS exchange: keeps the answer or error code the platform resolver gives it,
// and the platform's way to cancel the query.
package io.nekohasekai.libbox;

public class ExchangeContext {
    public byte[] rawAnswer;
    public String answer;
    public int errorCode;
    public int errnoCode;
    public Func cancel;

    public void onCancel(Func cancel) {
        this.cancel = cancel;
    }

    public void rawSuccess(byte[] message) {
        rawAnswer = message;
    }

    public void success(String addresses) {
        answer = addresses;
    }

    public void errorCode(int code) {
        errorCode = code;
    }

    public void errnoCode(int code) {
        errnoCode = code;
    }
}
