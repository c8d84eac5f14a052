package oracle.sysman.db.adm.util;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cabo.ui.data.DictionaryData;

import org.junit.Test;

/** The orders of the scheduler job lists, whose rows mix values and placeholders. */
public class ListComparatorsTest
{
  private static DictionaryData row(String name, Object value)
  {
    DictionaryData row = new DictionaryData();
    row.put("name", name);
    row.put("value", value);
    return row;
  }

  private static String names(List rows)
  {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < rows.size(); i++)
      buf.append(((DictionaryData) rows.get(i)).get("name"));
    return buf.toString();
  }

  @Test
  public void neverRunJobsSortBeforeRunOnes()
  {
    // a job that never ran carries "n/a" in place of its last run date
    List rows = new ArrayList();
    rows.add(row("B", Timestamp.valueOf("2024-05-02 10:00:00")));
    rows.add(row("N", "n/a"));
    rows.add(row("A", Timestamp.valueOf("2024-05-01 10:00:00")));
    Collections.sort(rows, new TimestampComparator("value"));
    assertEquals("NAB", names(rows));
  }

  @Test
  public void countsSortAsNumbersAndTextAsNoValue()
  {
    List rows = new ArrayList();
    rows.add(row("T", new Integer(10)));
    rows.add(row("X", "unlimited"));
    rows.add(row("N", "9"));
    Collections.sort(rows, new NamedValueComparator("value"));
    assertEquals("XNT", names(rows));
    // durations are stored as text; one that doesn't parse counts as -1
    Collections.sort(rows, new DoubleComparator("value"));
    assertEquals("XNT", names(rows));
  }
}
