/*
 * Builds QR code bitmaps with zxing, and a share picture that stacks a given code above up to four
 * centred text lines. createQRCode encodes the content, paints the module matrix into an ARGB
 * bitmap and optionally draws a logo in the centre. getShareingBitmap takes such a bitmap and
 * extends it downward for the text.
 */
package com.telsaro.education.view.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * QR code bitmaps (zxing core) and the share picture: the code above the visitor's lines of text.
 */
public class QrCodeUtil {

    /**
     * The code for content at width x height, with the logo (may be null) in the middle fifth.
     * Null for empty content.
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        // Empty content or a non-positive size returns null before encoding. An encoding failure
        // also returns null.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The highest error-correction level lets the code still scan with the centre covered by
        // the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A one-module quiet zone around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The writer scales the matrix to the requested width and height, so matrix.get covers
            // every pixel read below.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // Pixels are row-major, at index y * width + x, as setPixels expects with a stride of
        // width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            Canvas canvas = new Canvas(bitmap);
            // The logo square is a fifth of the shorter side. For 500x400 the side is 80, with
            // left 210 and top 160, and the logo is scaled into that square.
            int side = Math.min(width, height) / 5;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            canvas.drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }

    /**
     * The share picture: the code on white with the non-empty lines (name, time, place, plate)
     * below it in textSize sp-like pixels.
     */
    public static Bitmap getShareingBitmap(Bitmap qrCode, int textSize, String name, String time, String address, String plate) {
        List<String> lines = new ArrayList<>();
        for (String line : new String[]{name, time, address, plate}) {
            if (!TextUtils.isEmpty(line)) {
                lines.add(line);
            }
        }
        // A line height of 1.5 times the text size, for example 60 px for a size of 40.
        int lineHeight = textSize * 3 / 2;
        int width = qrCode.getWidth();
        // The code, one line height for each non-empty line, plus one text size of bottom margin.
        // A 500 px code with four lines at size 40 gives 500 + 240 + 40 = 780.
        int height = qrCode.getHeight() + lineHeight * lines.size() + textSize;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qrCode, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // drawText places text by its baseline, so the first baseline lies one line height below
        // the code.
        int y = qrCode.getHeight() + lineHeight;
        for (String line : lines) {
            // Centred on the middle of the code. Text wider than the code is clipped at both
            // edges.
            canvas.drawText(line, width / 2f, y, paint);
            y += lineHeight;
        }
        return bitmap;
    }
}
