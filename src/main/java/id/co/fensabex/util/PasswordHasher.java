package id.co.fensabex.util;

/**
 * Hashes a password as lower-case hex SHA-256, the form the server stores and the key of the
 * user's encrypted calls.
 */
public class PasswordHasher {

    public static String hash(String password) {
        StringBuilder hex = new StringBuilder();
        for (byte b : Encryptor.sha256(password)) {
            // %02x keeps the leading zero of each byte, so the hash is always 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
