/* Stand-in for the sharing service's PlatformActionListener: hears how a share ended. */
package cn.sharesdk.framework;

public interface PlatformActionListener {
    void onError(Platform platform, int action, Throwable throwable);
}
