/*
 * Turns a value the parser has already read into a java.sql.Timestamp or a java.sql.Date, with the
 * shared timestamp and sqlDate instances choosing the mode through timestampMode. Date and numeric
 * inputs become epoch milliseconds directly. Strings take a Timestamp.valueOf shortcut (timestamp
 * mode only), then DateScanner, then the context's DateFormat, then Long.parseLong. Null and empty
 * strings yield null, and any other type raises JSONException.
 */
package json.date;

import androidx.recyclerview.widget.u_2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.util.q_2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import parser.DateScanner;
import parser.ParserContext;

public final class SqlDateDeserializer extends BaseDeserializer {
    public static final SqlDateDeserializer sqlDate;
    public static final SqlDateDeserializer timestamp;
    /**
     * Selects the output type: true yields Timestamp, false yields java.sql.Date; the static block
     * below sets it for each shared instance.
     */
    public boolean timestampMode;

    static {
        // One instance per mode, so the branch taken in deserialize is fixed by the instance
        // rather than decided per call.
        SqlDateDeserializer sqlDateDeserializer = new SqlDateDeserializer();
        sqlDateDeserializer.timestampMode = false;
        sqlDate = sqlDateDeserializer;
        SqlDateDeserializer timestampDeserializer = new SqlDateDeserializer();
        timestampDeserializer.timestampMode = true;
        timestamp = timestampDeserializer;
    }

    @Override
    public final int getFastMatchToken() {
        return 2;
    }

    @Override
    public final Object deserialize(ParserContext parserContext, Type type, Object obj) {
        if (this.timestampMode) {
            Timestamp timestamp = null;
            if (obj == null) {
                return null;
            }
            // BigDecimal is tested before Number because it is itself a Number and would otherwise
            // fall into the longValue path.
            if (obj instanceof Date) {
                timestamp = new Timestamp(((Date) obj).getTime());
            } else if (obj instanceof BigDecimal) {
                timestamp = new Timestamp(q_2.b0((BigDecimal) obj));
            } else if (obj instanceof Number) {
                timestamp = new Timestamp(((Number) obj).longValue());
            } else if (obj instanceof String) {
                String text = (String) obj;
                // Empty text counts as no value rather than as an error.
                if (text.length() == 0) {
                    return null;
                }
                DateScanner dateScanner = new DateScanner(text);
                long time;
                try {
                    // "yyyy-MM-dd HH:mm:ss.fff" under the default pattern goes through Timestamp.valueOf
                    if (text.length() > 19 && text.charAt(4) == '-' && text.charAt(7) == '-' && text.charAt(10) == ' ' && text.charAt(13) == ':' && text.charAt(16) == ':' && text.charAt(19) == '.' && parserContext.dateFormatPattern.length() != text.length() && parserContext.dateFormatPattern == JSON.DEFFAULT_DATE_FORMAT) {
                        return Timestamp.valueOf(text);
                    }
                    // When the scanner recognizes the text, its calendar supplies the milliseconds
                    // and DateFormat is never consulted.
                    if (dateScanner.scanDate(false)) {
                        time = dateScanner.calendar.getTimeInMillis();
                    } else {
                        DateFormat dateFormat = parserContext.getDateFormat();
                        try {
                            return new Timestamp(dateFormat.parse(text).getTime());
                        } catch (ParseException e) {
                            // The last resort reads the text as epoch milliseconds, e.g. "123"
                            // gives 123 ms after the epoch; non-numeric text makes Long.parseLong
                            // throw NumberFormatException out of deserialize.
                            time = Long.parseLong(text);
                        }
                    }
                } finally {
                    // Runs on every exit, including the early return from the DateFormat branch,
                    // so the scanner is closed whichever parser succeeds.
                    dateScanner.close();
                }
                return new Timestamp(time);
            } else {
                throw new JSONException("parse error");
            }
            return timestamp;
        } else if (obj == null) {
            return null;
        } else {
            java.sql.Date date;
            if (obj instanceof Date) {
                date = new java.sql.Date(((Date) obj).getTime());
            } else if (obj instanceof BigDecimal) {
                date = new java.sql.Date(q_2.b0((BigDecimal) obj));
            } else if (obj instanceof Number) {
                date = new java.sql.Date(((Number) obj).longValue());
            } else if (obj instanceof String) {
                String text2 = (String) obj;
                if (text2.length() == 0) {
                    return null;
                }
                DateScanner dateScanner2 = new DateScanner(text2);
                long time2;
                try {
                    // Same chain as the timestamp branch but without the Timestamp.valueOf
                    // shortcut, and the scanner is called with true instead of false.
                    if (dateScanner2.scanDate(true)) {
                        time2 = dateScanner2.calendar.getTimeInMillis();
                    } else {
                        DateFormat dateFormat2 = parserContext.getDateFormat();
                        try {
                            date = new java.sql.Date(dateFormat2.parse(text2).getTime());
                            return date;
                        } catch (ParseException e2) {
                            time2 = Long.parseLong(text2);
                        }
                    }
                } finally {
                    dateScanner2.close();
                }
                java.sql.Date date2 = new java.sql.Date(time2);
                return date2;
            } else {
                // Unlike the timestamp branch, this message is built by u_2.k from obj and the
                // prefix.
                throw new JSONException(u_2.k(obj, "parse error : "));
            }
            return date;
        }
    }
}
