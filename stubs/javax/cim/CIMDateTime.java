/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: a CIM datetime
 * held as its 25-character text, either a point in time (yyyymmddhhmmss.mmmmmm+utc) or an
 * interval (ddddddddhhmmss.mmmmmm:000); asterisks stand for fields that are not significant.
 */
package javax.cim;

import java.io.Serializable;
import java.util.regex.Pattern;

public class CIMDateTime implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Pattern FORM = Pattern.compile("[0-9*]{14}\\.[0-9*]{6}([+-][0-9]{3}|:000)");
    private final String mDateTime;

    public CIMDateTime(String dateTime) {
        if (dateTime == null || !FORM.matcher(dateTime).matches()) {
            throw new IllegalArgumentException("Not a CIM datetime: " + dateTime);
        }
        mDateTime = dateTime;
    }

    public String getDateTimeString() {
        return mDateTime;
    }

    public boolean equals(Object obj) {
        return obj instanceof CIMDateTime && mDateTime.equals(((CIMDateTime) obj).mDateTime);
    }

    public int hashCode() {
        return mDateTime.hashCode();
    }

    public String toString() {
        return mDateTime;
    }
}
