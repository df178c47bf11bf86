package id.co.fensabex.util.time;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formats a whole rupiah amount with dots between thousands, "1250000" as "1.250.000". Text that
 * is not a number is returned as it is.
 */
public class CurrencyFormatter {

    public static String format(String amount) {
        // Default-locale symbols with only the grouping separator replaced.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        try {
            // The pattern drops decimals by rounding: "1250.6" gives "1.251".
            return new DecimalFormat("#,##0", symbols).format(Double.parseDouble(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }
}
