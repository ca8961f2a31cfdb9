package solretia;

import android.content.Context;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.util.List;

/**
 * Worker thread of ConversionRateLoader.load: reads the bundled conversion-rate workbook, takes
 * the sheet of the local currency and hands the parsed rates to the listener. The loader's state
 * is LOADING meanwhile, then SUCCESS, or ERROR when reading or parsing fails (the listener is not
 * called then). The workbook stream is closed in both cases.
 */
public class LoadRatesTask extends Thread {
    private final ConversionRateLoader loader;
    private final Context context;
    private final RatesListener listener;

    public LoadRatesTask(final ConversionRateLoader loader, final Context context, final RatesListener listener) {
        this.loader = loader;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        ConversionRateLoader.setState(loader, LoadState.LOADING);
        try {
            XSSFWorkbook workbook = ConversionRateLoader.openWorkbook(loader, context);
            XSSFSheet sheet = ConversionRateLoader.findSheet(loader, workbook);
            ConversionRateLoader.parseRows(loader, sheet);
        } catch (RuntimeException e) {
            Logger8.error(e, e.getLocalizedMessage());
            ConversionRateLoader.setState(loader, LoadState.ERROR);
            return;
        } finally {
            ConversionRateLoader.closeStream(loader);
        }
        ConversionRateLoader.setState(loader, LoadState.SUCCESS);
        listener.onRatesLoaded(ConversionRateLoader.getRates(loader));
    }
}
