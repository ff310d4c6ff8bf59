package app.core;

// BORROWED (issue 7 service side owns it): what DispatchReceiver kind 0 calls.
public final class VpnController {
    public io.nekohasekai.libbox.BoxService boxService;

    public void closeService() {
    }
}
