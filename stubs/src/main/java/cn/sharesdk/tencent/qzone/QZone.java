/* Stand-in for the sharing service's QZone platform: its name and share params (see Platform). */
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";

    public static class ShareParams extends cn.sharesdk.framework.Platform.ShareParams {
    }
}
