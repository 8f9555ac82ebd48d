/*
 * One log entry with its text, time and license; toString gives a fault's own description,
 * otherwise time, bracketed license, then text.
 */
package log;

import gbase.InfoRet;
import gbase.Time;

/**
 * Una voce del log come restituita dal servizio remoto
 */
public class InfoLog extends InfoRet {

    public String log;
    public Time regdate;
    public String license;

    public InfoLog() {
    }

    public InfoLog(String className, String method, InfoRet cause) {
        super(className, method, cause);
    }

    @Override
    public String toString() {
        if (!noFault()) return super.toString();
        return regdate + " [" + license + "] " + log;
    }
}
