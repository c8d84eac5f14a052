package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Rows are the source and destination datafile name vectors held by the ImportBean, read and
 * written in place. Both vectors must stay the same length, because a row index addresses each of
 * them.
 */
public class DatafileMappingTableDS extends AbstractTwoDDataSource {
  private String[] m_columnNames = null;
  private static String[] m_columnNameIDs = {"SOURCE_DATAFILE",
                                             "DESTINATION_DATAFILE"};
  /**
   * One type entry per column name. Columns beyond index 1 throw ArrayIndexOutOfBoundsException
   * here.
   */
  private int[] m_columnTypes = {0,
                                 0};
  private ImportBean m_importbean = null;
  private int m_selectedIndex = 0;

  private Locale  m_locale = Locale.getDefault();

  public DatafileMappingTableDS(ImportBean importbean) {
    m_importbean = importbean;
  }

  protected Locale getLocale() {
    return m_locale;
  }

  public void setLocale(Locale locale) {
    m_locale = locale;
  }

  public int getColumnType(int col) {
    return m_columnTypes[col];
  }

  public int   getColumnCount() {
    return m_columnNameIDs.length;
  }

  public int   getRowCount() {
    // A bean with no source vector yet shows an empty table instead of throwing.
    if (m_importbean.getSourceDatafileName() == null) {
      return 0;
    }
    return m_importbean.getSourceDatafileName().size();
  }

  /**
   * <p>Description: Returns the title of each column as a possibly localized String
   *
   * @return      String, localized in current session Locale or default Locale, if possible
   */
  public String[] getColumnNames() {
    // Names are built once and cached, so a setLocale call after the first lookup does not change
    // them.
    if (m_columnNames == null) {
      m_columnNames = new String[m_columnNameIDs.length];
      // A key missing from the bundle throws MissingResourceException.
      ResourceBundle rb = ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

      for (int i = 0; i < m_columnNameIDs.length; i++) {
        m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
      }
    }

    return m_columnNames;
  }

  /**
   * Returns a flag if the data at a given row and column is read only.
   * @param   row a <I>zero-based</I> index into the collection
   * @param   col a <I>zero-based</I> column index
   *
   */
  public boolean isReadOnly(int row,
                            int col) {
    return false;
  }

  /**
   * Returns the maximum length of data in characters for a given column.
   * @param col - a <I>zero based</I> column index.
   */
  public int getMaximumLength(int col) {
    return 40;
  }

  /**
   * Returns the data at a given row and column.
   * @param row a <I>zero-based</I> index into the collection
   * @param col a <I>zero-based</I> column index
   */
  public Object getDataAt(final int row,
                          final int col) {
    Object item = null;

    // Columns other than 0 and 1 return null. A row past the vector's end throws
    // ArrayIndexOutOfBoundsException.
    if (col == 0) {
      item = m_importbean.getSourceDatafileName().elementAt(row);
    } else if (col == 1) {
      item = m_importbean.getDestinationDatafileName().elementAt(row);
    }

    return item;
  }

  public void setDataAt(final int row,
                        final int col,
                        final Object obj) {
    Vector vector = null;

    if (col == 0) {
      vector = m_importbean.getSourceDatafileName();
    } else if (col == 1) {
      vector = m_importbean.getDestinationDatafileName();
    }

    // The cast happens before the column check, so a non-String value throws ClassCastException
    // even for a column that is then ignored.
    String item = (String)obj;

    if (vector != null) {
      vector.setElementAt(item, row);
    }
  }

  public void addRow() {
    final Vector sourceNames = m_importbean.getSourceDatafileName();
    final Vector destinationNames = m_importbean.getDestinationDatafileName();
    // Both vectors receive a blank entry so they keep equal length. The new last row becomes
    // selected.
    String lsText = "";
    sourceNames.add(lsText);
    destinationNames.add(lsText);
    m_selectedIndex = destinationNames.size() - 1;
  }

  public void removeRow(int index) {
    final Vector sourceNames = m_importbean.getSourceDatafileName();
    final Vector destinationNames = m_importbean.getDestinationDatafileName();

    // Does nothing when either vector is empty. An index out of range still throws.
    if ((sourceNames.size() > 0) && (destinationNames.size() > 0)) {
      sourceNames.removeElementAt(index);
      destinationNames.removeElementAt(index);
    } else {
      return;
    }

    // The selection stays on the row that moved up into the removed slot, or else moves back one.
    // For example, removing index 2 of 3 rows leaves 2 rows and selects 1. Removing the only row
    // selects -1.
    if (index < destinationNames.size()) {
      m_selectedIndex = index;
    } else {
      m_selectedIndex = index - 1;
    }
  }

  public int getSelectedIndex() {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index) {
    m_selectedIndex = index;
  }


}
