/*
 * Renders one bitmap onto a single PDF page in the background and reports the outcome to a print
 * write callback. doInBackground checks the cancellation signal before and after the costly steps.
 * It converts the bitmap's color mode, fits the bitmap into the page content area with a matrix,
 * and writes the document to the file descriptor. It returns any Throwable instead of throwing it.
 * onPostExecute then turns cancellation, a null result or an error into the matching callback.
 */
package solretia;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class PdfPrintTask extends AsyncTask<Void, Void, Throwable> {
    final PrintAttributes attributes;
    final Bitmap bitmap;
    final PrintAttributes fallbackAttributes;
    final int fittingMode;
    final ParcelFileDescriptor fileDescriptor;
    final CancellationSignal cancellationSignal;
    final PrintDocumentAdapter.WriteResultCallback writeCallback;
    final BitmapPrintHelper printHelper;

    PdfPrintTask(BitmapPrintHelper printHelper, CancellationSignal cancellationSignal, PrintAttributes attributes, Bitmap bitmap, PrintAttributes fallbackAttributes, int fittingMode, ParcelFileDescriptor fileDescriptor, PrintDocumentAdapter.WriteResultCallback writeCallback) {
        this.printHelper = printHelper;
        this.cancellationSignal = cancellationSignal;
        this.attributes = attributes;
        this.bitmap = bitmap;
        this.fallbackAttributes = fallbackAttributes;
        this.fittingMode = fittingMode;
        this.fileDescriptor = fileDescriptor;
        this.writeCallback = writeCallback;
    }

    @Override
    protected Throwable doInBackground(Void... params) {
        try {
            // A cancelled job returns null. onPostExecute checks the signal first, so it reports
            // cancellation rather than success.
            if (this.cancellationSignal.isCanceled()) {
                return null;
            } else {
                PrintedPdfDocument document = new PrintedPdfDocument(this.printHelper.context, this.attributes);
                // The converted bitmap may be a new object. The finally block compares it with the
                // original to decide whether to recycle it.
                Bitmap bm = BitmapPrintHelper.convertBitmapForColor(this.bitmap, this.attributes.getColorMode());
                if (this.cancellationSignal.isCanceled()) {
                    return null;
                } else {
                    try {
                        PdfDocument.Page page = document.startPage(1);
                        RectF contentRect;
                        if (BitmapPrintHelper.pageContentRectUsable) {
                            contentRect = new RectF(page.getInfo().getContentRect());
                        } else {
                            // Measure the content area with the fallback attributes on a scratch document.
                            PrintedPdfDocument measureDocument = new PrintedPdfDocument(this.printHelper.context, this.fallbackAttributes);
                            PdfDocument.Page measurePage = measureDocument.startPage(1);
                            contentRect = new RectF(measurePage.getInfo().getContentRect());
                            measureDocument.finishPage(measurePage);
                            measureDocument.close();
                        }

                        Matrix matrix = BitmapPrintHelper.computeFitMatrix(bm.getWidth(), bm.getHeight(), contentRect, this.fittingMode);
                        // In the fallback path, the matrix is shifted by the rect's left and top
                        // edges and the canvas is clipped to the rect. The other path draws with
                        // the fit matrix unshifted and unclipped.
                        if (!BitmapPrintHelper.pageContentRectUsable) {
                            matrix.postTranslate(contentRect.left, contentRect.top);
                            page.getCanvas().clipRect(contentRect);
                        }

                        page.getCanvas().drawBitmap(bm, matrix, null);
                        document.finishPage(page);
                        // A cancel that arrives after drawing still skips the write, and the
                        // finally block below still closes everything.
                        if (this.cancellationSignal.isCanceled()) {
                            return null;
                        }

                        document.writeTo(new FileOutputStream(this.fileDescriptor.getFileDescriptor()));
                    } finally {
                        // Runs on every exit from the inner try, including cancellation and
                        // exceptions. It closes the document and the descriptor, and frees the
                        // converted bitmap unless it is the caller's original.
                        document.close();
                        if (this.fileDescriptor != null) {
                            try {
                                this.fileDescriptor.close();
                            } catch (IOException ignored) {
                            }
                        }

                        if (bm != this.bitmap) {
                            bm.recycle();
                        }

                    }

                    return null;
                }
            }
        } catch (Throwable t) {
            // Any failure, including one raised by the cleanup above, becomes the task result so
            // that onPostExecute can report it.
            return t;
        }
    }

    @Override
    protected void onPostExecute(Throwable error) {
        if (this.cancellationSignal.isCanceled()) {
            this.writeCallback.onWriteCancelled();
        } else if (error == null) {
            this.writeCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } else {
            Log.e("PrintHelper", "Error writing printed content", error);
            // The error goes only to the log; the callback receives a null message.
            this.writeCallback.onWriteFailed((CharSequence)null);
        }

    }
}
