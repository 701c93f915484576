package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Stand-in for ShareSDK's OnekeyShare: {@link #show(Context)} hands the content to Android's own
 * share sheet (an {@link Intent#ACTION_SEND} chooser). A bitmap from {@link #setImageData} is
 * written as a PNG to the app's cache dir and shared as a stream; otherwise the title goes as the
 * subject and the text, link and image URL as plain text (the image itself is not downloaded).
 * The callback hears onComplete once the sheet was started, onError if it could not be.
 */
public class OnekeyShare {

    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private String site;
    private String siteUrl;
    private Bitmap imageData;
    private PlatformActionListener callback;

    /** Single sign-on has no meaning for the share sheet. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform platform = new Platform();
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            if (title != null) {
                send.putExtra(Intent.EXTRA_SUBJECT, title);
            }
            String body = shareText();
            if (imageData != null) {
                File dir = new File(context.getCacheDir(), "share");
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IllegalStateException("cannot create " + dir);
                }
                File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                try {
                    imageData.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
                send.setType("image/png");
                send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (body.length() > 0) {
                    send.putExtra(Intent.EXTRA_TEXT, body);
                }
            } else {
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, body);
            }
            Intent chooser = Intent.createChooser(send, site != null ? site : title);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(platform, Platform.ACTION_SHARE, e);
            }
            return;
        }
        if (callback != null) {
            callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /**
     * The text, then the link (url, else titleUrl, else siteUrl) on its own line, then the image URL
     * when no bitmap is shared.
     */
    private String shareText() {
        StringBuilder sb = new StringBuilder();
        appendLine(sb, text);
        appendLine(sb, url != null ? url : titleUrl != null ? titleUrl : siteUrl);
        appendLine(sb, imageData == null ? imageUrl : null);
        return sb.toString();
    }

    /** Adds the line on its own line, unless it is null or already in the text. */
    private static void appendLine(StringBuilder sb, String line) {
        if (line != null && sb.indexOf(line) < 0) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line);
        }
    }
}
