package id.co.fensabex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to a booking: the code to pay with, its expiry (yyyyMMddHHmmss), the total and the
 * bank accounts that take the payment.
 */
public class BookingResponse implements Parcelable {

    @SerializedName("kode_bayar")
    private String paymentCode;
    @SerializedName("batas_bayar")
    private String expiredDate;
    @SerializedName("total_harga")
    private String totalPrice;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Travels in a Bundle as its own JSON, so nested objects and lists go with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<BookingResponse> CREATOR = new Parcelable.Creator<BookingResponse>() {
        @Override
        public BookingResponse createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), BookingResponse.class);
        }

        @Override
        public BookingResponse[] newArray(int size) {
            return new BookingResponse[size];
        }
    };
}
