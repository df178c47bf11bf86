package id.co.fensabex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A class of a sailing, with the fares of an adult and of an infant in it.
 */
public class FareClass {

    @SerializedName("class_name")
    private String className;
    @SerializedName("subclass")
    private String subClassName;
    /**
     * Null when the reply lacks fare, so check it before reading adult or infant.
     */
    @SerializedName("fare")
    private Fare fare;

    public String getClassName() {
        return className;
    }

    public String getSubClassName() {
        return subClassName;
    }

    public Fare getFare() {
        return fare;
    }

    /**
     * Not Parcelable on its own; it travels inside Schedule's JSON.
     */
    public static class Fare {
        @SerializedName("adult")
        private Amount adult;
        @SerializedName("infant")
        private Amount infant;

        public Amount getAdult() {
            return adult;
        }

        public Amount getInfant() {
            return infant;
        }
    }

    /**
     * A price in rupiah, as a whole number in a string.
     */
    public static class Amount {
        /**
         * Parse before adding: two adults at "150000" give 300000.
         */
        @SerializedName("amount")
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
