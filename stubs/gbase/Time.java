// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Un istante, in millisecondi o come testo yyyy-MM-dd HH:mm:ss
 */
public class Time {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final long milliseconds;

    public Time() {
        this(System.currentTimeMillis());
    }

    public Time(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public Time(String text) {
        this(LocalDateTime.parse(text, FORMAT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    public long GetMilliseconds() {
        return milliseconds;
    }

    @Override
    public String toString() {
        return FORMAT.format(Instant.ofEpochMilli(milliseconds).atZone(ZoneId.systemDefault()));
    }
}
