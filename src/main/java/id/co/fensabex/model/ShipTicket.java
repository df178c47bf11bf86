/*
 * Holds one past booking with its route, ship, departure, booker, passenger counts, payment state
 * and QR code, plus nested Passenger and Payment lists, all read-only once Gson fills them. As a
 * JsonParcelable it crosses screens as its own JSON, and the nested lists travel inside that
 * string even though Payment itself is not Parcelable.
 */
package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A booking as get_booking_history lists it, with its passengers and the ways to pay it.
 */
public class ShipTicket extends JsonParcelable {

    @SerializedName("kode_booking")
    private String bookingCode;
    @SerializedName("kode_bayar")
    private String paymentCode;
    @SerializedName("status_bayar")
    private String paymentStatus;
    @SerializedName("origin_name")
    private String originName;
    @SerializedName("destination_name")
    private String destinationName;
    @SerializedName("ship_name")
    private String shipName;
    @SerializedName("dep_date")
    private String departureDate;
    @SerializedName("dep_time")
    private String departureTime;
    @SerializedName("nama_pemesan")
    private String bookerName;
    /**
     * Counts arrive as Strings, unlike BookingSummary's ints, so arithmetic needs
     * Integer.parseInt, which throws NumberFormatException on null, empty or non-digit text.
     */
    @SerializedName("num_pax_adult")
    private String adultCount;
    @SerializedName("num_pax_infant")
    private String infantCount;
    @SerializedName("normal_sales")
    private String normalSales;
    /**
     * Held as the server's text; parse it before comparing with the clock.
     */
    @SerializedName("batas_bayar")
    private String payLimit;
    @SerializedName("qr_code")
    private String qrCode;
    /**
     * Reuses the Passenger model, so each entry has the same keys and compact birth-date format.
     */
    @SerializedName("penumpang")
    private List<Passenger> passengers;
    /**
     * Null when the JSON lacks "pembayaran"; check before iterating.
     */
    @SerializedName("pembayaran")
    private List<Payment> payments;

    public String getBookingCode() {
        return bookingCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getOriginName() {
        return originName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getShipName() {
        return shipName;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getBookerName() {
        return bookerName;
    }

    public String getAdultCount() {
        return adultCount;
    }

    public String getInfantCount() {
        return infantCount;
    }

    public String getNormalSales() {
        return normalSales;
    }

    public String getPayLimit() {
        return payLimit;
    }

    public String getQrCode() {
        return qrCode;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    /**
     * Type "0" is paid with the payment code at the bank; any other type is a virtual account.
     */
    public static class Payment {
        @SerializedName("tipe")
        private String type;
        @SerializedName("nama_bank")
        private String bankName;
        @SerializedName("virtual_account")
        private String virtualAccount;
        @SerializedName("instruksi")
        private String instructions;
        @SerializedName("logo")
        private String logoUrl;

        public String getType() {
            return type;
        }

        public String getBankName() {
            return bankName;
        }

        public String getVirtualAccount() {
            return virtualAccount;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }

    /**
     * Rebuilds the ticket, lists included, from the parcel's JSON string.
     */
    public static final Creator<ShipTicket> CREATOR = creator(ShipTicket.class);
}
