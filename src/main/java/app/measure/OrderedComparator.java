/*
 * Orders values by one of five rules picked by the kind given at construction: byte arrays shorter
 * first and then by signed bytes, files newest first, reports by id, files by name descending, and
 * by default files by a fixed-length name prefix. The raw Comparator accepts any objects, so
 * callers must pass the type that matches the kind or compare throws ClassCastException.
 */
package app.measure;

import java.io.File;
import java.util.Comparator;

import common.Report;
import common.ReportData;
import persistence.ReportConstants;

/**
 * Comparators for byte arrays, files and report entries, selected by kind.
 */
public final class OrderedComparator implements Comparator {

    public final int kind;

    public OrderedComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (kind) {
            case 0:
                byte[] obj1 = (byte[]) t1;
                byte[] obj2 = (byte[]) t2;
                // Length decides first, so {5,5,5} sorts before {0,0,0,0}; for equal lengths the
                // first differing signed byte decides, so -1 sorts before 1.
                if (obj1.length == obj2.length) {
                    for (int i2 = 0; i2 < obj1.length; i2++) {
                        byte byte1 = obj1[i2];
                        byte byte2 = obj2[i2];
                        if (byte1 != byte2) {
                            // Byte subtraction cannot overflow an int, since the result lies in
                            // -255 to 255.
                            return byte1 - byte2;
                        }
                    }
                    return 0;
                }
                //noinspection UseCompareMethod
                return obj1.length - obj2.length;
            case 1:
                // Newest first.
                File file1 = (File) t1;
                File file2 = (File) t2;
                return Long.compare(file2.lastModified(), file1.lastModified());
            case 2:
                Report record1 = (Report) t1;
                Report record2 = (Report) t2;
                return ((ReportData) record1).id.compareTo(((ReportData) record2).id);
            case 3:
                // Names in reverse order.
                File f1 = (File) t1;
                File f2 = (File) t2;
                return f2.getName().compareTo(f1.getName());
            default:
        }
        // Any kind above 3 compares only the first prefixLength characters of each name; substring
        // throws when a name is shorter than that.
        return ((File) t1).getName().substring(0, ReportConstants.prefixLength)
                .compareTo(((File) t2).getName().substring(
                        0,
                        ReportConstants.prefixLength));
    }

}
