package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the code-scanner library's camera preview view, which no registry here serves.
 * Without the library there is no camera preview: the view stays an empty frame.
 */
public class CodeScannerView extends FrameLayout {

    public CodeScannerView(final Context context) {
        super(context);
    }

    public CodeScannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
