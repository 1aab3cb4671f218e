// A merged service call (obfuscated): kind 2 tells the service, through its client, that the app went to the background.
package r3;

public final class c3_2 implements Runnable {
    public final Object client;
    public final Object appInfo;
    public final int kind;

    public c3_2(Object client, Object appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((k3_2.Client) client).backgrounded(appInfo);
    }
}
