// Stand-in for com.pdfview (not served here): makes the region decoder that draws a PDFView's file; this plain stand-in checks the PDF header and paints blank white pages, written from this app's callers only.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFRegionDecoderFactory implements DecoderFactory<ImageRegionDecoder> {
    private final PDFView view;

    public PDFRegionDecoderFactory(PDFView view) {
        this.view = view;
    }

    @Override
    public ImageRegionDecoder make() {
        return new PageDecoder(view.file);
    }

    private static class PageDecoder implements ImageRegionDecoder {
        private final File file;
        private boolean ready;

        PageDecoder(File file) {
            this.file = file;
        }

        @Override
        public Point init(Context context, Uri uri) throws Exception {
            if (file == null || !file.exists()) {
                throw new IOException("PDF file not found: " + file);
            }
            byte[] header = new byte[4];
            try (InputStream in = new FileInputStream(file)) {
                if (in.read(header) != 4 || !"%PDF".equals(new String(header, StandardCharsets.US_ASCII))) {
                    throw new IOException("Not a PDF file: " + file);
                }
            }
            ready = true;
            return new Point(595, 842); // A4 page size in PDF points
        }

        @Override
        public Bitmap decodeRegion(Rect region, int sampleSize) {
            // All pages here are blank white, and init reports one 595 by 842 page whatever the
            // file holds; the library draws the file's pages with the platform PdfRenderer.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, region.width() / sampleSize),
                    Math.max(1, region.height() / sampleSize), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            return bitmap;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void recycle() {
            ready = false;
        }
    }
}
