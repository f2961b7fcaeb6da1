// Stand-in for the com.pdfview PDF viewer (not served here): a zoomable image view that shows the pages of a PDF file, written from this app's callers only.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class PDFView extends SubsamplingScaleImageView {
    /** The PDF shown by this view (null when none). */
    public File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
