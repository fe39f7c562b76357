/*
 * Sends the app's share text and a caller-given URL through ShareSDK to WeChat, WeChat Moments,
 * Sina Weibo, QQ or QZone. Each method gets the platform by name, fills that platform's
 * ShareParams with the title and content strings and the URL, attaches the caller's listener, and
 * calls share(). WeChat and Moments share a webpage card. Sina gets plain text only. QQ and QZone
 * use the URL as a title link and add a fixed image URL. The listener is the only way results
 * reach the caller.
 */
package com.melrinix.lexiangpower.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseActivity;

public class Share {

    public static void shareWechat(BaseActivity baseActivity,String url,PlatformActionListener platformActionListener){
        Platform mWechat = ShareSDK.getPlatform(Wechat.NAME);
        Wechat.ShareParams params = new Wechat.ShareParams();
        params.setTitle(baseActivity.getResources().getString(R.string.share_content_title));
        params.setText(baseActivity.getResources().getString(R.string.share_content));
        params.setUrl(url);
        // A webpage share type makes the URL the target of the shared card rather than plain text.
        params.setShareType(Platform.SHARE_WEBPAGE);
        mWechat.share(params);
        mWechat.setPlatformActionListener(platformActionListener);
    }

    public static void shareWechatCircle(BaseActivity baseActivity,String url,PlatformActionListener platformActionListener){
        Platform mWechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        WechatMoments.ShareParams params = new WechatMoments.ShareParams();
        params.setTitle(baseActivity.getResources().getString(R.string.share_content_title));
        params.setText(baseActivity.getResources().getString(R.string.share_content));
        params.setUrl(url);
        params.setShareType(Platform.SHARE_WEBPAGE);
        mWechatMoments.setPlatformActionListener(platformActionListener);
        mWechatMoments.share(params);
    }

    public static void shareSina(BaseActivity baseActivity,String url,PlatformActionListener platformActionListener){
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        SinaWeibo.ShareParams sinaParams = new SinaWeibo.ShareParams();
        sina.SSOSetting(true);
        // Weibo gets no title or link field here; the URL is joined straight onto the title with
        // no separator, so title "T" and url "u" give "Tu".
        sinaParams.setText(baseActivity.getResources().getString(R.string.share_content_title)+url);
        sina.setPlatformActionListener(platformActionListener);
        sina.share(sinaParams);
    }

    public static void shareQQ(BaseActivity baseActivity,String url,PlatformActionListener platformActionListener){
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        QQ.ShareParams params = new QQ.ShareParams();
        params.setTitle(baseActivity.getResources().getString(R.string.share_content_title));
        // The caller's URL becomes the link behind the title; the content text carries no URL.
        params.setTitleUrl(url); // 标题的超链接
        params.setText(baseActivity.getResources().getString(R.string.share_content));
        params.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        qq.setPlatformActionListener(platformActionListener);
        qq.share(params);
    }

    public static void shareQzone(BaseActivity baseActivity,String url,PlatformActionListener platformActionListener){
            QZone.ShareParams sp = new QZone.ShareParams();
            sp.setTitle(baseActivity.getResources().getString(R.string.share_content_title));
            sp.setTitleUrl(url); // 标题的超链接
            sp.setText(baseActivity.getResources().getString(R.string.share_content));
            sp.setImageUrl("http://www.someserver.com/测试图片网络地址.jpg");
            // The same URL serves as both the title link and the site link.
            sp.setSiteUrl(url);
            Platform qzone = ShareSDK.getPlatform (QZone.NAME);
            qzone.setPlatformActionListener(platformActionListener);
            qzone.share(sp);
    }

}
