/* Stand-in for the sharing service's QQ platform: its name and share params (see Platform). */
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";

    public static class ShareParams extends cn.sharesdk.framework.Platform.ShareParams {
    }
}
