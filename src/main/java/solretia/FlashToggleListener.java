/*
 * Click listener that flips the flash of the scanner held by a CodeScannerView, and does nothing
 * when the view has no scanner or the scanner reports no flash.
 */
package solretia;

import android.view.View;

import com.budiyev.android.codescanner.CodeScannerView;

public final class FlashToggleListener
    implements View.OnClickListener
{

        final CodeScannerView scannerView;

        private FlashToggleListener(CodeScannerView view)
        {
            super();
            scannerView = view;
        }

        public FlashToggleListener(CodeScannerView view, AccessMarker marker)
        {
            this(view);
        }

        @Override
        public void onClick(View view)
        {
            ScannerController scanner = scannerView.mCodeScanner;

            if (scanner != null && scanner.isFlashAvailable())
            {
                boolean enable = !scanner.isFlashEnabled();
                scanner.setFlashEnabled(enable);
                // The view gets the same state, so its flash state matches the scanner's.
                scannerView.setFlashEnabled(enable);
            }
        }
}
