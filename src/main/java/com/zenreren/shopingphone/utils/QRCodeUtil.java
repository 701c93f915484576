/*
 * Encodes text with ZXing's QRCodeWriter at the requested pixel size and paints each module black
 * or white into an ARGB bitmap. It optionally draws a logo over the centre, writes the bitmap to a
 * PNG file, and returns it. Empty input and encoding errors give null, but a failed file write
 * still returns the bitmap.
 */
package com.zenreren.shopingphone.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.zenreren.sdk.utils.LogUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成：把内容编成 QR 码图片，存为 PNG 文件并返回图片。
 */
public class QRCodeUtil {

    /**
     * @param content  二维码内容
     * @param widthPix 图片宽度
     * @param heightPix 图片高度
     * @param logoBm   中间的 logo，可为 null
     * @param filePath PNG 文件的保存路径
     * @return 生成的二维码图片，内容为空或编码失败时为 null
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        // Returns before any encoding or file access, so no file is written for null or empty
        // content.
        if (content == null || content.length() == 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // H is ZXing's highest error-correction level, which keeps the code readable when part
            // of it is covered, as the centre logo does.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The margin is the quiet border around the code, counted in modules.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major pixels: with width 200, the point x 3, y 2 lands at index 403.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                // The logo is forced square at one fifth of the width; with 500 by 500 it becomes
                // 100 px, drawn at 200, 200.
                int size = widthPix / 5;
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(Bitmap.createScaledBitmap(logoBm, size, size, true),
                        (widthPix - size) / 2f, (heightPix - size) / 2f, null);
            }
            // A write failure is only logged, and the caller still gets the bitmap.
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                LogUtils.e("二维码保存失败" + e);
            }
            return bitmap;
        } catch (WriterException e) {
            LogUtils.e("二维码生成失败" + e);
            return null;
        }
    }
}
