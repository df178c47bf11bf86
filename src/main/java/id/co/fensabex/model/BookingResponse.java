package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to a booking: the code to pay with, its expiry (yyyyMMddHHmmss), the total and the
 * bank accounts that take the payment.
 */
public class BookingResponse extends JsonParcelable {

    @SerializedName("kode_bayar")
    private String paymentCode;
    /**
     * Compact timestamp: yyyyMMddHHmmss is 14 digits, so parse it with that pattern before
     * comparing.
     */
    @SerializedName("batas_bayar")
    private String expiredDate;
    /**
     * A string, so it must be parsed before any arithmetic.
     */
    @SerializedName("total_harga")
    private String totalPrice;
    /**
     * Null when the reply has no rekening array, since Gson leaves absent fields unset.
     */
    @SerializedName("rekening")
    private List<BankAccount> bankAccounts;

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    /**
     * Type "0" is paid to the account number with the payment code; any other type is a virtual
     * account under the bank code.
     */
    public static class BankAccount {
        @SerializedName("tipe")
        private String type;
        @SerializedName("no_rekening")
        private String accountNumber;
        @SerializedName("kode_bank")
        private String bankCode;
        @SerializedName("instruksi")
        private String htmlInstructions;
        @SerializedName("logo")
        private String logoUrl;

        public String getType() {
            return type;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getHtmlInstructions() {
            return htmlInstructions;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }

    /**
     * Each concrete Parcelable needs its own CREATOR; BankAccount needs none because it travels
     * inside this JSON.
     */
    public static final Creator<BookingResponse> CREATOR = creator(BookingResponse.class);
}
