/*
 * Builds a sortable, read-only table of the messages in a reorganization's impact report. The
 * constructor loads the localized column headings from the ReorgMsg bundle for the bean's locale
 * and makes every column sortable. It then fills one row per impact entry from the engine object
 * and scrolls to the first row. Each row shows the entry's name, its object type name, its
 * severity and message type (looked up through the engine's message bundle) and its message text.
 */
package oracle.sysman.emo.util.reorg;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.emo.trb.eng.TREngImpactEntry;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;

/**
 * The ImpactReportTable displays the information/error messages of the
 * impact report of a reorganization operation.
 * The information is presented in a table format.
 */

public class
ReorgImpactReportTable
extends ReorgUIDS
{
  private ReorgBean  m_reorgBean;
  private TREngTurboReorg m_reorgObject;


  // column types
  private static int[] m_colTypes = {0,
                                      0,
                                      0,
                                      0,
                                      0};
  // -----------------------------------
  // Column names.
  // -----------------------------------
  private String[] m_colNames = null;


  // -----------------------------------
  // Column index names.
  // -----------------------------------
  protected static final int COL_OBJECT_NAME         = 0;
  protected static final int COL_OBJECT_TYPE         = 1;
  protected static final int COL_MESSAGE_SEVERITY    = 2;
  protected static final int COL_MESSAGE_TYPE        = 3;
  protected static final int COL_MESSAGE             = 4;


  public
  ReorgImpactReportTable(ReorgBean reorgBean, TREngTurboReorg obj)
  {
    // The base class is given the five column types, all 0, before any other step, and the column
    // count follows from that array.
    super(m_colTypes);

    // If either argument is null, construction stops here: no column names are set, no comparators
    // are installed and the table has no rows.
    if ((reorgBean == null) ||
        (obj == null))
    {
      return;
    }

    m_reorgBean   = reorgBean;
    m_reorgObject = obj;

    ResourceBundle rb =   ResourceBundle.getBundle
                        (ReorgMsg.class.getName(), reorgBean.getLocale());

    // The array is sized from m_colTypes, so the five index constants 0 to 4 fit. A new column
    // needs a new type entry, a new constant and a new heading.
    m_colNames = new String[m_colTypes.length];

    // -------------------------------------
    // Column names.
    // -------------------------------------
    m_colNames[COL_OBJECT_NAME]       = rb.getString("IR_OBJECT_NAME");
    m_colNames[COL_OBJECT_TYPE]       = rb.getString("IR_OBJECT_TYPE");
    m_colNames[COL_MESSAGE_SEVERITY]  = rb.getString("IR_MESSAGE_SEVERITY");
    m_colNames[COL_MESSAGE_TYPE]      = rb.getString("IR_MESSAGE_TYPE");
    m_colNames[COL_MESSAGE]           = rb.getString("IR_MESSAGE");

    setColumnNames(m_colNames);

    // Every column gets sorting status 1 and a string comparator on its own index, so sorting
    // compares the displayed text, even for severity and type.
    for (int i=0; i<m_colNames.length; i++)
    {
      {
        setColumnSortingStatus(i, 1);
        setComparator(i, new ReorgUIDSComparatorString(i));
      }
    }

    // populateTable reads m_reorgObject, so it must run after the fields are assigned above.
    populateTable();
    setIndexOfFirstVisibleRow(0);

  }

  /**
   *  Populate the table with the impact report entries.
   */
  private void
  populateTable()
  {
      // ------------------------------------
      // Get the impact report entries.
      // ------------------------------------
      Vector vec = m_reorgObject.getImpactReportEntries();

      // ---------------------------------------
      // Add in the data to the table.
      // ---------------------------------------
      addRows(vec.size());

      // All rows were added before this loop, so setDataAt can fill indexes 0 to size-1 in place.
      // An empty report gives a table with headings but no rows.
      for (int i=0; i < vec.size(); i++)
      {
        // For each entry.
        TREngImpactEntry entry = (TREngImpactEntry)vec.elementAt(i);

        setDataAt(i, COL_OBJECT_NAME, entry.getName());

        setDataAt(i, COL_OBJECT_TYPE,
                                     TREngTurboReorg.typeIndextoName(
                                     entry.getObjectType()));

        setDataAt(i, COL_MESSAGE_SEVERITY,
                                     m_reorgObject.getMsgs().getString(
                                               entry.getSeverity()));

        setDataAt(i, COL_MESSAGE_TYPE,
                                     m_reorgObject.getMsgs().getString(
                                                 entry.getMessageType()));

        // A second text is appended on a new line; for example, first "A" and second "B" give
        // "A\nB". With no second text the first text stands alone.
        String msg = entry.getFirstText();
        if (entry.getSecondText() != null)
          msg+="\n" + entry.getSecondText();

        setDataAt(i, COL_MESSAGE, msg);
      }

  }

}
