/*
 * Checks OrderedComparator's orderings, chosen by the int passed to its constructor: 0 for byte
 * arrays, 1 and 3 for files by time and by name, 2 for report entries, and 4 for names compared by
 * a leading prefix.
 */
package app.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import common.ReportData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OrderedComparatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Sorts a mutable copy with a comparator of the given kind; the warning is suppressed because
     * the varargs array is generic.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> sorted(int kind, T... items) {
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new OrderedComparator(kind));
        return list;
    }

    @Test
    public void byteArraysSortShorterFirstThenBySignedBytes() {
        byte[] longer = {0, 0, 0};
        // 0x80 is -128 as a signed byte, so it sorts before 1 although it is larger unsigned; the
        // three-byte array comes last despite its zeros because length is compared first.
        byte[] negative = {(byte) 0x80, 5};
        byte[] positive = {1, 5};
        List<byte[]> list = sorted(0, longer, positive, negative);
        assertArrayEquals(negative, list.get(0));
        assertArrayEquals(positive, list.get(1));
        assertArrayEquals(longer, list.get(2));
        assertEquals(0, new OrderedComparator(0).compare(new byte[] {1, 2}, new byte[] {1, 2}));
    }

    @Test
    public void filesSortNewestFirstOrByNameDescending() throws Exception {
        File old = folder.newFile("a");
        File recent = folder.newFile("b");
        assertTrue(old.setLastModified(1_000_000L));
        assertTrue(recent.setLastModified(2_000_000L));
        assertEquals(Arrays.asList(recent, old), sorted(1, old, recent));
        // Names are compared as strings in descending order: 's2' comes before 's10' because '2' >
        // '1', and 's10' comes before its prefix 's1'.
        assertEquals(Arrays.asList(new File("s2"), new File("s10"), new File("s1")),
                sorted(3, new File("s1"), new File("s2"), new File("s10")));
    }

    @Test
    public void reportEntriesSortById() {
        ReportData b = new ReportData("beta");
        ReportData a = new ReportData("alpha");
        assertEquals(Arrays.asList(a, b), sorted(2, b, a));
    }

    @Test
    public void otherKindsCompareOnlyTheNamePrefix() {
        OrderedComparator comparator = new OrderedComparator(4);
        File first = new File("event0000000001_x");
        // The part after the underscore is ignored while the digits count; 'event1' is shorter
        // than the compared prefix, so taking that prefix throws.
        assertEquals(0, comparator.compare(first, new File("event0000000001_a")));
        assertTrue(comparator.compare(first, new File("event0000000002_a")) < 0);
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> comparator.compare(new File("event1"), first));
    }
}
