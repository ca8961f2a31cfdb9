/*
 * Loads conversion rates from a spreadsheet asset through a LoadRatesTask. load only starts the
 * task, and the static accessors let the task open the workbook, pick the sheet named after the
 * local currency, parse its rows into ConversionRate objects, record progress in state and close
 * the stream. Error texts and the asset name come from StringTable, which the static block fills
 * when the class is initialized.
 */
package solretia;

import android.content.Context;

import bank.telvoro.mobilepay.core.database.entity.ConversionRate;
import bank.telvoro.mobilepay.service.sarom.SaromService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ConversionRateLoader {

    private static final String sheetName = null;
    private static final int firstDataRow=0;
    private static final int codeColumn=0;
    private static final int dateColumn=0;
    private static final int rateColumn=0;

    private static final String errorText = null;

    static {
        // Runs once at class initialization, before any instance method can call StringTable.get.
        StringTable.load(ConversionRateLoader.class, 8);
    }

    private LoadState state = LoadState.IDLE;
    private List<ConversionRate> rates;
    private InputStream stream;

    public void load(Context context, RatesListener callback) {
        new LoadRatesTask(this, context, callback).start();
    }

    private XSSFWorkbook openWorkbook(Context context) {
        try {
            // The stream is kept in a field so closeStream can release it later, including when
            // the XSSFWorkbook constructor fails to parse it.
            stream = context.getAssets().open(StringTable.get(83));
            return new XSSFWorkbook(stream);
        } catch (IOException error) {
            // The IOException is rethrown unchecked, as the table text followed by the cause's
            // localized message; the cause itself is not attached.
            throw new IllegalArgumentException(StringTable.get(84) + error.getLocalizedMessage());
        }
    }

    private void closeStream() {
        // Does nothing if openWorkbook never opened the asset; a failed close is only logged, not
        // thrown.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException error) {
                Logger8.d(StringTable.get(81) + error.getLocalizedMessage());
            }
        }
    }

    private XSSFSheet findSheet(XSSFWorkbook workbook) {
        SaromService service = ServiceLocator.get3(SaromService.class);
        String localCurrency = service.getPaymentLimit().getLocalCurrency();
        // The local currency string from the SaromService payment limit is used directly as the
        // sheet name, so the workbook needs a sheet named exactly that, or an
        // IllegalArgumentException follows.
        XSSFSheet sheet = workbook.getSheet(localCurrency);
        if (sheet == null) {
            throw new IllegalArgumentException(StringTable.get(82));
        }
        return sheet;
    }

    public LoadState getState() {
        return state;
    }

    /**
     * Replaces rates with a new list on each call and skips the first row. Each later row maps
     * cell 1 (text parsed to int), cell 0 (text) and numeric cells 2 and 3 into a ConversionRate;
     * for example, cells "A", "12", 1.5, 2.0 give ConversionRate(12, "A", 1.5, 2.0). Non-numeric
     * text in cell 1 throws NumberFormatException.
     */
    private void parseRows(XSSFSheet sheet) {
        rates = new ArrayList<>();
        boolean firstRow = true;
        for (Row row : sheet) {
            if (firstRow) {
                firstRow = false;
                continue;
            }
            rates.add(new ConversionRate(
                    Integer.parseInt(row.getCell(1).getStringCellValue()),
                    row.getCell(0).getStringCellValue(),
                    row.getCell(2).getNumericCellValue(),
                    row.getCell(3).getNumericCellValue()
            ));
        }
    }

    /**
     * Returns null until parseRows has run.
     */
    static List getRates(ConversionRateLoader loader) {
        return loader.rates;
    }

    static XSSFSheet findSheet(ConversionRateLoader loader, XSSFWorkbook workbook) {
        return loader.findSheet(workbook);
    }

    static XSSFWorkbook openWorkbook(ConversionRateLoader loader, Context context) {
        return loader.openWorkbook(context);
    }

    static void setState(ConversionRateLoader loader, LoadState state) {
        loader.state = state;
    }

    static void parseRows(ConversionRateLoader loader, XSSFSheet sheet) {
        loader.parseRows(sheet);
    }

    static void closeStream(ConversionRateLoader loader) {
        loader.closeStream();
    }

}
